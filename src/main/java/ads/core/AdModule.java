package ads.core;

/** Creates an ad's config holder and request info. */
public final class AdModule {
  private final String key;
  private final ConfigData params;

  public AdModule(String key, ConfigData params) {
    this.key = key;
    this.params = params;
  }

  /**
   * Each call makes a new holder over the same params.
   */
  public ConfigHolder createConfigHolder() {
    return new ConfigHolder(params);
  }

  /**
   * Each call makes new request info for the same key.
   */
  public RequestInfo createRequestInfo() {
    return new RequestInfo(key);
  }
}
