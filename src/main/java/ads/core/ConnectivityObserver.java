/*
 * available starts false and is volatile, so a value set by setAvailable on one thread is seen by
 * readers on others. register attaches a NetworkCallbackAdapter over this observer.
 */
package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;

/** Observes whether a network is available. */
public final class ConnectivityObserver {
  public volatile boolean available;

  public void register(Context context) {
    context.getSystemService(ConnectivityManager.class)
        .registerDefaultNetworkCallback(new NetworkCallbackAdapter(this));
  }

  public void setAvailable(boolean available) {
    this.available = available;
  }
}
