/*
 * Recomputes at each global layout pass whether the attached view is shown with some part of it on
 * screen. Only when that answer changes does it post the answer to every observer, each on the
 * executor it was added with. attachView has to run first, because that is where this listener is
 * registered with the view's tree observer.
 */
package ads.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Watches a view's layout and tells each observer, on its executor, when the view shows or hides. */
public final class VisibilityMonitor implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * A concurrent map lets observers be added while a layout pass iterates; adding the same
   * observer again replaces its executor.
   */
  public final Map<Consumer<Boolean>, Executor> observers = new ConcurrentHashMap<>();
  public volatile View view;
  private Boolean visible;

  public void attachView(View view) {
    this.view = view;
    view.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  public void addObserver(Consumer<Boolean> observer, Executor executor) {
    observers.put(observer, executor);
  }

  @Override
  public void onGlobalLayout() {
    boolean shown = view.isShown() && view.getGlobalVisibleRect(new Rect());
    // visible starts null, so the first layout pass always notifies, and later passes notify only
    // when the answer flips.
    if (!Boolean.valueOf(shown).equals(visible)) {
      visible = shown;
      observers.forEach((observer, executor) -> executor.execute(() -> observer.accept(shown)));
    }
  }
}
