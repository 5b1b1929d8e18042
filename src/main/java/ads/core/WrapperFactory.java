/*
 * Hands its kind, then its two inputs, to ProviderSource.
 */
package ads.core;

public final class WrapperFactory extends ProviderSource {
  public WrapperFactory(Object first, Object second, int kind) {
    super(kind, first, second);
  }
}
