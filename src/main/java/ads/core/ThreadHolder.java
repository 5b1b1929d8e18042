/*
 * Holds one Android Handler, fixed at construction, for posting work.
 */
package ads.core;

import android.os.Handler;

public final class ThreadHolder {
  public final Handler handler;

  public ThreadHolder(Handler handler) {
    this.handler = handler;
  }
}
