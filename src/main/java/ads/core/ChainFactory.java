/*
 * Passes the caller's kind and three inputs, in order, to ProviderSource.
 */
package ads.core;

public final class ChainFactory extends ProviderSource {
  public ChainFactory(Object first, Object second, Object third, int kind) {
    super(kind, first, second, third);
  }
}
