package ads.core;

import java.util.Map;

/** Gives a map of its entries' resolved values, in order. */
public final class MapProvider extends ProviderMap {
  public MapProvider(Map<?, ?> entries) {
    // Unchecked cast: key and value types are not checked here.
    super((Map<Object, Object>) entries);
  }
}
