/*
 * Stores the clock's current milliseconds under key, replacing any earlier value.
 */
package ads.core;

import android.os.Bundle;

public final class TimingLog {
  public static void recordTimestamp(WallClock clock, Bundle timings, String key) {
    timings.putLong(key, clock.currentTimeMillis());
  }
}
