package ads.core;

import java.util.concurrent.CompletableFuture;

/** Completes, on finish, with the exception recorded before it (null when none). */
public class CompletionTracker extends CompletableFuture<Throwable> {
  private volatile Throwable exception;

  public void setException(Throwable e) {
    exception = e;
  }

  public void finish() {
    // Only the first finish counts, and later setException calls no longer change the result.
    complete(exception);
  }
}
