/*
 * Holds the collaborators for one ad pipeline and, on execute, schedules an AsyncAdLoader on the
 * executor, then returns the chained future with a completion listener attached. The loader
 * receives this processor, so it can reach every field stored here.
 */
package ads.core;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

/** Loads an ad asynchronously on the given executor for a request and its configuration. */
public final class AdRequestProcessor implements AdRequestHandler {

  public final AdRequestContext context;
  public final Executor executor;
  public final RequestBuilder requestBuilder;
  public final ResponseParser responseParser;
  public final VersionInfoParcel versionInfo;
  public final AdSettings settings;
  public final boolean flagEnabled;
  public final SignalCollector signalCollector;

  public final EventReporter eventReporter;

  public final AdMetrics adMetrics;

  public AdRequestProcessor(
      AdRequestContext context,
      Executor executor,
      RequestBuilder requestBuilder,
      ResponseParser responseParser,
      VersionInfoParcel versionInfo,
      AdSettings settings,
      SignalCollector signalCollector,
      EventReporter eventReporter,
      AdMetrics adMetrics) {
    this.context = context;
    this.executor = executor;
    this.requestBuilder = requestBuilder;
    this.responseParser = responseParser;
    this.versionInfo = versionInfo;
    this.settings = settings;
    // The flag is read once here, so later changes to it do not affect an existing processor.
    this.flagEnabled = (Boolean) zzbd.zzc().get(FeatureFlags.requestProcessorEnabled);
    this.signalCollector = signalCollector;
    this.eventReporter = eventReporter;
    this.adMetrics = adMetrics;
  }

  @Override
  public final AdResponseFuture execute(AdRequest adRequest, AdConfigHolder configHolder) {
    ResponseHandler handler = new ResponseHandler(15);
    // The chain starts from an already completed empty future, so the loader is the first step.
    ImmediateFuture start = ImmediateFuture.EMPTY;
    AsyncAdLoader loader = new AsyncAdLoader(this, configHolder, adRequest, handler, 3);
    Executor executor = this.executor;
    ChainedFuture future = FutureUtils.transformAsync(start, loader, executor);
    // The listener is registered on the same executor as the load.
    future.addListener(new CompletionListener(4), executor);
    return future;
  }

  @Override
  public final boolean hasValidResponse(AdRequest adRequest, AdConfigHolder configHolder) {
    // True only when the holder has a server response whose content is non-null.
    return configHolder.serverResponse != null && configHolder.serverResponse.content != null;
  }
}
