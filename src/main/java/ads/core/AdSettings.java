package ads.core;

/** Settings that every request carries. */
public final class AdSettings {
  /**
   * Fixed at construction for every request this instance goes with.
   */
  public final boolean testMode;

  public AdSettings(boolean testMode) {
    this.testMode = testMode;
  }
}
