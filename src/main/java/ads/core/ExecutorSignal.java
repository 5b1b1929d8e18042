/*
 * Signal value built from an ad configuration and an executor.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class ExecutorSignal extends SignalValue {
  public ExecutorSignal(AdConfiguration configuration, Executor executor) {
    super(configuration, executor);
  }
}
