/*
 * Declares a binder-style interface for querying a video's duration, current time, volume, play
 * and mute state, and for getting or setting its callback.
 */
package ads.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzed;

public interface IVideoController extends IInterface
{
    VideoCallback getListener();

    float getDuration();

    float getCurrentTime();

    float getVolume();

    boolean isPlaying();

    boolean isMuted();

    void setListener(VideoCallback callback);

    zzed getVideoOptions();
}
