/* Small replacement for androidx.core.view.MenuProvider: adds its items to a host's menu. */
package androidx.core.view;

import android.view.Menu;

public interface MenuProvider {
  /**
   * Unlike androidx, this takes no MenuInflater.
   */
  void onCreateMenu(Menu menu);
}
