/*
 * Kind-0 node over any inputs, resolved together on get.
 */
package ads.core;

public final class StatusFactory extends ProviderSource {
  public StatusFactory(Object... inputs) {
    super(0, inputs);
  }
}
