/*
 * Holds a store Provider and a cache Provider as given; neither is resolved here.
 */
package ads.core;

public final class StoreModule {
  public final Provider storeProvider;
  public final Provider cacheProvider;

  public StoreModule(Provider storeProvider, Provider cacheProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }
}
