package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future whose listeners run on their executor once it is done. */
public interface AdResponseFuture extends Future {
  void addListener(Runnable listener, Executor executor);

  /**
   * By default the future is itself, but implementations may return another.
   */
  default Object getFuture() {
    return this;
  }
}
