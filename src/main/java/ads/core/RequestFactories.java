package ads.core;

/** No-input factories: each gives its kind with no values. */
public final class RequestFactories extends ProviderSource {
  /**
   * Private constructor: this is the one instance.
   */
  public static final RequestFactories requestProvider = new RequestFactories(0);

  private RequestFactories(int kind) {
    super(kind);
  }
}
