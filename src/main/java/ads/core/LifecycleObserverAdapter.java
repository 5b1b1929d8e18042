/*
 * Forwards each lifecycle event to one of two static handlers chosen by kind, passing along the
 * stored target and provider with the owner and event.
 */
package ads.core;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {

  public final Object target;
  public final Object provider;
  /**
   * Zero routes events to LifecycleController with a Job; any other value routes them to
   * MenuHostHelper with a MenuProvider.
   */
  public final int kind;

  public LifecycleObserverAdapter(final int kind, final Object target, final Object provider) {
    this.kind = kind;
    this.target = target;
    this.provider = provider;
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    // The casts throw ClassCastException when target or provider does not match the kind.
    switch (this.kind) {
      case 0:
        LifecycleController.a((LifecycleController) this.target, (Job) this.provider, lifecycleOwner, event);
        return;

      default:
        MenuHostHelper.b((MenuHostHelper) this.target, (MenuProvider) this.provider, lifecycleOwner, event);
    }
  }
}
