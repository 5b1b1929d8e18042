package ads.core;

/** The request and ad config of one render, shared by the RequestConfigProviders that read it. */
public final class RequestConfigModule {
  public final AdRequest signals;
  public final AdConfigHolder adConfig;
  public final Object options;

  /**
   * Plain holder: every RequestConfigProvider built on it sees these same references.
   */
  public RequestConfigModule(AdRequest signals, AdConfigHolder adConfig, Object options) {
    this.signals = signals;
    this.adConfig = adConfig;
    this.options = options;
  }
}
