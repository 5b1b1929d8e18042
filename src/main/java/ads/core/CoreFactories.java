package ads.core;

import android.os.Looper;

/** No-input factories: the main looper, and a set entry that gives its kind with no values. */
public final class CoreFactories extends ProviderSource {
  public static final StaticProvider mainProvider = new StaticProvider(Looper.getMainLooper());
  /**
   * Shared instance of kind 0 with no inputs, so one serves every use.
   */
  public static final CoreFactories setEntryProvider = new CoreFactories(0);

  private CoreFactories(int kind) {
    super(kind);
  }
}
