/*
 * Holds the ModuleComponent given at construction in a final field.
 */
package ads.core;

public class ComponentModule {
  public final ModuleComponent component;

  public ComponentModule(ModuleComponent component) {
    this.component = component;
  }
}
