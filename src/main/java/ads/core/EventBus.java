/*
 * Graph node with any number of inputs and kind always 0.
 */
package ads.core;

public final class EventBus extends ProviderSource {
  public EventBus(Object... inputs) {
    super(0, inputs);
  }
}
