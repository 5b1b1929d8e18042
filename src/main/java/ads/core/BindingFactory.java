/*
 * Passes the caller's kind and its one source to ProviderSource.
 */
package ads.core;

public final class BindingFactory extends ProviderSource {
  public BindingFactory(Object source, int kind) {
    super(kind, source);
  }
}
