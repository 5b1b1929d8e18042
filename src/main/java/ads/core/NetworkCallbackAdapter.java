/*
 * Adapts Android network callbacks to one of several target kinds, chosen by an integer type code
 * fixed at construction. Codes 1, 2 and 3 come from the typed constructors and forward
 * availability as a true/false signal. Codes 0 and 4 come from the generic constructor and store
 * or clear the latest NetworkCapabilities on the target. Each callback switches on the code and
 * casts the target to the matching class, falling back to the superclass method for codes it does
 * not handle.
 */
package ads.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int type;
    public final Object target;

    /**
     * The typed constructors reject a null target and assign codes 1, 2 and 3.
     */
    public NetworkCallbackAdapter(ConnectionTracker tracker) {
        super();
        this.type = 1;
        this.target = Objects.requireNonNull(tracker);
    }

    public NetworkCallbackAdapter(NetworkStatusListener listener) {
        super();
        this.type = 2;
        this.target = Objects.requireNonNull(listener);
    }

    public NetworkCallbackAdapter(ConnectivityObserver observer) {
        super();
        this.type = 3;
        this.target = Objects.requireNonNull(observer);
    }

    /**
     * The generic constructor performs no null check. The type code must match the target's class,
     * or the casts in the callbacks will throw ClassCastException.
     */
    public NetworkCallbackAdapter(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Code 4 locks on the holder instance, so reads that synchronize on the same holder see a
     * consistent value.
     */
    private final void applyCapabilities(Network network, NetworkCapabilities capabilities) {
        CapabilitiesHolder holder = (CapabilitiesHolder) this.target;
        synchronized (holder) {
            holder.capabilities = capabilities;
        }
    }

    private final void clearCapabilities(Network network) {
        // Code 0 locks on the NetworkMonitor class object here and in onCapabilitiesChanged, so
        // storing and clearing capabilities are serialized against each other.
        synchronized (NetworkMonitor.class) {
            ((NetworkMonitor) target).capabilities = null;
        }
    }

    @Override
    public void onAvailable(Network network) {
        // Codes 0 and 4 do not handle availability, so they reach the superclass method.
        switch (this.type) {
            case 1: {
                ((ConnectionTracker) this.target).connected.set(true);
                break;
            }
            case 2: {
                NetworkStatusListener listener = (NetworkStatusListener) this.target;
                listener.onConnectivityChanged(true);
                break;
            }
            case 3: {
                ((ConnectivityObserver) this.target).setAvailable(true);
                break;
            }
            default: {
                super.onAvailable(network);
            }
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Only codes 0 and 4 keep capabilities; codes 1 to 3 fall to the superclass method.
        switch (this.type) {
            case 0: {
                synchronized (NetworkMonitor.class) {
                    ((NetworkMonitor) target).capabilities = capabilities;
                    break;
                }
            }
            case 4: {
                this.applyCapabilities(network, capabilities);
                break;
            }
            default: {
                super.onCapabilitiesChanged(network, capabilities);
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.type) {
            case 0: {
                this.clearCapabilities(network);
                break;
            }
            case 1: {
                ((ConnectionTracker) this.target).connected.set(false);
                break;
            }
            case 2: {
                NetworkStatusListener listener = (NetworkStatusListener) this.target;
                listener.onConnectivityChanged(false);
                break;
            }
            case 3: {
                ((ConnectivityObserver) this.target).setAvailable(false);
                break;
            }
            // Any code other than 0 to 3 reaches this branch and is treated as a
            // CapabilitiesHolder, which covers code 4.
            default: {
                CapabilitiesHolder holder = (CapabilitiesHolder) this.target;
                synchronized (holder) {
                    holder.capabilities = null;
                }
            }
        }
    }
}
