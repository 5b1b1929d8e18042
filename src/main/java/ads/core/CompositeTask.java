package ads.core;

/**
 * A task over its parts. The completion form gives a loaded web view its ad config, media signer and
 * click tracker; the assets form is only read, part by part, through NativeAssetsProvider.
 */
public final class CompositeTask implements Runnable {
  final Object[] parts;

  public CompositeTask(Object json, Object webView, Object internalAd, Object options, int kind) {
    // Parts are read by index: json 0, webView 1, internalAd 2, options 3.
    this.parts = new Object[] {json, webView, internalAd, options};
  }

  public CompositeTask(WebViewHolder webView, AdConfigHolder adConfig, MediaSigner mediaSigner, ClickTracker clickTracker, int kind, boolean reload) {
    this.parts = new Object[] {webView, adConfig, mediaSigner, clickTracker};
  }

  /**
   * Only the completion form may run, with webView, adConfig, mediaSigner and clickTracker in that
   * order.
   */
  @Override
  public void run() {
    ((WebViewHolder) parts[0]).onLoaded((AdConfigHolder) parts[1], (MediaSigner) parts[2], (ClickTracker) parts[3]);
  }
}
