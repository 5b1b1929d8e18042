/*
 * Graph node handing its varargs inputs to ProviderSource with kind 0.
 */
package ads.core;

public final class LoaderFactory extends ProviderSource {
  public LoaderFactory(Object... inputs) {
    super(0, inputs);
  }
}
