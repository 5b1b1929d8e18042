package ads.core;

/** Gives the component that its caller hands in. */
public final class ComponentSource extends ProviderSource {
  private final Object component;

  public ComponentSource(Object component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component;
  }
}
