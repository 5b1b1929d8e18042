package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;

/** Told of each connectivity change of the default network once registered. */
public interface NetworkStatusListener {
  void onConnectivityChanged(boolean online);

  default void register(Context context) {
    // Each call registers one more callback; none is unregistered here.
    context.getSystemService(ConnectivityManager.class)
        .registerDefaultNetworkCallback(new NetworkCallbackAdapter(this));
  }
}
