/*
 * Graph node of the given kind over three inputs, resolved in order.
 */
package ads.core;

public final class TripleMappingFactory extends ProviderSource {
  public TripleMappingFactory(Object in0, Object in1, Object in2, int kind) {
    super(kind, in0, in1, in2);
  }
}
