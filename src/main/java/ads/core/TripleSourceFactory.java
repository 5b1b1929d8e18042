/*
 * Graph node of the given kind over three sources, resolved on get.
 */
package ads.core;

public final class TripleSourceFactory extends ProviderSource {
  public TripleSourceFactory(Object source1, Object source2, Object source3, int kind) {
    super(kind, source1, source2, source3);
  }
}
