package ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gives a map of its entries' resolved values, in order. */
public final class MapProvider extends ProviderSource<Map<Object, Object>> {
  private final Map<?, ?> entries;

  public MapProvider(Map<?, ?> entries) {
    this.entries = entries;
  }

  @Override
  public Map<Object, Object> get() {
    Map<Object, Object> map = new LinkedHashMap<>();
    entries.forEach((key, value) -> map.put(key, resolve(value)));
    return map;
  }
}
