/*
 * Two-input graph node whose last argument becomes ProviderSource's kind.
 */
package ads.core;

public final class PairMappingFactory extends ProviderSource {
  public PairMappingFactory(Object first, Object second, int kind) {
    super(kind, first, second);
  }
}
