/*
 * Passes only the caller's kind, with no inputs, to ProviderSource.
 */
package ads.core;

public final class ConstantFactory extends ProviderSource {
  public ConstantFactory(int kind) {
    super(kind);
  }
}
