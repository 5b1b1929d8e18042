/*
 * One-input node; its kind argument is forwarded to ProviderSource first.
 */
package ads.core;

public final class ModuleFactory extends ProviderSource {
  public ModuleFactory(Object source, int kind) {
    super(kind, source);
  }
}
