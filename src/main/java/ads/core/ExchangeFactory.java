/*
 * Graph node whose varargs inputs reach ProviderSource with kind 0.
 */
package ads.core;

public final class ExchangeFactory extends ProviderSource {
  public ExchangeFactory(Object... inputs) {
    super(0, inputs);
  }
}
