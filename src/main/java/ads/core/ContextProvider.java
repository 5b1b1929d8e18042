package ads.core;

import android.content.Context;

/** A ContextSource that AppComponentFactory takes as a config source. */
public final class ContextProvider extends ContextSource {
  /**
   * A plain ContextSource of the given Context.
   */
  public ContextProvider(Context context) {
    super(context);
  }
}
