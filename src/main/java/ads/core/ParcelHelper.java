/*
 * Static helper that puts an IInterface's binder into a Parcel; it has no instances.
 */
package ads.core;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
  private ParcelHelper() {}

  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongInterface(value);
  }
}
