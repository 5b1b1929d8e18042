/* Stand-in for the ad service's internal registry, which is not rebuilt here: zzk() is the clock. */
package com.google.android.gms.ads.internal;

import ads.core.WallClock;

public final class zzt {
  private static final WallClock CLOCK = new WallClock();

  private zzt() {}

  public static WallClock zzk() {
    return CLOCK;
  }
}
