/*
 * One-input node of the given kind; get wraps the resolved input.
 */
package ads.core;

public final class ProviderMappingFactory extends ProviderSource {
  public ProviderMappingFactory(Object in0, int kind) {
    super(kind, in0);
  }
}
