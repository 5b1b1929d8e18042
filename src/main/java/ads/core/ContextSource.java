package ads.core;

import android.content.Context;

/** Hands the graph its Context. */
public class ContextSource extends StaticProvider {
  public ContextSource(Context context) {
    super(context);
  }

  public Context getContext() {
    // The cast holds because the constructor only accepts a Context.
    return (Context) get();
  }
}
