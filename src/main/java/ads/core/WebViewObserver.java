package ads.core;

import android.webkit.WebView;
import java.util.function.Consumer;

/** Kind 0 pauses a hidden ad web view and resumes it when shown; kind 1 tells its page. */
public final class WebViewObserver implements Consumer<Boolean> {
  private final AdWebView webView;
  private final int kind;

  public WebViewObserver(AdWebView webView, int kind) {
    this.webView = webView;
    this.kind = kind;
  }

  @Override
  public void accept(Boolean visible) {
    WebView view = webView.getView();
    if (kind == 1) {
      // The && guard skips the call when the page defines no such function; the result is ignored.
      view.evaluateJavascript("window.onAdVisibilityChanged&&onAdVisibilityChanged(" + visible + ")", null);
    } else if (visible) {
      // Any kind other than 1 pauses or resumes, as kind 0 does.
      view.onResume();
    } else {
      view.onPause();
    }
  }
}
