/*
 * Runs the library end to end as a printed example rather than a set of assertions. It renders a
 * native ad through AdRenderTask from a two-field response, then loads that same config through
 * AdRequestProcessor. Results go to standard out, and the class comment gives the Maven command
 * that runs only this test.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzb;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's example, in the caller's part: `mvn -B -q test -Dtest=ExampleRunner`. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunner {
  @Test
  public void run() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    JSONObject response = new JSONObject().put("headline", "Fresh tea").put("body", "Brewed daily");
    AdConfigHolder config = new AdConfigHolder(new ServerResponse(response, response.toString()));
    ComponentGraph graph = new ComponentGraph(new ParentComponent(context), null, new ContextSource(context),
        new StaticProvider(config), new FactorySource(), new AppContext(), null, null, null);
    // The renderer result carries an AdWebView, so the printed handler set shows the gmsg paths
    // the task registers on it.
    RendererResult renderer = new RendererResult(new AdWebView(context), "example response info");
    // Runnable::run makes the holder run handed-off work at once on the calling thread.
    WebViewHolder webView = new WebViewHolder(context, Runnable::run, null);
    Map<String, Object> adContext = new HashMap<>();
    NativeAd ad = (NativeAd) new AdRenderTask(new RenderCreationState(graph, new RenderMetrics(), adContext),
        ObservableFuture.immediate(renderer), ObservableFuture.immediate(webView), new AdRequest(new Bundle()),
        config, response, new zzb(), new NativeAdOptionsImpl()).call();
    // Prints the part count, the response info placed in adContext and the web view's handler
    // paths.
    System.out.println("Rendered a native ad of " + ad.parts.size() + " parts; the ad context got "
        + adContext.get("response_info") + "; the web view serves " + renderer.getAdWebView().getWebViewClient().handlers.keySet());

    // A separate single-thread executor backs the processor's asynchronous work; the result is
    // awaited for at most ten seconds and the executor is then shut down so its thread can end.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    AdRequestProcessor processor = new AdRequestProcessor(new AdRequestContext("example-unit"), executor,
        new RequestBuilder(), new ResponseParser(), new VersionInfoParcel("example-1"), new AdSettings(true),
        new SignalCollector(context), new EventReporter(), new AdMetrics());
    System.out.println("Loaded: " + processor.execute(new AdRequest(new Bundle()), config).get(10, TimeUnit.SECONDS));
    executor.shutdown();
  }
}
