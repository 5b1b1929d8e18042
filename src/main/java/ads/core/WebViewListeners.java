/*
 * Takes a web view's listeners and config from one positional list. Entries 0, 1, 2 and 4 become
 * the named listeners, the first five together feed an AdListenerHub, entry 5 is the ad config and
 * entry 7 seeds a MediaSigner.
 */
package ads.core;

import java.util.List;

/** The listeners a web view reports to, from the ad-event, impression, template, failure and mediation sets. */
public final class WebViewListeners {
  public final Object adEventListener;
  public final Object interactionListener;
  public final Object clickListener;
  public final Object overlayListener;
  public final AdListenerHub listenerHub;
  public final AdConfigHolder adConfig;
  public final MediaSigner mediaSigner;
  public final ClickTracker clickTracker = new ClickTracker();

  /**
   * The list needs at least eight entries, and entry 5 must be an AdConfigHolder or the cast
   * fails.
   */
  WebViewListeners(List<Object> values) {
    adEventListener = values.get(0);
    interactionListener = values.get(1);
    clickListener = values.get(2);
    overlayListener = values.get(4);
    listenerHub = new AdListenerHub(values.subList(0, 5));
    adConfig = (AdConfigHolder) values.get(5);
    mediaSigner = new MediaSigner(values.get(7));
  }
}
