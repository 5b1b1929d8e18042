package ads.core;

import java.util.Map;

/** An ordered map provider: gives each key's resolved value, in the order the keys were put. */
public class ProviderMap extends ProviderSource<Map<Object, Object>> {
  final Map<Object, Object> providers;

  public ProviderMap(Map<Object, Object> providers) {
    this.providers = providers;
  }

  public static BindingMap builder(int size) {
    return new BindingMap(size);
  }

  @Override
  public Map<Object, Object> get() {
    // A new map on every call; each provider is resolved anew, and plain values pass through.
    Map<Object, Object> values = MapUtils.newLinkedHashMap(providers.size());
    // Entries come out in the iteration order of providers.
    providers.forEach((key, provider) -> values.put(key, resolve(provider)));
    return values;
  }
}
