/*
 * Ignores its input and builds the ad from the processor's parts. It counts the attempt, builds a
 * request JSON with freshly collected signals and parses the holder's stored response. The handler
 * then combines the two, "ad_loaded" is reported, and an already-completed future is returned.
 */
package ads.core;

import org.json.JSONObject;

/** Loads the ad for a request from the config holder's server response. */
public final class AsyncAdLoader extends FutureBase implements FutureUtils.AsyncFunction {
  public final AdRequestProcessor processor;
  public final AdConfigHolder configHolder;
  public final AdRequest adRequest;
  public final ResponseHandler handler;

  public AsyncAdLoader(
      AdRequestProcessor processor,
      AdConfigHolder configHolder,
      AdRequest adRequest,
      ResponseHandler handler,
      int kind) {
    super(kind);
    this.processor = processor;
    this.configHolder = configHolder;
    this.adRequest = adRequest;
    this.handler = handler;
  }

  @Override
  public AdResponseFuture apply(Object input) throws Exception {
    AdRequestProcessor p = processor;
    // The count rises before the flag check, so attempts made while the processor is disabled are
    // counted too.
    p.adMetrics.requests.incrementAndGet();
    if (!p.flagEnabled) {
      throw new IllegalStateException("request processor disabled");
    }
    JSONObject request =
        p.requestBuilder.build(
            adRequest, p.context, p.settings, p.versionInfo, p.signalCollector.collect());
    JSONObject response = p.responseParser.parse(configHolder.serverResponse.content);
    JSONObject ad = handler.handle(request, response);
    p.eventReporter.report("ad_loaded");
    return ObservableFuture.immediate(ad);
  }
}
