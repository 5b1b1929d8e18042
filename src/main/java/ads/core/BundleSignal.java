/*
 * Passes the extras Bundle and the index unchanged to SignalValue.
 */
package ads.core;

import android.os.Bundle;

public final class BundleSignal extends SignalValue {
  public BundleSignal(Bundle extras, int index) {
    super(extras, index);
  }
}
