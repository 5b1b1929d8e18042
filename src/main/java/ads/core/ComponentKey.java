/*
 * Two keys, SIGNALS then RENDERER; their ordinals follow this order.
 */
package ads.core;

public enum ComponentKey {
  SIGNALS,
  RENDERER
}
