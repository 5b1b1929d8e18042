package ads.core;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoModule implements ConfigSource<VersionInfoParcel> {
  private final VersionInfoParcel versionInfo;

  public VersionInfoModule(VersionInfoParcel versionInfo) {
    this.versionInfo = versionInfo;
  }

  public VersionInfoParcel getVersionInfo() {
    return versionInfo;
  }

  @Override
  public VersionInfoParcel get() {
    return versionInfo;
  }
}
