/*
 * Subclasses build each call by taking a Parcel from obtainParcel, writing their arguments after
 * the token, then passing it to sendTransaction, which blocks on the remote binder and rethrows
 * any exception written into the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: each call is one transaction on the remote binder. */
public class RemoteProxyBase implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected RemoteProxyBase(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /**
   * The token must come first, so that the remote side can check it against its descriptor before
   * reading arguments.
   */
  protected final Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Both parcels are recycled in finally, so data must not be used after this call; a
   * RemoteException turns into an unchecked RuntimeException, and the reply is never read by the
   * caller.
   */
  protected final void sendTransaction(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      throw new RuntimeException(e);
    } finally {
      data.recycle();
      reply.recycle();
    }
  }
}
