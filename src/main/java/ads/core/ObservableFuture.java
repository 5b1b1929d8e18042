/*
 * CompletableFuture subclass implementing each of the library's future interfaces, so one object
 * serves wherever those types are used.
 */
package ads.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** The listenable future behind every future name of the library. */
public class ObservableFuture extends CompletableFuture
    implements RendererSource, RendererFutureHolder, ChainedFuture, ImmediateFuture {

  public static ObservableFuture immediate(Object value) {
    ObservableFuture future = new ObservableFuture();
    future.complete(value);
    return future;
  }

  @Override
  public CompletableFuture newIncompleteFuture() {
    return new ObservableFuture();
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    // Runs the listener on the executor after success or failure alike.
    whenCompleteAsync((value, error) -> listener.run(), executor);
  }
}
