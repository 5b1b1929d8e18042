/*
 * Passes the given Context to StaticProvider, adding no behaviour of its own.
 */
package ads.core;

import android.content.Context;

public final class ApplicationSource extends StaticProvider {
  public ApplicationSource(Context value) {
    super(value);
  }
}
