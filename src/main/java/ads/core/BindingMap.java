package ads.core;

/** Builds an ordered map provider sized for its entries; build() gives the map itself. */
public final class BindingMap extends ProviderMap {
  public BindingMap(int size) {
    super(MapUtils.newLinkedHashMap(size));
  }

  public void put(Object key, Object provider) {
    providers.put(key, provider);
  }

  public void putEntry(Object key, Object provider) {
    put(key, provider);
  }

  /**
   * Gives this same map, so later puts still change what callers got.
   */
  public ProviderMap build() {
    return this;
  }
}
