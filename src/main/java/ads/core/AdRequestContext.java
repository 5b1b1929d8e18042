package ads.core;

/** What a request is made for: its ad unit. */
public final class AdRequestContext {
  /**
   * Fixed at construction, and the class offers no setter.
   */
  public final String adUnitId;

  public AdRequestContext(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
