/*
 * Three-input node; the constructor takes kind last, ProviderSource takes it first.
 */
package ads.core;

public final class DelegatingFactory extends ProviderSource {
  public DelegatingFactory(Object params, Object delegate, Object module, int kind) {
    super(kind, params, delegate, module);
  }
}
