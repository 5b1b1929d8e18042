/*
 * A StaticProvider holding one Configuration given at construction.
 */
package ads.core;

import android.content.res.Configuration;

public final class DeviceSource extends StaticProvider {
  public DeviceSource(Configuration value) {
    super(value);
  }
}
