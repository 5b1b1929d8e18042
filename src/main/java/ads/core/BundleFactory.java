/*
 * Passes the caller's kind and three inputs, in order, to ProviderSource.
 */
package ads.core;

public final class BundleFactory extends ProviderSource {
  public BundleFactory(Object first, Object second, Object third, int kind) {
    super(kind, first, second, third);
  }
}
