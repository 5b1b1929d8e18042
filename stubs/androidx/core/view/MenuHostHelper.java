/*
 * Small replacement for androidx.core.view.MenuHostHelper, whose artifact lacks the static observer
 * body `b`: a provider added with its owner fills the menu until the owner is destroyed.
 */
package androidx.core.view;

import ads.core.LifecycleObserverAdapter;
import android.view.Menu;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
  private final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();

  public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
    // Unlike androidx, adding a provider runs no menu-invalidation callback.
    providers.add(provider);
    owner.getLifecycle().addObserver(new LifecycleObserverAdapter(1, this, provider));
  }

  public void onCreateMenu(Menu menu) {
    for (MenuProvider provider : providers) {
      provider.onCreateMenu(menu);
    }
  }

  public static void b(MenuHostHelper helper, MenuProvider provider, LifecycleOwner owner,
      Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      helper.providers.remove(provider);
    }
  }
}
