/* Stand-in for the ad service's internal ad, which is not rebuilt here: a render only passes it on. */
package com.google.android.gms.ads.internal;

public final class zzb {}
