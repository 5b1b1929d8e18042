package ads.core;

/** Hands its component to the graph. */
public final class ServiceModule extends ComponentModule implements ConfigSource<ModuleComponent> {
  public ServiceModule(ModuleComponent component) {
    super(component);
  }

  @Override
  public ModuleComponent get() {
    return component;
  }
}
