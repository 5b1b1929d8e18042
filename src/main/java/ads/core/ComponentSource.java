package ads.core;

/** Gives the component that its caller hands in. */
public final class ComponentSource extends StaticProvider {
  public ComponentSource(Object component) {
    // Hands the given component to StaticProvider unchanged.
    super(component);
  }
}
