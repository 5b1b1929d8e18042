package ads.core;

import android.os.IInterface;

/** The binder interface that a video controller reports playback events to. */
public interface VideoCallback extends IInterface {}
