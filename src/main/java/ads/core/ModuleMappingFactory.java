/*
 * One-input graph node whose trailing kind reaches ProviderSource first.
 */
package ads.core;

public final class ModuleMappingFactory extends ProviderSource {
  public ModuleMappingFactory(Object in0, int kind) {
    super(kind, in0);
  }
}
