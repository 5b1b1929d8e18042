package ads.core;

import java.util.concurrent.Executor;

/** What binds an ad web view: its visibility monitor, active-view tracking and click tracker. */
public final class WebViewBinder {
  public final Executor executor;
  public final VisibilityMonitor visibilityMonitor = new VisibilityMonitor();
  /**
   * Each binder makes its own tracker, which activeViewListener below reports from.
   */
  public final ActiveViewTracker activeViewTracker = new ActiveViewTracker();
  public final ClickTracker clickTracker = new ClickTracker();
  /** Sends the tracker's state again to a page that has just loaded. */
  public final Runnable activeViewListener = activeViewTracker::report;

  /**
   * Package-private, so binders are made only within ads.core.
   */
  WebViewBinder(Executor executor) {
    this.executor = executor;
  }
}
