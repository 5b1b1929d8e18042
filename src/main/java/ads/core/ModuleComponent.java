package ads.core;

/** The component that a module hands to the graph. */
public final class ModuleComponent {
  public final Object adConfiguration;
  public final Object threadHolder;
  public final Object rendererTarget;

  /**
   * Untyped fields: readers must cast, and none is checked for null.
   */
  public ModuleComponent(Object adConfiguration, Object threadHolder, Object rendererTarget) {
    this.adConfiguration = adConfiguration;
    this.threadHolder = threadHolder;
    this.rendererTarget = rendererTarget;
  }
}
