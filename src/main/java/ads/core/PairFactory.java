/*
 * Two-input node; omitting kind in the second constructor gives kind 0.
 */
package ads.core;

public final class PairFactory extends ProviderSource {
  public PairFactory(Object first, Object second, int kind) {
    super(kind, first, second);
  }

  public PairFactory(Object first, Object second) {
    super(0, first, second);
  }
}
