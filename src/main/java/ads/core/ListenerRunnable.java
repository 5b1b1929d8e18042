package ads.core;

/** Runs its task once the future has completed without failure. */
public final class ListenerRunnable implements Runnable {
  private final ObservableFuture future;
  private final Runnable task;

  public ListenerRunnable(int kind, ObservableFuture future, Runnable task) {
    this.future = future;
    this.task = task;
  }

  @Override
  public void run() {
    // Also runs while the future is not yet done; cancellation counts as failure and skips the
    // task.
    if (!future.isCompletedExceptionally()) {
      task.run();
    }
  }
}
