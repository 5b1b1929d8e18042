/*
 * Graph node forwarding any number of inputs to ProviderSource with kind 0.
 */
package ads.core;

public final class InspectorBridge extends ProviderSource {
  public InspectorBridge(Object... inputs) {
    super(0, inputs);
  }
}
