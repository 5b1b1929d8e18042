package ads.core;

import android.content.Context;

/**
 * Pairs an Android Context with a string key; both fields are final.
 */
public final class KeyedContext {
  public final Context context;
  public final String key;

  public KeyedContext(Context context, String key) {
    this.context = context;
    this.key = key;
  }
}
