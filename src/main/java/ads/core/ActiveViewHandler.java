/*
 * Handles a page's active-view gmsg by adding or removing its "id" in the binder's tracker set.
 * After an add the tracker reports at once, so the page gets the current visibility without
 * waiting for it to change.
 */
package ads.core;

import android.webkit.WebView;
import java.util.Map;

/** Kind 0 starts tracking the active-view unit "id", kind 1 stops. */
public final class ActiveViewHandler implements GmsgHandler {
  final WebViewBinder binder;
  private final int kind;

  public ActiveViewHandler(WebViewBinder binder, int kind) {
    this.binder = binder;
    this.kind = kind;
  }

  @Override
  public void handle(WebView view, Map<String, String> params) {
    String unit = params.get("id");
    // Every kind other than 0 takes the removing branch.
    if (kind == 0) {
      binder.activeViewTracker.units.add(unit);
      binder.activeViewTracker.report();
    } else {
      binder.activeViewTracker.units.remove(unit);
    }
  }
}
