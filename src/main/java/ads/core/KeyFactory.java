/*
 * Four-input graph node; the final argument becomes ProviderSource's kind.
 */
package ads.core;

public final class KeyFactory extends ProviderSource {
  public KeyFactory(Object first, Object second, Object third, Object fourth, int kind) {
    super(kind, first, second, third, fourth);
  }
}
