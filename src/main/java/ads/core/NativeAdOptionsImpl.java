/*
 * Options implementation with no state or behavior of its own.
 */
package ads.core;

public final class NativeAdOptionsImpl implements NativeAdOptions {}
