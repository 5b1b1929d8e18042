/*
 * Hands out an untyped value through its single get method.
 */
package ads.core;

public interface ValueSupplier {
  Object get();
}
