/* Stand-in for the ad service's video options parcel, which is not rebuilt here. */
package com.google.android.gms.ads.internal.client;

public final class zzed {}
