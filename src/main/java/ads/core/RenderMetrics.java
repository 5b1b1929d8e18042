package ads.core;

import android.os.Bundle;

/** Metrics of one render: its timings, by name. */
public final class RenderMetrics {
  /**
   * Each instance has its own Bundle; TimingLog overwrites earlier values per key.
   */
  public final Bundle timings = new Bundle();
}
