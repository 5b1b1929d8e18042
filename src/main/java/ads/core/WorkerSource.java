/*
 * Passes an Executor to its StaticProvider base as its value.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class WorkerSource extends StaticProvider {
  public WorkerSource(Executor value) {
    super(value);
  }
}
