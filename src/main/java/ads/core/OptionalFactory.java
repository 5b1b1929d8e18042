/*
 * One-input graph node; kind is the trailing constructor argument.
 */
package ads.core;

public final class OptionalFactory extends ProviderSource {
  public OptionalFactory(Object source, int kind) {
    super(kind, source);
  }
}
