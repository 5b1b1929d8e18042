/*
 * Keeps both inputs as fields as well as passing them to ProviderSource with kind 0; create simply
 * returns get.
 */
package ads.core;

/** Two sources; creates their resolved values. */
public final class PairModule extends ProviderSource {
  public final Object first;
  public final Provider second;

  public PairModule(Object first, Provider second) {
    super(0, first, second);
    this.first = first;
    this.second = second;
  }

  public Object create() {
    return get();
  }
}
