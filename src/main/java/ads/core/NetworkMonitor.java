package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The default network's capabilities, null while there is none; guarded by NetworkMonitor.class. */
public final class NetworkMonitor {
  public NetworkCapabilities capabilities;

  public void register(Context context) {
    // Throws NullPointerException if there is no ConnectivityManager; each call registers one more
    // callback.
    context.getSystemService(ConnectivityManager.class)
        .registerDefaultNetworkCallback(new NetworkCallbackAdapter(this, 0));
  }
}
