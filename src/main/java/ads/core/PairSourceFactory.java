/*
 * Two-input node; kind comes last in the constructor, first in the super call.
 */
package ads.core;

public final class PairSourceFactory extends ProviderSource {
  public PairSourceFactory(Object source1, Object source2, int kind) {
    super(kind, source1, source2);
  }
}
