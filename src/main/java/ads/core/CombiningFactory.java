/*
 * Passes the caller's kind and two inputs, in order, to ProviderSource.
 */
package ads.core;

public final class CombiningFactory extends ProviderSource {
  public CombiningFactory(Object in0, Object in1, int kind) {
    super(kind, in0, in1);
  }
}
