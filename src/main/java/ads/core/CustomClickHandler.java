/*
 * Serves the custom-click gmsg: the target's listener is read once, when the handler is built, and
 * each message hands it the ad manager's value and the asset name.
 */
package ads.core;

import android.webkit.WebView;
import java.util.Map;
import java.util.function.BiConsumer;

/** "/nativeAdCustomClick": tells the target's custom click listener which asset ("asset") was clicked. */
public final class CustomClickHandler implements GmsgHandler {
  public final BiConsumer<Object, String> clickListener;
  public final WebViewHolder webViewHolder;
  /**
   * Read through get() on every click rather than stored, so each call passes whatever the
   * provider gives then.
   */
  private final Provider adManager;

  public CustomClickHandler(RendererTarget target, RendererResult renderer, WebViewHolder webViewHolder, Provider adManager) {
    this.clickListener = target.customClickListener;
    this.webViewHolder = webViewHolder;
    this.adManager = adManager;
  }

  @Override
  public void handle(WebView view, Map<String, String> params) {
    // A message with no "asset" parameter passes null as the asset name.
    clickListener.accept(adManager.get(), params.get("asset"));
  }
}
