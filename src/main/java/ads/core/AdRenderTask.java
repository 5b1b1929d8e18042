/*
 * Turns one ad response into a rendered native ad: call() waits for the renderer and the web view,
 * then builds a per-ad graph of provider factories on top of the app-wide graph and the outer
 * graph of the component in creationState. The graph groups single listeners and listener sets
 * into emitters for clicks, impressions, ad events, ad loads, overlays, failures and other events,
 * and feeds them into engine, binder and configurator factories. call() then registers handlers
 * and observers on the web view and configures the ad. It returns the NativeAd obtained through a
 * forwarding provider, whose delegate must be set before it is read. When the timing flag is on,
 * timestamps are written to the metrics of creationState at each stage.
 */
package ads.core;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Holds the inputs for one render. call() blocks on two futures, so whatever thread runs it waits
 * until both the renderer and the web view are ready.
 */
public final class AdRenderTask implements Callable {
    /**
     * Supplies the component graph, the metrics timings bundle that the timestamps go into, and
     * the adContext passed to the configurator at the end.
     */
    public final RenderCreationState creationState;
    /**
     * Awaited first in call(); an ExecutionException from it leaves call() before the web view
     * future is awaited.
     */
    public final RendererSource rendererFuture;
    /**
     * Awaited second; its WebViewHolder receives the custom click handler, the event listeners and
     * the pending-load listener.
     */
    public final AdResponseFuture webViewFuture;
    /**
     * Read only when building the RequestConfigModule in call(), together with adConfig.
     */
    public final AdRequest signals;
    public final AdConfigHolder adConfig;
    /**
     * responseJson, internalAd and nativeAdOptions are used only to build the CompositeTask that
     * backs every NativeAssetsProvider in the graph.
     */
    public final JSONObject responseJson;
    public final zzb internalAd;
    public final NativeAdOptions nativeAdOptions;

    /**
     * Stores each argument as given. The options argument is declared as NativeAdOptionsImpl but
     * kept in a field of type NativeAdOptions.
     */
    public AdRenderTask(RenderCreationState creationState, RendererSource rendererFuture, AdResponseFuture webViewFuture, AdRequest signals, AdConfigHolder adConfig, JSONObject responseJson, zzb internalAd, NativeAdOptionsImpl options) {
        this.creationState = creationState;
        this.rendererFuture = rendererFuture;
        this.webViewFuture = webViewFuture;
        this.signals = signals;
        this.adConfig = adConfig;
        this.responseJson = responseJson;
        this.internalAd = internalAd;
        this.nativeAdOptions = options;
    }

    /**
     * Returns a NativeAd, although the raw Callable signature declares Object. The steps run in a
     * fixed order: await both futures, build every factory, bind the forwarding provider, wire the
     * web view, configure, and only then provide the ad.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        RendererResult renderer = (RendererResult) this.rendererFuture.get();
        WebViewHolder webView = (WebViewHolder) this.webViewFuture.get();
        // One flag object gates all three timing blocks, so either all of the timing keys are
        // written or none are.
        ConfigFlag timingFlag = ConfigFlags.RENDER_TIMING_ENABLED;

        // The flag value is read through zzbd.zzc() and cast to Boolean. If a non-Boolean value
        // were stored under the flag, the cast would throw a ClassCastException.
        if (((Boolean) zzbd.zzc().get(timingFlag)).booleanValue()) {
            TimingLog.recordTimestamp(zzt.zzk(), this.creationState.metrics.timings, "rendering-webview-creation-end");
        }

        // The component must actually be a ComponentGraph, because of the cast below; any other
        // implementation ends call() with a ClassCastException.
        RenderComponent component = this.creationState.component;
        // tracker, locator and mediaUrlFactory are the per-render roots: every provider built
        // below that carries request, renderer or response data derives from one of them.
        RequestConfigModule tracker = new RequestConfigModule(this.signals, this.adConfig, null);
        RendererResultModule locator = new RendererResultModule(renderer, 18);
        CompositeTask mediaUrlFactory = new CompositeTask(this.responseJson, webView, this.internalAd, this.nativeAdOptions, 7);

        // Build the per-ad component graph on top of the app-wide and outer graphs
        ComponentGraph graph = (ComponentGraph) component;
        // The parent graph supplies the app-wide providers (context, executors, clock, HTTP
        // client, settings), and the outer graph supplies the listener sets, ad config and other
        // per-request providers.
        ParentComponent app = graph.parent;
        ComponentGraph outer = graph.self;

        // Most factories are wrapped with ProviderSource.cached. Several, such as requestConfig,
        // nativeAssets and the ListenerBindingFactory and InstanceMappingFactory instances, are
        // passed to their consumers unwrapped.
        ProviderSource displayMetricsSource = ProviderSource.cached(new SourceMappingFactory(app.displayMetricsProvider, 9));
        // requestConfig is the most widely shared provider: it feeds the signal manager, async ad
        // config, native assets, settings emitter, ad engine, config, event reporter, version
        // source, init emitter, native ad engine and web view listeners, among others.
        RequestConfigProvider requestConfig = new RequestConfigProvider(tracker, 0);
        NativeAssetsProvider nativeAssets = new NativeAssetsProvider(mediaUrlFactory, 0);
        ProviderSource signalManager = ProviderSource.cached(new PairMappingFactory(requestConfig, nativeAssets, 14));
        // activitySource is used both through the cached activityIdentity below and directly by
        // rendererActivity, adManagerFactory and nativeAdFactory.
        ProviderMappingFactory activitySource = new ProviderMappingFactory(signalManager, 29);
        ProviderSource activityIdentity = ProviderSource.cached(new ModuleMappingFactory(activitySource, 11));
        ConstantFactory defaultFactory = SharedFactories.DEFAULT;
        // The shared DEFAULT constant factory is combined here with the app executor and
        // activityIdentity; the same instance is passed to eventReporter later.
        ProviderSource taskBuilder = ProviderSource.cached(new TripleMappingFactory(app.executorProvider, activityIdentity, defaultFactory, 2));
        ProviderSource renderExecutor = ProviderSource.cached(new ContextualFactory(app.contextProvider, taskBuilder, 0));
        ProviderSource brandCheck = ProviderSource.cached(new CombiningFactory(taskBuilder, displayMetricsSource, 3));
        // rendererConfig combines display metrics, renderExecutor, brandCheck and both the
        // background and UI executors. Paired with activityIdentity through CombiningFactory, it
        // yields the renderer's click (5), ad-load (4) and init (6) listener sets, and it is also
        // passed to nativeAdEngine.
        ProviderSource rendererConfig = ProviderSource.cached(new RendererConfigFactory(displayMetricsSource, renderExecutor,
                app.backgroundExecutorProvider, brandCheck, app.uiExecutorProvider));
        ProviderSource rendererClickListeners = ProviderSource.cached(new CombiningFactory(rendererConfig, activityIdentity, 5));
        // Joins the outer ad config with requestConfig; the result is mapped twice, with selector
        // 7 for the click group and 8 for the overlay group.
        ProviderSource asyncAdConfigSource = ProviderSource.cached(new DependentFactory(outer.adConfigProvider, requestConfig, 1));
        ProviderSource asyncClickListener = ProviderSource.cached(new ProviderMappingFactory(asyncAdConfigSource, 7));

        // A CompositeProvider takes a list of single listeners and a list of listener sets. Each
        // ArrayList capacity in this method equals the number of adds that follow; here one
        // listener and three sets.
        List clickListeners = new ArrayList<>(1);
        List clickListenerSets = new ArrayList<>(3);
        clickListenerSets.add(outer.clickListenerSet);
        clickListenerSets.add(outer.mediationClickListenerSet);
        clickListenerSets.add(rendererClickListeners);
        clickListeners.add(asyncClickListener);
        CompositeProvider clickListenerGroup = new CompositeProvider(clickListeners, clickListenerSets);
        // Consumed only by componentsFactory, which receives the click emitter alongside the
        // overlay and app-event emitters.
        ProviderSource clickEmitter = ProviderSource.cached(new ListenerSetFactory(clickListenerGroup, 3));
        // One cached shared state is paired with the background executor by ContextualFactory
        // under a different selector per group: 4 impression, 9 settings, 3 ad event, 6 ad load,
        // 10 video, 8 failure and 5 reward. componentsFactory also receives it directly.
        ProviderSource sharedState = ProviderSource.cached(SharedStateFactories.SHARED_STATE);
        ProviderSource impressionStateSource = ProviderSource.cached(new ContextualFactory(sharedState, app.backgroundExecutorProvider, 4));
        // tracker is exposed under four selectors: 0 (requestConfig), 3 (requestSignals), 2
        // (requestOptions) and 1 (requestParams, further down). Each is a separate provider
        // instance over the same module.
        RequestConfigProvider requestSignals = new RequestConfigProvider(tracker, 3);
        RequestConfigProvider requestOptions = new RequestConfigProvider(tracker, 2);
        ProviderSource contextSource = ProviderSource.cached(new SourceMappingFactory(app.contextProvider, 20));
        // clientIdentifier is shared by clientSource and nativeAdEngine, so both receive the same
        // cached source rather than two separate ones.
        ProviderSource clientIdentifier = ProviderSource.cached(ClientFactories.IDENTIFIER);
        // clientSource is consumed by nativeAssetsSource, webViewListeners, webViewBinder and
        // adConfigurator.
        ProviderSource clientSource = ProviderSource.cached(new ClientFactory(app.contextProvider, app.clockProvider, contextSource,
                clientIdentifier, app.userAgentProvider, app.applicationInfoProvider));
        ProviderSource nativeAssetsSource = ProviderSource.cached(new NativeAdAssetsFactory(app.versionInfoProvider, app.sharedPreferencesProvider,
                requestConfig, requestOptions, clientSource, outer.adResponseProvider));
        // These two ConstantFactory instances, built with 4 and 2, are used only as adEngine
        // arguments.
        ConstantFactory settingsFactory = new ConstantFactory(4);
        ConstantFactory flagsFactory = new ConstantFactory(2);
        ProviderSource settingsStateSource = ProviderSource.cached(new ContextualFactory(sharedState, app.backgroundExecutorProvider, 9));
        // mediaContent both becomes a settings listener (through InstanceMappingFactory selector
        // 2) and is passed straight to nativeAdFactory.
        ProviderSource mediaContent = ProviderSource.cached(MediaFactories.MEDIA_CONTENT);
        InstanceMappingFactory mediaContentListener = new InstanceMappingFactory(mediaContent, 2);
        List settingsListeners = new ArrayList<>(2);
        List settingsListenerSets = new ArrayList<>(1);
        settingsListenerSets.add(outer.settingsListenerSet);
        settingsListeners.add(settingsStateSource);
        settingsListeners.add(mediaContentListener);
        CompositeProvider settingsListenerGroup = new CompositeProvider(settingsListeners, settingsListenerSets);
        // settingsEmitter feeds adEngine, becomes an ad-load listener with selector 12, and is
        // passed to nativeAdEngine.
        ProviderSource settingsEmitter = ProviderSource.cached(new TripleMappingFactory(settingsListenerGroup, requestConfig, requestSignals, 6));
        // signalsModule reaches adEngine, componentsFactory, nativeAdEngine and webViewBinder.
        ProviderSource signalsModule = ProviderSource.cached(new ModuleMappingFactory(requestSignals, 8));
        // adEngine is later bound into six listener groups with ListenerBindingFactory: impression
        // 24, ad event 23, ad load 26, app event 29, overlay 27 and reward 25.
        ProviderSource adEngine = ProviderSource.cached(new AdEngineFactory(app.contextProvider, app.backgroundExecutorProvider,
                app.applicationInfoProvider, requestSignals, requestConfig, outer.adSizeProvider, nativeAssetsSource, settingsFactory,
                flagsFactory, app.sdkSettingsProvider, outer.responseInfoProvider, outer.adResponseProvider, outer.adUnitProvider,
                settingsEmitter, signalsModule, outer.customListeners));

        ListenerBindingFactory engineImpressionListener = new ListenerBindingFactory(adEngine, 24);
        // Combines requestConfig with the app config provider; the result is mapped with selector
        // 11 into an impression listener.
        ProviderSource configSource = ProviderSource.cached(new DependentFactory(requestConfig, app.configProvider, 0));
        ProviderMappingFactory configImpressionListener = new ProviderMappingFactory(configSource, 11);
        List impressionListeners = new ArrayList<>(4);
        List impressionListenerSets = new ArrayList<>(2);
        // The impression group holds four single listeners (outer, shared state, engine, config)
        // and two sets (outer and mediation).
        impressionListeners.add(outer.impressionListener);
        impressionListenerSets.add(outer.impressionListenerSet);
        impressionListenerSets.add(outer.mediationImpressionListenerSet);
        impressionListeners.add(impressionStateSource);
        impressionListeners.add(engineImpressionListener);
        impressionListeners.add(configImpressionListener);
        CompositeProvider impressionListenerGroup = new CompositeProvider(impressionListeners, impressionListenerSets);
        // impressionEmitter is read by webViewListeners and adConfigurator, and is also bound into
        // the failure group below.
        ProviderSource impressionEmitter = ProviderSource.cached(new ListenerSetFactory(impressionListenerGroup, 4));

        // eventReporter is mapped under four selectors: 5 for ad events, 6 for ad loads, 4 for the
        // reporter listener and 0 for the shown reporter listener.
        ProviderSource eventReporter = ProviderSource.cached(new EventReporterFactory(app.contextProvider, app.eventReporterProvider,
                app.httpClientProvider, requestSignals, requestConfig, app.deviceInfoProvider, defaultFactory));
        ProviderSource reporterAdEventListener = ProviderSource.cached(new ProviderMappingFactory(eventReporter, 5));
        ProviderSource adEventStateSource = ProviderSource.cached(new ContextualFactory(sharedState, app.backgroundExecutorProvider, 3));
        // Ties the app scope provider to the outer activity; the result is mapped with selector 3
        // into a listener set for the ad-event group.
        ProviderSource activityScope = ProviderSource.cached(new ScopedFactory(app.scopeProvider, outer.activityProvider, 1));
        ProviderSource activityAdEventListeners = ProviderSource.cached(new ProviderMappingFactory(activityScope, 3));
        ListenerBindingFactory engineAdEventListener = new ListenerBindingFactory(adEngine, 23);
        List adEventListeners = new ArrayList<>(5);
        List adEventListenerSets = new ArrayList<>(3);
        adEventListeners.add(outer.adEventListener);
        adEventListeners.add(outer.mediationAdEventListener);
        adEventListenerSets.add(outer.adEventListenerSet);
        adEventListenerSets.add(outer.mediationAdEventListenerSet);
        adEventListeners.add(reporterAdEventListener);
        adEventListeners.add(adEventStateSource);
        adEventListenerSets.add(activityAdEventListeners);
        adEventListeners.add(engineAdEventListener);
        CompositeProvider adEventListenerGroup = new CompositeProvider(adEventListeners, adEventListenerSets);
        // adEventEmitter goes to nativeAdEngine, webViewListeners and adConfigurator.
        ProviderSource adEventEmitter = ProviderSource.cached(new ListenerSetFactory(adEventListenerGroup, 0));

        ProviderSource rendererAdLoadListeners = ProviderSource.cached(new CombiningFactory(rendererConfig, activityIdentity, 4));
        ProviderSource reporterAdLoadListener = ProviderSource.cached(new ProviderMappingFactory(eventReporter, 6));
        ProviderSource adLoadStateSource = ProviderSource.cached(new ContextualFactory(sharedState, app.backgroundExecutorProvider, 6));
        ListenerBindingFactory settingsAdLoadListener = new ListenerBindingFactory(settingsEmitter, 12);
        ListenerBindingFactory engineAdLoadListener = new ListenerBindingFactory(adEngine, 26);
        // rendererModule wraps the locator over the awaited renderer result. It is shared by
        // rendererActivity, nativeAdEngine, adManagerFactory, the nativeAdProvider-based factories
        // and nativeAdFactory.
        ModuleMappingFactory rendererModule = new ModuleMappingFactory(locator, 13);
        // Combines the renderer module, the unwrapped activitySource and the background executor;
        // InstanceMappingFactory selector 1 turns it into the last ad-load listener.
        ProviderSource rendererActivity = ProviderSource.cached(new TripleMappingFactory(rendererModule, activitySource, app.backgroundExecutorProvider, 8));
        InstanceMappingFactory activityAdLoadListener = new InstanceMappingFactory(rendererActivity, 1);
        List adLoadListeners = new ArrayList<>(7);
        List adLoadListenerSets = new ArrayList<>(3);
        adLoadListeners.add(outer.adLoadListener);
        adLoadListeners.add(outer.mediationAdLoadListener);
        adLoadListenerSets.add(outer.adLoadListenerSet);
        adLoadListenerSets.add(outer.mediationAdLoadListenerSet);
        // The renderer's ad-load set is built from rendererConfig and activityIdentity, the same pair
        // the click and init groups use with different selectors.
        adLoadListenerSets.add(rendererAdLoadListeners);
        adLoadListeners.add(reporterAdLoadListener);
        adLoadListeners.add(adLoadStateSource);
        adLoadListeners.add(settingsAdLoadListener);
        adLoadListeners.add(engineAdLoadListener);
        adLoadListeners.add(activityAdLoadListener);
        CompositeProvider adLoadListenerGroup = new CompositeProvider(adLoadListeners, adLoadListenerSets);
        // adLoadEmitter is consumed only by nativeAdEngine.
        ProviderSource adLoadEmitter = ProviderSource.cached(new ListenerSetFactory(adLoadListenerGroup, 2));

        ListenerBindingFactory engineAppEventListener = new ListenerBindingFactory(adEngine, 29);
        List appEventListeners = new ArrayList<>(1);
        List appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(outer.appEventListenerSet);
        appEventListeners.add(engineAppEventListener);
        CompositeProvider appEventListenerGroup = new CompositeProvider(appEventListeners, appEventListenerSets);
        // appEventEmitter has a single engine listener plus the outer set and is consumed only by
        // componentsFactory.
        ProviderSource appEventEmitter = ProviderSource.cached(new ListenerSetFactory(appEventListenerGroup, 19));

        ProviderSource versionSource = ProviderSource.cached(new DependentFactory(requestConfig, app.versionInfoProvider, 2));
        ListenerBindingFactory versionMetadataListener = new ListenerBindingFactory(versionSource, 22);
        List metadataListeners = new ArrayList<>(1);
        new ArrayList<>(1).add(outer.adMetadataListenerSet);
        metadataListeners.add(versionMetadataListener);

        ProviderSource videoStateSource = ProviderSource.cached(new ContextualFactory(sharedState, app.backgroundExecutorProvider, 10));
        List videoEventListeners = new ArrayList<>(1);
        List videoEventListenerSets = new ArrayList<>(1);
        videoEventListenerSets.add(outer.videoEventListenerSet);
        videoEventListeners.add(videoStateSource);
        CompositeProvider videoEventListenerGroup = new CompositeProvider(videoEventListeners, videoEventListenerSets);
        // videoEventEmitter goes to nativeAdEngine and adConfigurator.
        ProviderSource videoEventEmitter = ProviderSource.cached(new ListenerSetFactory(videoEventListenerGroup, 20));

        ProviderSource asyncOverlayListener = ProviderSource.cached(new ProviderMappingFactory(asyncAdConfigSource, 8));
        ListenerBindingFactory engineOverlayListener = new ListenerBindingFactory(adEngine, 27);
        List overlayListeners = new ArrayList<>(7);
        List overlayListenerSets = new ArrayList<>(4);
        overlayListeners.add(outer.overlayListener);
        overlayListenerSets.add(outer.overlayListenerSet);
        overlayListeners.add(outer.mediationOverlayListener);
        overlayListeners.add(outer.customOverlayListener);
        overlayListenerSets.add(outer.mediationOverlayListenerSet);
        overlayListenerSets.add(outer.customOverlayListenerSet);
        overlayListenerSets.add(outer.adapterOverlayListenerSet);
        overlayListeners.add(outer.adapterOverlayListener);
        overlayListeners.add(outer.extraOverlayListener);
        overlayListeners.add(asyncOverlayListener);
        overlayListeners.add(engineOverlayListener);
        CompositeProvider overlayListenerGroup = new CompositeProvider(overlayListeners, overlayListenerSets);
        // The overlay group is the largest: seven single listeners and four sets from the outer
        // graph, the async config and the engine. It is consumed by componentsFactory.
        ProviderSource overlayEmitter = ProviderSource.cached(new ListenerSetFactory(overlayListenerGroup, 5));

        // The failure group includes a listener derived from impressionEmitter (bound with 11,
        // then mapped with 1), which ties failure delivery to the impression emitter built above.
        ProviderSource impressionBinding = ProviderSource.cached(new ListenerBindingFactory(impressionEmitter, 11));
        ProviderMappingFactory impressionFailureListener = new ProviderMappingFactory(impressionBinding, 1);
        ProviderSource failureStateSource = ProviderSource.cached(new ContextualFactory(sharedState, app.backgroundExecutorProvider, 8));
        List failureListeners = new ArrayList<>(2);
        List failureListenerSets = new ArrayList<>(1);
        failureListenerSets.add(outer.failureListenerSet);
        failureListeners.add(impressionFailureListener);
        failureListeners.add(failureStateSource);
        CompositeProvider failureListenerGroup = new CompositeProvider(failureListeners, failureListenerSets);
        // failureEmitter goes to webViewListeners and adConfigurator.
        ProviderSource failureEmitter = ProviderSource.cached(new ListenerSetFactory(failureListenerGroup, 9));

        List closeListeners = Collections.EMPTY_LIST;
        new ArrayList<>(1).add(outer.closeListenerSet);
        ProviderSource reporterListener = ProviderSource.cached(new ProviderMappingFactory(eventReporter, 4));
        List reporterListeners = new ArrayList<>(1);
        List reporterListenerSets = Collections.EMPTY_LIST;
        reporterListeners.add(reporterListener);
        ProviderSource rewardStateSource = ProviderSource.cached(new ContextualFactory(sharedState, app.backgroundExecutorProvider, 5));
        ListenerBindingFactory engineRewardListener = new ListenerBindingFactory(adEngine, 25);
        List rewardListeners = new ArrayList<>(2);
        new ArrayList<>(1).add(outer.rewardListenerSet);
        rewardListeners.add(rewardStateSource);
        rewardListeners.add(engineRewardListener);
        ProviderSource reporterShownListener = ProviderSource.cached(new ProviderMappingFactory(eventReporter, 0));
        List shownReporterListeners = new ArrayList<>(1);
        List shownReporterListenerSets = Collections.EMPTY_LIST;
        shownReporterListeners.add(reporterShownListener);

        RequestConfigProvider requestParams = new RequestConfigProvider(tracker, 1);
        // Merges requestConfig, requestParams, request time, requestOptions and the ad unit id;
        // its only consumer is componentsFactory.
        FlexibleFactory nativeAssetsConfig = new FlexibleFactory(requestConfig, requestParams, outer.requestTimeProvider, requestOptions, outer.adUnitIdProvider);
        List shownListeners = new ArrayList<>(1);
        List shownListenerSets = new ArrayList<>(1);
        shownListenerSets.add(outer.shownListenerSet);
        shownListeners.add(outer.shownListener);
        CompositeProvider shownListenerGroup = new CompositeProvider(shownListeners, shownListenerSets);
        // Unlike the other emitters, shownEmitter is not wrapped with ProviderSource.cached before
        // being handed to componentsFactory.
        ListenerSetFactory shownEmitter = new ListenerSetFactory(shownListenerGroup, 6);
        NativeAdComponentsFactory componentsFactory = new NativeAdComponentsFactory(requestSignals, requestConfig, clickEmitter,
                overlayEmitter, outer.impressionProvider, nativeAssetsConfig, sharedState, shownEmitter, appEventEmitter, signalsModule,
                app.threadPoolProvider);

        // Selector 1 over mediaUrlFactory. Selector 0 (nativeAssets), 2 (assetImages) and 3
        // (assetAttribution) are separate providers over the same task.
        NativeAssetsProvider nativeAssetsContent = new NativeAssetsProvider(mediaUrlFactory, 1);
        ProviderSource assetsOnUi = ProviderSource.cached(new PairFactory(nativeAssetsContent, app.uiExecutorProvider));
        ProviderSource rendererInitListener = ProviderSource.cached(new CombiningFactory(rendererConfig, activityIdentity, 6));
        // The init group has no single listeners, only the outer init set and the renderer init
        // set built from rendererConfig and activityIdentity.
        List initListeners = Collections.EMPTY_LIST;
        List initListenerSets = new ArrayList<>(2);
        initListenerSets.add(outer.initListenerSet);
        initListenerSets.add(rendererInitListener);
        CompositeProvider initListenerGroup = new CompositeProvider(initListeners, initListenerSets);
        ProviderSource initEmitter = ProviderSource.cached(new TripleMappingFactory(outer.adConfigProvider, initListenerGroup, requestConfig, 7));
        ProviderSource assetImages = ProviderSource.cached(new NativeAssetsProvider(mediaUrlFactory, 2));
        ProviderSource assetAttribution = ProviderSource.cached(new NativeAssetsProvider(mediaUrlFactory, 3));
        // Collects the emitters, renderer module, asset providers and app services into the engine
        // that nativeAdFactory and viewBinding reach through engineInstance.
        ProviderSource nativeAdEngine = ProviderSource.cached(new NativeAdEngineFactory(outer.adConfigProvider, outer.formatProvider,
                nativeAssets, nativeAssetsContent, rendererModule, app.sdkSettingsProvider, adLoadEmitter, adEventEmitter,
                videoEventEmitter, requestConfig, app.executorProvider, outer.activityProvider, rendererConfig, assetsOnUi,
                app.uiExecutorProvider, initEmitter, app.versionInfoProvider, outer.adResponseProvider, app.adCacheProvider,
                clientIdentifier, app.mediaCacheProvider, settingsEmitter, assetImages, assetAttribution, signalsModule));
        InstanceMappingFactory engineInstance = new InstanceMappingFactory(nativeAdEngine, 0);
        ProviderSource executorSource = ProviderSource.cached(new SourceMappingFactory(app.executorProvider, 14));
        // viewBinder is shared by viewBinding and webViewBinder.
        ProviderSource viewBinder = ProviderSource.cached(new ViewBinderFactory(executorSource, app.backgroundExecutorProvider,
                outer.adConfigProvider, app.uiExecutorProvider, 0));
        // The outer RTB signal provider is used twice: with viewBinding and, paired with
        // nativeAssetsContent, as rtbAssets.
        ProviderSource rtbSignals = outer.rtbSignalProvider;
        MultiDependencyFactory viewBinding = new MultiDependencyFactory(rtbSignals, nativeAssetsContent,
                viewBinder, engineInstance, 5);
        PairFactory rtbAssets = new PairFactory(rtbSignals, nativeAssetsContent);
        ModuleAdapter rendererAdapter = new ModuleAdapter(rendererModule, 0);
        ProviderSource rendererModuleSource = ProviderSource.cached(new ModuleMappingFactory(rendererAdapter, 12));
        // Left unwrapped and passed both to nativeAdManager and to nativeAdFactory.
        AggregateFactory adManagerFactory = new AggregateFactory(app.clockProvider, outer.activityProvider, activitySource,
                rendererModule, viewBinding, rtbAssets, app.backgroundExecutorProvider, rendererModuleSource);

        // The native ad provider is bound after the factories depending on it are created
        ForwardingProvider nativeAdProvider = new ForwardingProvider();
        // These five factories receive nativeAdProvider before it has a delegate. None of them may
        // be provided before setDelegate below, which sets the delegate.
        ProviderSource nativeAdClickSource = ProviderSource.cached(new DelegatingFactory(requestParams, nativeAdProvider, rendererModule, 1));
        ProviderSource nativeAdImpressionSource = ProviderSource.cached(new DelegatingFactory(requestParams, nativeAdProvider, rendererModule, 0));
        ProviderSource nativeAdReporter = ProviderSource.cached(new MultiDependencyFactory(requestParams, nativeAdProvider, rendererModule, app.httpClientProvider));
        ProviderSource nativeAdModule = ProviderSource.cached(new PairMappingFactory(nativeAdProvider, rendererModule, 16));
        ProviderSource nativeAdManager = ProviderSource.cached(new MultiDependencyFactory(app.contextProvider, rendererModule, adManagerFactory, nativeAdProvider, 6));
        ScheduledFactory activityScheduler = new ScheduledFactory(app.contextProvider, outer.activityProvider);
        // nativeAdFactory depends on nativeAdClickSource, nativeAdImpressionSource,
        // nativeAdReporter, nativeAdModule and nativeAdManager, and each of those depends on
        // nativeAdProvider. Those five reach nativeAdFactory only through the forwarding provider.
        NativeAdFactory nativeAdFactory = new NativeAdFactory(componentsFactory, app.backgroundExecutorProvider, rendererModule,
                engineInstance, adManagerFactory, activitySource, outer.formatProvider, nativeAdClickSource, nativeAdImpressionSource,
                nativeAdReporter, nativeAdModule, nativeAdManager, activityScheduler, app.sdkSettingsProvider, app.executorProvider,
                app.contextProvider, rendererModuleSource, mediaContent, app.storageProvider);
        // Completes the cycle. From here on, providing nativeAdProvider goes through the cached
        // nativeAdFactory, which the return statement depends on.
        ForwardingProvider.setDelegate(nativeAdProvider, ProviderSource.cached(nativeAdFactory));

        // Provided once below to obtain the click, overlay, ad-event and interaction listeners,
        // the listener hub, ad config, media signer and click tracker.
        ProviderSource webViewListeners = ProviderSource.cached(new AggregateFactory(adEventEmitter, impressionEmitter,
                outer.nativeTemplateProvider, failureEmitter, outer.mediationProvider, requestConfig, requestOptions, clientSource));
        ProviderSource adConfigSource = ProviderSource.cached(new DependentFactory(outer.adConfigProvider, requestConfig, 3));
        ProviderSource webViewBinder = ProviderSource.cached(new FlexibleFactory(app.backgroundExecutorProvider, viewBinder,
                adConfigSource, clientSource, signalsModule, 6));
        ProviderSource adConfigurator = ProviderSource.cached(new AdConfiguratorFactory(adEventEmitter, impressionEmitter,
                outer.nativeTemplateProvider, failureEmitter, outer.mediationProvider, videoEventEmitter, app.httpClientProvider,
                app.versionInfoProvider, app.deviceInfoProvider, clientSource));

        // A single System.currentTimeMillis reading is stored as both the component-creation end
        // and the configure-webview start, so the two keys always hold the same value. zzt.zzk()
        // must still return non-null.
        if (((Boolean) zzbd.zzc().get(timingFlag)).booleanValue()) {
            Objects.requireNonNull(zzt.zzk());
            long startTime = System.currentTimeMillis();
            RenderMetrics metrics = this.creationState.metrics;
            metrics.timings.putLong("rendering-ad-component-creation-end", startTime);
            metrics.timings.putLong("rendering-configure-webview-start", startTime);
        }
        RendererTarget target = outer.parent.rendererTarget;
        // Renderer target, renderer and web view are checked before the handler is built from
        // them.
        DeviceModeType.checkNotNull(target);
        DeviceModeType.checkNotNull(renderer);
        DeviceModeType.checkNotNull(webView);
        // nativeAdManager is passed through ProviderSource.lazy instead of being provided here.
        CustomClickHandler customClickHandler = new CustomClickHandler(target, renderer, webView, ProviderSource.lazy(nativeAdManager));
        // The "/nativeAdCustomClick" path is registered only when the handler has a click
        // listener; otherwise the web view gets no handler for that path.
        if (customClickHandler.clickListener != null) {
            customClickHandler.webViewHolder.registerHandler("/nativeAdCustomClick", customClickHandler);
        }
        WebViewListeners adTrackingConfig = (WebViewListeners) webViewListeners.provide();
        AdListenerHub listenerHub = adTrackingConfig.listenerHub;

        // The hub must be non-null because it is wrapped in a ListenerAdapter (selector 0) and
        // registered with the four listeners from the same WebViewListeners object.
        Objects.requireNonNull(listenerHub);
        webView.eventRegistry.register(adTrackingConfig.clickListener, adTrackingConfig.overlayListener, adTrackingConfig.adEventListener,
                adTrackingConfig.interactionListener, new ListenerAdapter(listenerHub, 0));
        AdConfigHolder adConfigHolder = adTrackingConfig.adConfig;
        MediaSigner mediaSigner = adTrackingConfig.mediaSigner;
        ClickTracker clickTracker = adTrackingConfig.clickTracker;
        // Reading pendingLoad and attaching the listener happen under the web view holder's lock.
        // When pendingLoad is null, the CompositeTask built from the config, signer and tracker is
        // not scheduled at all.
        synchronized (webView) {
            ObservableFuture pendingLoad = webView.pendingLoad;
            if (pendingLoad != null) {
                // The ListenerRunnable runs on the holder's own executor after pendingLoad
                // completes.
                pendingLoad.addListener(new ListenerRunnable(0, pendingLoad, new CompositeTask(webView, adConfigHolder, mediaSigner, clickTracker, 8, false)), webView.executor);
            }
        }
        WebViewBinder binder = (WebViewBinder) webViewBinder.provide();
        AdWebView adWebView = renderer.getAdWebView();
        // Without an AdWebView, all visibility and handler wiring is skipped. Only
        // binder.getClass() runs, which throws if the binder is null.
        if (adWebView == null) {
            binder.getClass();
        } else {
            VisibilityMonitor visibilityMonitor = binder.visibilityMonitor;
            // Observers are added in order (WebViewObserver 1, WebViewObserver 0, then the
            // active-view tracker), each on the binder's executor. The tracker's webView field is
            // set after it is registered.
            visibilityMonitor.attachView(adWebView.getView());
            Executor executor = binder.executor;
            visibilityMonitor.addObserver(new WebViewObserver(adWebView, 1), executor);
            visibilityMonitor.addObserver(new WebViewObserver(adWebView, 0), executor);
            ActiveViewTracker activeViewTracker = binder.activeViewTracker;
            visibilityMonitor.addObserver(activeViewTracker, executor);
            activeViewTracker.webView = adWebView;
            AdWebViewClient webViewClient = adWebView.getWebViewClient();

            // Applies only when the CLICK_HANDLER_OVERRIDE flag is on and the view has a client.
            // The existing "/click" handler is removed first, then a ClickGmsgHandler using the
            // client's click settings and the binder's click tracker takes its place.
            if (((Boolean) zzbd.zzc().get(ConfigFlags.CLICK_HANDLER_OVERRIDE)).booleanValue() && webViewClient != null) {
                ClickTracker binderClickTracker = binder.clickTracker;
                webViewClient.unregisterGmsgHandler("/click");
                ClickSettings clickSettings = webViewClient.clickSettings;

                webViewClient.registerGmsgHandler("/click", new ClickGmsgHandler(0, clickSettings, binderClickTracker));
                webViewClient.setClickTracker(binderClickTracker, null, null);
            }

            // ActiveViewHandler selector 0 handles the track message and selector 1 the untrack
            // message, both for the same binder.
            adWebView.registerGmsgHandler("/trackActiveViewUnit", new ActiveViewHandler(binder, 0));
            adWebView.registerGmsgHandler("/untrackActiveViewUnit", new ActiveViewHandler(binder, 1));
            adWebView.getWebViewClient().activeViewListener = binder.activeViewListener;
        }
        ((AdConfigurator) adConfigurator.provide()).configure(this.creationState.adContext, renderer.getResponseInfo());
        if (((Boolean) zzbd.zzc().get(timingFlag)).booleanValue()) {
            TimingLog.recordTimestamp(zzt.zzk(), this.creationState.metrics.timings, "rendering-configure-webview-end");
        }
        // Provides the ad through the forwarding provider, now delegating to the cached
        // nativeAdFactory, and casts the result to NativeAd.
        return (NativeAd) nativeAdProvider.provide();
    }
}
