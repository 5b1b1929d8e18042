package ads.core;

/** No-input factories: each gives its kind with no values. */
public final class SetEntryFactories extends ProviderSource {
  /**
   * Two fixed instances, kinds 0 and 1; the private constructor allows no others.
   */
  public static final SetEntryFactories entryProvider = new SetEntryFactories(0), statusProvider = new SetEntryFactories(1);

  private SetEntryFactories(int kind) {
    super(kind);
  }
}
