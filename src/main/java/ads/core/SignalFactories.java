package ads.core;

/** No-input factories: each gives its kind with no values. */
public final class SignalFactories extends ProviderSource {
  /**
   * Two fixed instances, kinds 0 and 1; no others can be made.
   */
  public static final SignalFactories storeProvider = new SignalFactories(0), signalsProvider = new SignalFactories(1);

  private SignalFactories(int kind) {
    super(kind);
  }
}
