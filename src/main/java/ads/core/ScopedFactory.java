/*
 * Graph node of the given kind over two inputs, resolved on get.
 */
package ads.core;

public final class ScopedFactory extends ProviderSource {
  public ScopedFactory(Object in0, Object in1, int kind) {
    super(kind, in0, in1);
  }
}
