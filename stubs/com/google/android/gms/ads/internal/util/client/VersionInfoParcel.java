/* Stand-in for the ad service's version info parcel, which is not rebuilt here. */
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
  public final String afmaVersion;

  public VersionInfoParcel(String afmaVersion) {
    this.afmaVersion = afmaVersion;
  }
}
