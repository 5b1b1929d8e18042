/*
 * Forwards signal reports to a remote binder as parcel transaction 1.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteSignalProxy extends RemoteProxyBase implements IRemoteSignal {

    public RemoteSignalProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    @Override
    public final void reportSignal(SignalListener listener, String str) {
        Parcel parcel = obtainParcel();
        // The listener is written before the string; the receiving side must read them in this
        // order.
        ParcelHelper.writeStrongInterface(parcel, listener);
        parcel.writeString(str);
        sendTransaction(1, parcel);
    }
}
