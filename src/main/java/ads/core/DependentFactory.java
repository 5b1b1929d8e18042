/*
 * Two-input node; kind is passed last here, first to ProviderSource.
 */
package ads.core;

public final class DependentFactory extends ProviderSource {
  public DependentFactory(Object in0, Object in1, int kind) {
    super(kind, in0, in1);
  }
}
