package ads.core;

import android.content.Context;

public final class ContextProvider extends ContextSource implements ConfigSource<Context> {
  public ContextProvider(Context context) {
    super(context);
  }
}
