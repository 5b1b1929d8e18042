package ads.core;

import android.content.Context;

/** Hands the graph its Context. */
public class ContextSource implements Provider<Context> {
  private final Context context;

  public ContextSource(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public Context get() {
    return context;
  }
}
