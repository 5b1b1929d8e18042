/*
 * Small replacement for androidx.lifecycle.LifecycleController, whose artifact lacks the static
 * observer body `a`: once the owner is destroyed it cancels the job and stops observing.
 */
package androidx.lifecycle;

import ads.core.LifecycleObserverAdapter;
import kotlinx.coroutines.Job;

public final class LifecycleController {
  private final Lifecycle lifecycle;
  private final LifecycleObserverAdapter observer;

  public LifecycleController(Lifecycle lifecycle, Job job) {
    this.lifecycle = lifecycle;
    observer = new LifecycleObserverAdapter(0, this, job);
    // Unlike androidx, a lifecycle already destroyed leaves the job uncancelled.
    lifecycle.addObserver(observer);
  }

  public static void a(LifecycleController controller, Job job, LifecycleOwner owner,
      Lifecycle.Event event) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      job.cancel(null);
      controller.lifecycle.removeObserver(controller.observer);
    }
  }
}
