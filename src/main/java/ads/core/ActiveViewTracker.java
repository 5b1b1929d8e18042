/*
 * accept stores the flag before reporting, so a later report triggered by ActiveViewHandler still
 * sends the latest visibility. Until a web view is attached, nothing is sent.
 */
package ads.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/** Reports the ad's visibility to its page while the page tracks active-view units. */
public final class ActiveViewTracker implements Consumer<Boolean> {
  public final Set<String> units = ConcurrentHashMap.newKeySet();
  public volatile AdWebView webView;
  private volatile boolean visible;

  @Override
  public void accept(Boolean visible) {
    this.visible = visible;
    report();
  }

  void report() {
    // The volatile field is read once, so the null check and the JavaScript call use the same
    // view.
    AdWebView target = webView;
    if (target != null && !units.isEmpty()) {
      target.getView().evaluateJavascript("window.onActiveView&&onActiveView(" + visible + ")", null);
    }
  }
}
