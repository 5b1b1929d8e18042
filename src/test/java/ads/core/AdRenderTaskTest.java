/*
 * Runs AdRenderTask under Robolectric against a real ComponentGraph and checks what one call
 * leaves behind. That covers the NativeAd and its per-ad parts, the response info put into the ad
 * context, the handlers and listeners wired onto the web view holder and the ad web view, and
 * render timings. Every test builds the task through task and call, so the renderer and the web
 * view arrive as futures that have already completed. Flags set through zzbd.zzc() are put back
 * after each test.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.zzb;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRenderTaskTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final ParentComponent parent = new ParentComponent(context);
  /**
   * One JSON object serves as the response body, its text and the task's JSON argument, so a part
   * can be compared against this single instance.
   */
  private final JSONObject json = new JSONObject(Collections.singletonMap("headline", "Tea"));
  private final AdConfigHolder adConfig = new AdConfigHolder(new ServerResponse(json, json.toString()));
  private final RenderMetrics metrics = new RenderMetrics();
  private final Map<String, Object> adContext = new HashMap<>();
  private final List<Runnable> queued = new ArrayList<>();
  /**
   * The holder's executor only adds work to queued, so a test decides when a completion callback
   * runs by taking it from the list and running it.
   */
  private final WebViewHolder holder = new WebViewHolder(context, queued::add, new ObservableFuture());

  /**
   * The flag store reached through zzbd.zzc() is static, so a flag a test turns on would otherwise
   * still be set in the next test.
   */
  @After
  public void clearFlags() {
    for (ConfigFlag flag : Arrays.asList(ConfigFlags.RENDER_TIMING_ENABLED, ConfigFlags.CLICK_HANDLER_OVERRIDE)) {
      zzbd.zzc().set(flag, flag.defaultValue);
    }
  }

  /**
   * Every collaborator except the graph and the two futures is fixed here, so each test varies
   * only what it checks.
   */
  private AdRenderTask task(RenderComponent component, RendererSource renderer, AdResponseFuture webView) {
    return new AdRenderTask(new RenderCreationState(component, metrics, adContext), renderer, webView,
        new AdRequest(new Bundle()), adConfig, json, new zzb(), new NativeAdOptionsImpl());
  }

  /**
   * A fresh graph is built per call, so repeated calls in one test share only parent, metrics,
   * adContext, holder and queued.
   */
  private NativeAd call(RendererResult renderer) throws Exception {
    ComponentGraph graph = new ComponentGraph(parent, null, new ContextSource(context), new StaticProvider(adConfig),
        new FactorySource(), new AppContext(), null, null, null);
    return (NativeAd) task(graph, ObservableFuture.immediate(renderer), ObservableFuture.immediate(holder)).call();
  }

  /**
   * Unwraps an IndexedHolder whose value is a List, one level per call, so nested calls walk
   * deeper into a part; any other product fails the cast.
   */
  private static List<?> values(Object product) {
    return (List<?>) ((IndexedHolder) product).value;
  }

  @Test
  public void returnsTheNativeAdOfThePerAdGraph() throws Exception {
    // The renderer result's second argument is its response info, which the call puts into
    // adContext under response_info.
    NativeAd ad = call(new RendererResult(null, "response info"));
    assertEquals("response info", adContext.get("response_info"));
    // Its activity source maps the pair of the ad config and the response JSON.
    assertEquals(Arrays.asList(adConfig, json), values(values(ad.parts.get(5)).get(0)));
    // Its module holds nativeAdProvider unresolved, which gives the same ad again.
    assertSame(ad, ((Provider<?>) values(ad.parts.get(10)).get(0)).get());
  }

  @Test
  public void failingFutureSurfacesBeforeAnyGraphIsBuilt() {
    zzbd.zzc().set(ConfigFlags.RENDER_TIMING_ENABLED, true);
    ObservableFuture failed = new ObservableFuture();
    failed.completeExceptionally(new IllegalStateException("load failed"));
    ObservableFuture ok = ObservableFuture.immediate(holder);
    // The graph is null, yet a failure of either future still comes back as ExecutionException.
    assertThrows(ExecutionException.class, () -> task(null, failed, ok).call());
    assertThrows(ExecutionException.class, () -> task(null, ObservableFuture.immediate(new RendererResult(null, null)), failed).call());
    // Neither failure leaves a timing behind even with timing on, so nothing is recorded until
    // both futures succeed.
    assertTrue(metrics.timings.isEmpty());
    // A future that gives a null renderer fails the call.
    assertThrows(NullPointerException.class, () -> call(null));
  }

  @Test
  public void wiresTheWebViewHolder() throws Exception {
    // A custom-click gmsg whose asset parameter, headline, later reaches the listener as the asset
    // name.
    String customClick = "gmsg://ad/nativeAdCustomClick?asset=headline";
    call(new RendererResult(null, null));
    // With no customClickListener on the parent's renderer target yet, the client does not take
    // the custom click and returns false.
    assertFalse(holder.getWebViewClient().shouldOverrideUrlLoading(holder.getView(), customClick));
    assertEquals(5, holder.eventRegistry.listeners.size());
    assertTrue(holder.eventRegistry.listeners.get(4) instanceof ListenerAdapter);
    holder.pendingLoad.complete(null);
    // Completing the load alone sets nothing, because its callback went into queued instead of
    // running.
    assertNull(holder.adConfig);
    // Running the queued callback is what puts adConfig onto the holder.
    queued.remove(0).run();
    assertSame(adConfig, holder.adConfig);

    // A failed load runs no completion task; a custom click reaches the listener with the ad manager.
    holder.pendingLoad = new ObservableFuture();
    List<Object> clicks = new ArrayList<>();
    // The listener records the manager's fourth value and the asset name, so both can be checked
    // below.
    parent.rendererTarget.customClickListener = (manager, asset) -> clicks.addAll(Arrays.asList(values(manager).get(3), asset));
    NativeAd ad = call(new RendererResult(null, null));
    holder.pendingLoad.completeExceptionally(new IllegalStateException());
    // adConfig is cleared first, so a null afterwards shows that the callback queued after the
    // failed load set nothing.
    holder.adConfig = null;
    queued.remove(0).run();
    assertNull(holder.adConfig);
    // With a listener now set, the same custom click is taken and true comes back.
    assertTrue(holder.getWebViewClient().shouldOverrideUrlLoading(holder.getView(), customClick));
    // The manager's fourth value is a Provider that yields the very ad this call returned.
    assertSame(ad, ((Provider<?>) clicks.get(0)).get());
    assertEquals("headline", clicks.get(1));
  }

  @Test
  public void bindsTheAdWebView() throws Exception {
    // With the override flag on, the client gets the binder's click tracker and records clicks;
    // the next test shows the flag off.
    zzbd.zzc().set(ConfigFlags.CLICK_HANDLER_OVERRIDE, true);
    AdWebView adWebView = new AdWebView(context);
    // Here the renderer result carries an AdWebView, and the assertions look at that view's own
    // client.
    call(new RendererResult(adWebView, null));
    AdWebViewClient client = adWebView.getWebViewClient();
    // Both active-view paths get an ActiveViewHandler, and the track handler exposes the
    // WebViewBinder that owns the monitor, tracker and click tracker checked below.
    WebViewBinder binder = ((ActiveViewHandler) client.handlers.get("/trackActiveViewUnit")).binder;
    assertTrue(client.handlers.get("/untrackActiveViewUnit") instanceof ActiveViewHandler);
    VisibilityMonitor monitor = binder.visibilityMonitor;
    assertSame(adWebView.getView(), monitor.view);
    // Three observers watch the view, the active-view tracker among them, and the single-element
    // value set shows they all run on the binder's executor.
    assertEquals(3, monitor.observers.size());
    assertTrue(monitor.observers.containsKey(binder.activeViewTracker));
    assertEquals(Collections.singleton(binder.executor), new HashSet<>(monitor.observers.values()));
    assertSame(adWebView, binder.activeViewTracker.webView);
    assertSame(binder.activeViewListener, client.activeViewListener);
    assertSame(binder.clickTracker, client.clickTracker);
    assertTrue(client.shouldOverrideUrlLoading(adWebView.getView(), "gmsg://ad/click?u=https%3A%2F%2Fa.test%2F"));
    assertEquals(Arrays.asList("https://a.test/"), binder.clickTracker.clicks);
  }

  @Test
  public void keepsTheDefaultClickWithoutTheOverrideFlag() throws Exception {
    AdWebView adWebView = new AdWebView(context);
    call(new RendererResult(adWebView, null));
    // Without the flag, /click keeps the shared default handler and the client gets no click
    // tracker.
    assertSame(GmsgHandlers.DEFAULT, adWebView.getWebViewClient().handlers.get("/click"));
    assertNull(adWebView.getWebViewClient().clickTracker);
  }

  @Test
  public void recordsRenderTimingsOnlyWithTheFlag() throws Exception {
    call(new RendererResult(null, null));
    // Timing is off by default, so the first call records nothing.
    assertTrue(metrics.timings.isEmpty());
    zzbd.zzc().set(ConfigFlags.RENDER_TIMING_ENABLED, true);
    call(new RendererResult(null, null));
    // metrics is shared across both calls, so these four marks come from the second call alone.
    assertEquals(new HashSet<>(Arrays.asList("rendering-webview-creation-end", "rendering-ad-component-creation-end",
        "rendering-configure-webview-start", "rendering-configure-webview-end")), metrics.timings.keySet());
    // The end of component creation and the start of web view configuration must carry the same
    // timestamp.
    assertEquals(metrics.timings.getLong("rendering-ad-component-creation-end"),
        metrics.timings.getLong("rendering-configure-webview-start"));
  }
}
