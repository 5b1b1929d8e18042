/*
 * Passes a VersionInfoParcel to its StaticProvider base and reads it back through the inherited
 * get, cast to that type.
 */
package ads.core;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoModule extends StaticProvider {
  public VersionInfoModule(VersionInfoParcel versionInfo) {
    super(versionInfo);
  }

  public VersionInfoParcel getVersionInfo() {
    return (VersionInfoParcel) get();
  }
}
