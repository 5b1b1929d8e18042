package ads.core;

import android.util.Log;

/** Logs that an ad request is done. */
public final class CompletionListener extends FutureBase implements Runnable {
  public CompletionListener(int kind) {
    super(kind);
  }

  @Override
  public void run() {
    // Logs at debug level under the "AdRequestProcessor" tag and does nothing else.
    Log.d("AdRequestProcessor", "ad request done");
  }
}
