/*
 * Pairs an untyped listener with an Executor; both are set once at construction.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class ListenerWithExecutor {
  public final Object listener;
  public final Executor executor;

  public ListenerWithExecutor(Object listener, Executor executor) {
    this.listener = listener;
    this.executor = executor;
  }
}
