/*
 * Varargs graph node whose inputs reach ProviderSource with kind 0.
 */
package ads.core;

public final class ExtendedFactory extends ProviderSource {
  public ExtendedFactory(Object... inputs) {
    super(0, inputs);
  }
}
