package ads.core;

import android.content.Context;
import android.webkit.WebView;

/** An ad's web view: an Android WebView whose client serves the ad's gmsgs. */
public class AdWebView {
  private final WebView view;
  private final AdWebViewClient client = new AdWebViewClient();

  public AdWebView(Context context) {
    view = new WebView(context);
    // Set in the constructor so that every page load, the first included, goes through the gmsg
    // client.
    view.setWebViewClient(client);
  }

  public WebView getView() {
    return view;
  }

  public AdWebViewClient getWebViewClient() {
    return client;
  }

  /**
   * A later registration for the same path replaces the earlier one.
   */
  public void registerGmsgHandler(String path, GmsgHandler handler) {
    client.registerGmsgHandler(path, handler);
  }
}
