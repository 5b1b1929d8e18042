/*
 * Pairs a Context with an identifier. The one-argument form takes the context's package name as
 * that identifier.
 */
package ads.core;

import android.content.Context;

public final class ContextInfo {
  public final Context context;
  public final String identifier;

  public ContextInfo(Context context, String identifier) {
    this.context = context;
    this.identifier = identifier;
  }

  public ContextInfo(Context context) {
    this(context, context.getPackageName());
  }
}
