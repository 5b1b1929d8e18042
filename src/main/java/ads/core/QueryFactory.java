/*
 * Kind-0 node over any number of inputs, kept in the given order.
 */
package ads.core;

public final class QueryFactory extends ProviderSource {
  public QueryFactory(Object... inputs) {
    super(0, inputs);
  }
}
