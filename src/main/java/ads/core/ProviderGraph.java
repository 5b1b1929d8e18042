package ads.core;

/** The sources that a signal pipeline is assembled from. */
public final class ProviderGraph {
  /**
   * Every source starts null; callers assign them, and nothing here checks that all are set.
   */
  public Object contextSource;
  public Object paramsSource;
  public Object pluginSource;
  public Object backgroundSource;
  public Object configSource;
  public Object clockSource;
  public Object cacheSource;
  public Object infoSource;
  public Object executorSource;
  public Object keySource;
  public Object clientSource;
}
