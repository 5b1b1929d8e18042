package ads.core;

/** How a web view treats an ad click. */
public final class ClickSettings {
  /**
   * Clicks open by default, and volatile makes a change show on every thread.
   */
  public volatile boolean openInWebView = true;
}
