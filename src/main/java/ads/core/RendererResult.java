/*
 * An immutable pair of the AdWebView and the response info that a renderer produced; each getter
 * returns the object exactly as it was given, null included.
 */
package ads.core;

/** What a renderer gives. */
public class RendererResult {
  private final AdWebView adWebView;
  private final Object responseInfo;

  public RendererResult(AdWebView adWebView, Object responseInfo) {
    this.adWebView = adWebView;
    this.responseInfo = responseInfo;
  }

  public AdWebView getAdWebView() {
    return adWebView;
  }

  public Object getResponseInfo() {
    return responseInfo;
  }
}
