/*
 * Android binder interface that reports a string to a SignalListener.
 */
package ads.core;

import android.os.IInterface;

public interface IRemoteSignal extends IInterface {
  void reportSignal(SignalListener listener, String str);
}
