/*
 * Passes kind 0 and every given input, in order, to ProviderSource.
 */
package ads.core;

public final class AppContextProvider extends ProviderSource {
  public AppContextProvider(Object... inputs) {
    super(0, inputs);
  }
}
