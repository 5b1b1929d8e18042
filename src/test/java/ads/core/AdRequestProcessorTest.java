/*
 * Drives AdRequestProcessor on a real single-thread executor. It checks the JSON built from a
 * request and a server response, and the event and metric recorded on success. It also checks how
 * an unparsable body or a disabled feature flag fails the returned future, and what
 * hasValidResponse accepts. The flag lives in a static store, so processor sets it before building
 * and tearDown restores its default.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestProcessorTest {
  /**
   * A real worker thread, so execute completes asynchronously and each test waits on the future
   * with a timeout.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final AdRequest adRequest = new AdRequest(new Bundle());

  @After
  public void tearDown() {
    executor.shutdown();
    zzbd.zzc().set(FeatureFlags.requestProcessorEnabled, FeatureFlags.requestProcessorEnabled.defaultValue);
  }

  /**
   * The flag goes into a global store rather than into the processor, so it holds for whatever
   * runs next until it is reset.
   */
  private AdRequestProcessor processor(boolean enabled) {
    zzbd.zzc().set(FeatureFlags.requestProcessorEnabled, enabled);
    return new AdRequestProcessor(new AdRequestContext("unit-1"), executor, new RequestBuilder(),
        new ResponseParser(), new VersionInfoParcel("v1"), new AdSettings(true),
        new SignalCollector(RuntimeEnvironment.getApplication()), new EventReporter(),
        new AdMetrics());
  }

  /**
   * A config with no parsed JSON, only the raw content string, which execute itself turns into the
   * response object.
   */
  private static AdConfigHolder holder(String content) {
    return new AdConfigHolder(new ServerResponse(null, content));
  }

  @Test
  public void executeGivesTheAdParsedFromTheServerResponse() throws Exception {
    AdRequestProcessor processor = processor(true);
    // This extra has to come back under extras in the request JSON.
    adRequest.extras.putString("k", "x");
    JSONObject ad = (JSONObject) processor.execute(adRequest, holder("{\"ad\":\"hi\"}"))
        .get(5, TimeUnit.SECONDS);
    assertEquals("hi", ad.getJSONObject("response").getString("ad"));
    JSONObject request = ad.getJSONObject("request");
    assertEquals("unit-1", request.getString("ad_unit"));
    assertEquals("x", request.getJSONObject("extras").getString("k"));
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
        request.getJSONObject("signals").getString("package"));
    assertEquals(List.of("ad_loaded"), processor.eventReporter.events);
    // One successful execute counts as exactly one request.
    assertEquals(1, processor.adMetrics.requests.get());
  }

  @Test
  public void unparsableContentOrDisabledProcessorFailsTheFuture() throws Exception {
    // The same bad body fails with JSONException when the flag is on but with
    // IllegalStateException when it is off, so the flag is checked before any parsing.
    assertFailsWith(processor(true), JSONException.class);
    assertFailsWith(processor(false), IllegalStateException.class);
  }

  private void assertFailsWith(AdRequestProcessor processor, Class<?> cause) throws Exception {
    try {
      processor.execute(adRequest, holder("not json")).get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      // The future's ExecutionException wraps the real cause, whose exact class is compared.
      assertEquals(cause, e.getCause().getClass());
    }
    // A failed execute reports no event.
    assertTrue(processor.eventReporter.events.isEmpty());
  }

  @Test
  public void hasValidResponseNeedsAResponseWithContent() {
    AdRequestProcessor processor = processor(true);
    // A holder with no ServerResponse and one with null content are both rejected; an empty JSON
    // object is enough to pass.
    assertFalse(processor.hasValidResponse(adRequest, new AdConfigHolder(null)));
    assertFalse(processor.hasValidResponse(adRequest, holder(null)));
    assertTrue(processor.hasValidResponse(adRequest, holder("{}")));
  }
}
