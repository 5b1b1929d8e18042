/*
 * Passes the Context and its SignalDependency unchanged to SignalValue.
 */
package ads.core;

import android.content.Context;

public final class ContextSignal extends SignalValue {
  public ContextSignal(Context context, SignalDependency dependency) {
    super(context, dependency);
  }
}
