/*
 * Graph node of the given kind over four sources, which get resolves in order.
 */
package ads.core;

public final class QuadSourceFactory extends ProviderSource {
  public QuadSourceFactory(Object source1, Object source2, Object source3, Object source4, int kind) {
    super(kind, source1, source2, source3, source4);
  }
}
