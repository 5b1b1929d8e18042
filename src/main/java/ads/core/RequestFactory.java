/*
 * Kind-0 node whose inputs, however many, are resolved on get.
 */
package ads.core;

public final class RequestFactory extends ProviderSource {
  public RequestFactory(Object... inputs) {
    super(0, inputs);
  }
}
