/*
 * Graph node passing any number of inputs to ProviderSource with kind 0.
 */
package ads.core;

public final class GatewayFactory extends ProviderSource {
  public GatewayFactory(Object... inputs) {
    super(0, inputs);
  }
}
