/*
 * The kind comes from the overload Java picks at compile time. A sixth argument statically typed
 * RequestConfigProvider selects kind 1, while one typed Object selects kind 0, whatever it holds
 * at run time.
 */
package ads.core;

import java.util.List;

/** The form whose sixth input is a RequestConfigProvider (the ad config) gives WebViewListeners. */
public final class AggregateFactory extends ProviderSource {
  public AggregateFactory(Object in0, Object in1, Object in2, Object in3, Object in4, RequestConfigProvider adConfig, Object in6, Object in7) {
    super(1, in0, in1, in2, in3, in4, adConfig, in6, in7);
  }

  public AggregateFactory(Object in0, Object in1, Object in2, Object in3, Object in4, Object in5, Object in6, Object in7) {
    super(0, in0, in1, in2, in3, in4, in5, in6, in7);
  }

  @Override
  public Object get() {
    List<Object> values = resolveInputs();
    // Kind 0 yields an IndexedHolder carrying the resolved list and the kind.
    return kind == 1 ? new WebViewListeners(values) : new IndexedHolder(values, kind);
  }
}
