/*
 * register gives the default-network callback a NetworkCallbackAdapter built over this tracker.
 * The connected flag is an AtomicBoolean and starts false.
 */
package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the default network is connected. */
public final class ConnectionTracker {
  public final AtomicBoolean connected = new AtomicBoolean();

  public void register(Context context) {
    context.getSystemService(ConnectivityManager.class)
        .registerDefaultNetworkCallback(new NetworkCallbackAdapter(this));
  }
}
