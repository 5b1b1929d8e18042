package ads.core;

import android.os.IInterface;

/** The caller's binder interface that the remote side answers signals on. */
public interface SignalListener extends IInterface {}
