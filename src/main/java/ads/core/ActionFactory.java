/*
 * Passes kind 0 and every given input, in order, to ProviderSource.
 */
package ads.core;

public final class ActionFactory extends ProviderSource {
  public ActionFactory(Object... inputs) {
    super(0, inputs);
  }
}
