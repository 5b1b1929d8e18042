/*
 * Same as ProviderMap: each get builds a new map of resolved values.
 */
package ads.core;

import java.util.Map;

public final class ProviderMapFactory extends ProviderMap {
  public ProviderMapFactory(Map<Object, Object> providers) {
    super(providers);
  }
}
