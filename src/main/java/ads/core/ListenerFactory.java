/*
 * Varargs graph node; every input goes to ProviderSource with kind 0.
 */
package ads.core;

public final class ListenerFactory extends ProviderSource {
  public ListenerFactory(Object... inputs) {
    super(0, inputs);
  }
}
