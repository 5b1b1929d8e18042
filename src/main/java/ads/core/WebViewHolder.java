package ads.core;

import android.content.Context;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** An ad's web view as its loader hands it over: its gmsg routes, event listeners, pending load. */
public class WebViewHolder extends AdWebView {
  public final EventRegistry eventRegistry = new EventRegistry();
  public final Executor executor;
  /**
   * Not final, so a holder can be given a new pending load.
   */
  public ObservableFuture pendingLoad;
  public volatile AdConfigHolder adConfig;
  public volatile MediaSigner mediaSigner;
  public volatile ClickTracker clickTracker;

  public WebViewHolder(Context context, Executor executor, ObservableFuture pendingLoad) {
    super(context);
    this.executor = executor;
    this.pendingLoad = pendingLoad;
  }

  public void registerHandler(String path, GmsgHandler handler) {
    registerGmsgHandler(path, handler);
  }

  /**
   * Each field is volatile, but the three are set one at a time, so a reader may briefly see only
   * some set.
   */
  void onLoaded(AdConfigHolder adConfig, MediaSigner mediaSigner, ClickTracker clickTracker) {
    this.adConfig = adConfig;
    this.mediaSigner = mediaSigner;
    this.clickTracker = clickTracker;
  }

  /** The listeners that the web view's events go to. */
  public static final class EventRegistry {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object... listeners) {
      // The copy-on-write list allows registering during iteration; duplicates and nulls are kept.
      this.listeners.addAll(Arrays.asList(listeners));
    }
  }
}
