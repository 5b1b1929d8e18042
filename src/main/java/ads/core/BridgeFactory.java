/*
 * Passes the caller's kind and its one source to ProviderSource.
 */
package ads.core;

public final class BridgeFactory extends ProviderSource {
  public BridgeFactory(Object source, int kind) {
    super(kind, source);
  }
}
