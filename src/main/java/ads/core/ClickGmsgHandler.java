package ads.core;

import android.webkit.WebView;
import java.util.Map;

/** "/click" that reports the click URL ("u") to a tracker, and opens it if the settings say so. */
public final class ClickGmsgHandler implements GmsgHandler {
  private final ClickSettings settings;
  private final ClickTracker tracker;

  public ClickGmsgHandler(int kind, ClickSettings settings, ClickTracker tracker) {
    this.settings = settings;
    this.tracker = tracker;
  }

  @Override
  public void handle(WebView view, Map<String, String> params) {
    // Tracks first, so the click is recorded even when it is not opened.
    tracker.onClick(params.get("u"));
    // Read on each click, so a change to the settings applies to the next one.
    if (settings.openInWebView) {
      GmsgHandlers.DEFAULT.handle(view, params);
    }
  }
}
