/*
 * Graph node passing any number of inputs, with kind fixed at 0.
 */
package ads.core;

public final class DataSourceHolder extends ProviderSource {
  public DataSourceHolder(Object... inputs) {
    super(0, inputs);
  }
}
