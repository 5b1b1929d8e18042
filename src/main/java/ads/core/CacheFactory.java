/*
 * Passes kind 0 and every given input, in order, to ProviderSource.
 */
package ads.core;

public final class CacheFactory extends ProviderSource {
  public CacheFactory(Object... inputs) {
    super(0, inputs);
  }
}
