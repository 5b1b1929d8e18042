/*
 * EMPTY is one shared future, already completed with null when first read.
 */
package ads.core;

public interface ImmediateFuture extends AdResponseFuture {
  ImmediateFuture EMPTY = ObservableFuture.immediate(null);
}
