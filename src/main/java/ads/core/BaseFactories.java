package ads.core;

/** No-input factories: each gives its kind with no values. */
public final class BaseFactories extends ProviderSource {
  /**
   * Shared instances of kind 0 and kind 1, neither with inputs.
   */
  public static final BaseFactories defaultProvider = new BaseFactories(0), consentProvider = new BaseFactories(1);

  private BaseFactories(int kind) {
    super(kind);
  }
}
