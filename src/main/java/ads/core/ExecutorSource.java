/*
 * A StaticProvider holding a single Executor given at construction.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class ExecutorSource extends StaticProvider {
  public ExecutorSource(Executor value) {
    super(value);
  }
}
