package ads.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;

public final class FutureUtils {
  /** A step that gives a future for the value of the one before it. */
  public interface AsyncFunction {
    AdResponseFuture apply(Object input) throws Exception;
  }

  /**
   * Once input is done, runs function on the executor; the result completes as the future it
   * returns does, or fails with what input or function failed with.
   */
  public static ChainedFuture transformAsync(
      AdResponseFuture input, AsyncFunction function, Executor executor) {
    // The result is a new incomplete future of input's class, so the cast holds for
    // ObservableFuture input.
    return (ChainedFuture)
        ((CompletableFuture) input)
            .thenComposeAsync(
                value -> {
                  try {
                    return (CompletionStage) function.apply(value);
                  } catch (Exception e) {
                    // Wrapped so a checked failure completes the result exceptionally, with this
                    // exception as the cause.
                    throw new CompletionException(e);
                  }
                },
                executor);
  }
}
