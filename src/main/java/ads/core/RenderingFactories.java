package ads.core;

/** No-input factories: each gives its kind with no values. */
public final class RenderingFactories extends ProviderSource {
  /**
   * The only instance, since the constructor is private; kind 0.
   */
  public static final RenderingFactories listenerProvider = new RenderingFactories(0);

  private RenderingFactories(int kind) {
    super(kind);
  }
}
