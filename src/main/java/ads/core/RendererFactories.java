package ads.core;

/** No-input factories: each gives its kind with no values. */
public final class RendererFactories extends ProviderSource {
  /**
   * Private constructor: this kind-0 instance is the only one.
   */
  public static final RendererFactories rendererProvider = new RendererFactories(0);

  private RendererFactories(int kind) {
    super(kind);
  }
}
