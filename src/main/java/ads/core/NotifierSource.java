/*
 * A StaticProvider holding one NotificationManager given at construction.
 */
package ads.core;

import android.app.NotificationManager;

public final class NotifierSource extends StaticProvider {
  public NotifierSource(NotificationManager value) {
    super(value);
  }
}
