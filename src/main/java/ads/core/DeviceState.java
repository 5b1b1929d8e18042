package ads.core;

import android.app.UiModeManager;

/** The device's UiModeManager, set by whoever holds a Context. */
public final class DeviceState {
  /**
   * Volatile, so a value set on one thread is seen by others; null until set.
   */
  public static volatile UiModeManager uiModeManager;
}
