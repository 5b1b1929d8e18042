/*
 * A ComponentModule built directly from one ModuleComponent and nothing else.
 */
package ads.core;

public final class HandlerModule extends ComponentModule {
  public HandlerModule(ModuleComponent component) {
    super(component);
  }
}
