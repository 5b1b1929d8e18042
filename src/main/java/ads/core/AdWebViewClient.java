/*
 * Intercepts navigations to gmsg URLs whose path has a registered handler and passes their query
 * parameters to it as a map. Any other URL loads normally.
 */
package ads.core;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Serves "gmsg://" URLs of an ad's page with the handler registered for their path. */
public class AdWebViewClient extends WebViewClient {
  public final Map<String, GmsgHandler> handlers = new ConcurrentHashMap<>();
  public volatile ClickSettings clickSettings = new ClickSettings();
  public volatile ClickTracker clickTracker;
  /** Runs when a page has finished loading. */
  public volatile Runnable activeViewListener;

  public AdWebViewClient() {
    // Each client starts with the default "/click" handler, and registering "/click" again
    // replaces it.
    handlers.put("/click", GmsgHandlers.DEFAULT);
  }

  public void registerGmsgHandler(String path, GmsgHandler handler) {
    handlers.put(path, handler);
  }

  public void unregisterGmsgHandler(String path) {
    handlers.remove(path);
  }

  public void setClickTracker(ClickTracker tracker, ClickSettings settings, GmsgHandler clickHandler) {
    clickTracker = tracker;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Uri uri = Uri.parse(url);
    GmsgHandler handler = "gmsg".equals(uri.getScheme()) ? handlers.get(uri.getPath()) : null;
    if (handler == null) {
      return false;
    }
    Map<String, String> params = new HashMap<>();
    // getQueryParameter gives the first value of a repeated name, so "a=1&a=2" yields a=1.
    for (String name : uri.getQueryParameterNames()) {
      params.put(name, uri.getQueryParameter(name));
    }
    handler.handle(view, params);
    // Returning true tells the WebView not to load the gmsg URL itself.
    return true;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // The field is read once, so the null check and the call see the same listener.
    Runnable listener = activeViewListener;
    if (listener != null) {
      listener.run();
    }
  }
}
