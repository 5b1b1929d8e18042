package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The default network's capabilities, null while there is none; guarded by this holder. */
public final class CapabilitiesHolder {
  public NetworkCapabilities capabilities;

  public void register(Context context) {
    // Each call registers another callback. This needs API 24 and the ACCESS_NETWORK_STATE
    // permission.
    context.getSystemService(ConnectivityManager.class)
        .registerDefaultNetworkCallback(new NetworkCallbackAdapter(this, 4));
  }
}
