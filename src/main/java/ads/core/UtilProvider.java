/*
 * get asks the context for its ApplicationInfo on every call; nothing is cached, and the node has
 * no inputs, so wrap it with ProviderSource.cached to share one result.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Gives the application info of its context. */
public final class UtilProvider extends ProviderSource<ApplicationInfo> {
  private final Context context;

  public UtilProvider(Context context) {
    this.context = context;
  }

  @Override
  public ApplicationInfo get() {
    return context.getApplicationInfo();
  }
}
