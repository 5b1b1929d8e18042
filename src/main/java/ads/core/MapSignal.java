/*
 * Signal value built from a single raw Map.
 */
package ads.core;

import java.util.Map;

public final class MapSignal extends SignalValue {
  public MapSignal(Map map) {
    super(map);
  }
}
