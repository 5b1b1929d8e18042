/*
 * Wires a dependency graph of provider nodes in one constructor and exposes chosen nodes as public
 * final fields for other components to read. The inputs are a parent component's source fields,
 * the factory and module arguments, a context, a config source and an application context. Nodes
 * are created in dependency order: each is built from parent sources, arguments or earlier locals.
 * Most nodes feeding more than one consumer are wrapped in ProviderSource.cached first. A few hubs
 * (wrapped, filtered, measurementPair, the factories source) are reused many times with different
 * trailing integers. Lists and keyed maps gather entries for the pipeline, task and composite
 * factories that end in renderPipeline.
 */
package ads.core;

import java.util.LinkedHashMap;

/**
 * Component wiring: builds and caches the providers made from the parent component
 * and the supplied modules.
 */
public final class ComponentGraph extends BaseComponent {

  /**
   * Holds the graph itself; field initializers run before the constructor body, so this is already
   * set while the wiring below executes. The body itself passes this directly to
   * OptionalProvider.of rather than reading this field.
   */
  public final ComponentGraph self = this;
  /**
   * Assigned first, but the body reads the parent's source fields through the parent argument, not
   * through this field, so a null parent fails with a NullPointerException at the first
   * parent.sessionStoreSource read.
   */
  public final ParentComponent parent;
  public final ContextSource context;
  /**
   * Wraps appContext and is created before anything else because clock, both loaders, the gateway
   * and many event and config factories take it, through the local alias data.
   */
  public final DataSourceHolder dataSource;
  /**
   * Cached node over parent.sessionStoreSource; passed on as the local session to deviceLoader,
   * pipeline, signalGraph, rendererRegistry, manager and networkOutput. networkComposite instead
   * receives the raw parent source, not this cached node.
   */
  public final ProviderSource sessionStore;
  /**
   * DataSourceFactory over dataSource with 2; the separate dataFactory in the signal list uses 4,
   * so the two are distinct objects. Must be assigned before loader, gateway, contextGraph and
   * configurationProvider, which all take it as clockProvider.
   */
  public final ProviderSource clock;
  /**
   * Joins appContext with the parent's application source; read through the local cookieSource by
   * the settings map, eventHandler, primaryLink, trackingRequest, both bundles, rendererFactory,
   * firstPartyRenderer, firstPartyLoader and cookieCompressor.
   */
  public final ProviderSource cookieProvider;
  /**
   * Joins appContext with the clock; also reached through the local configuration by
   * recursiveRenderer, manager and renderPipeline, and given directly to secondaryComposite.
   */
  public final ProviderSource configurationProvider;
  /**
   * Built straight from context with no caching wrapper; it is wrapped into the scheduler list and
   * also placed into the renderers composite as bus.
   */
  public final EventBus eventBus;
  /**
   * A two-entry list holding the event bus binding and the static main provider; primaryLink and
   * schedulerTimeout both need it, so it is assigned before them.
   */
  public final ProviderList scheduler;
  /**
   * Joins the factories source with configList, whose last entry comes from the exchange chain, so
   * the whole exchange subgraph has to be built before this field.
   */
  public final ProviderSource configProvider;
  /**
   * Cached RequestFactory with nine inputs, including secondary and wrappedBridge; action and
   * manager read it through the local networkProvider.
   */
  public final ProviderSource networkClient;
  /**
   * Cached CacheFactory over application, events and session; rendererFactory takes it as an
   * input, so it is assigned first.
   */
  public final ProviderSource rendererRegistry;
  /**
   * Cached TaskFactory with eleven inputs; renderStage and firstPartyRenderer read it through the
   * local rendererFactoryProvider.
   */
  public final ProviderSource rendererFactory;
  /**
   * The last cached node built from the graph: a TaskFactory combining pipeline, eventMapper,
   * settingsJoin, manager, exchange and the network mapper, among others.
   */
  public final ProviderSource renderPipeline;
  /**
   * One of nine FieldProvider views over measurementPair; pageCache, requestLimiter, cookieJar and
   * userAgentProvider use 23, 21, 27 and 28, and the local entries use 22, 25, 26 and 29.
   */
  public final FieldProvider pageCache;
  public final TimeoutPolicy timeoutPolicy;
  /**
   * One of several RetryPolicyHolder views of the shared wrapped node: retryPolicy, sessionPolicy,
   * backoffPolicy and sharedPreferences use 15, 14, 16 and 17, and the local entries use 18 and
   * 19.
   */
  public final RetryPolicyHolder retryPolicy;
  /**
   * Not wrapped in ProviderSource.cached, unlike the FieldProvider fields typed ProviderSource
   * such as consentStore or viewLoader.
   */
  public final FieldProvider requestLimiter;
  /**
   * One of the ProviderHolder views over the factories argument; the fields and locals in this
   * constructor pick indices 0 to 8 and 10 to 14, and the per-ad fields 15 to 58.
   */
  public final ProviderHolder tokenProvider;
  /**
   * Built directly from appContext, independent of every other node in the graph.
   */
  public final AppContextProvider logger;
  public final ProviderHolder metricsSink;
  public final RetryPolicyHolder sessionPolicy;
  public final ProviderSource consentStore;
  public final FieldProvider cookieJar;
  public final ProviderHolder dispatcher;
  public final RetryPolicyHolder backoffPolicy;
  public final ProviderSource viewLoader;
  public final FieldProvider userAgentProvider;
  public final ProviderHolder featureFlags;
  public final TimeoutPolicy uiThreadPolicy;
  public final TimeoutPolicy idleTimeout;
  public final ProviderHolder viewFactory;
  public final ProviderSource sharedPreferences;
  public final ProviderSource resourceLoader;
  public final ProviderSource topicsProvider;
  public final ProviderSource adFormatResolver;
  public final FieldProvider adRequestFactory;
  public final ProviderHolder sizeResolver;
  /**
   * Unlike the other TimeoutPolicy fields, which take only an integer, this one is built from the
   * factories source.
   */
  public final TimeoutPolicy clockSource;
  public final ProviderSource signalCollector;
  public final ProviderSource signalCache;
  public final ProviderSource settingsStore;
  public final ProviderHolder baseProvider;
  /**
   * Constructed with no arguments, so it shares nothing with the rest of the graph.
   */
  public final InspectorBridge inspectorBridge;
  public final ProviderHolder nativeBridge;
  /**
   * Built from the factories source alone, without an index.
   */
  public final StringCodecHolder stringCodec;
  public final ProviderHolder jsonParser;
  public final CompressorHolder compressor;
  public final TimeoutPolicy batchSize;
  public final ProviderSource inspectorHook;
  public final TimeoutPolicy gestureDetector;
  // Read by the per-ad render graph.
  public final ProviderSource activityProvider, adConfigProvider, adEventListener, adEventListenerSet,
      adLoadListener, adLoadListenerSet, adMetadataListenerSet, adResponseProvider, adSizeProvider,
      adUnitIdProvider, adUnitProvider, adapterOverlayListener, adapterOverlayListenerSet,
      appEventListenerSet, clickListenerSet, closeListenerSet, customListeners, customOverlayListener,
      customOverlayListenerSet, extraOverlayListener, failureListenerSet, formatProvider, impressionListener,
      impressionListenerSet, impressionProvider, initListenerSet, mediationAdEventListener,
      mediationAdEventListenerSet, mediationAdLoadListener, mediationAdLoadListenerSet,
      mediationClickListenerSet, mediationImpressionListenerSet, mediationOverlayListener,
      mediationOverlayListenerSet, mediationProvider, nativeTemplateProvider, overlayListener,
      overlayListenerSet, requestTimeProvider, responseInfoProvider, rewardListenerSet, rtbSignalProvider,
      settingsListenerSet, shownListener, shownListenerSet, videoEventListenerSet;

  /**
   * Builds every node in a single pass. Each local must be declared before use and each final
   * field must be assigned exactly once, which fixes much of the order: clock before loader,
   * scheduler before primaryLink, rendererRegistry before rendererFactory, exchange before
   * configProvider. auxiliaryModule and overrideModule are wrapped with OptionalProvider.nullable,
   * so null is accepted for those two. The remaining arguments are passed on or dereferenced as
   * given.
   */
  public ComponentGraph(ParentComponent parent, ProviderFactory primaryFactory, ContextSource context, ConfigSource configSource, FactorySource factories, AppContext appContext, ProviderFactory secondaryFactory, AuxiliaryModule auxiliaryModule, OverrideModule overrideModule) {
    this.parent = parent;
    this.context = context;
    this.dataSource = new DataSourceHolder(appContext);
    // Kept in a local because it is used twice: here through a cached resolver, and again
    // unwrapped inside networkComposite.
    ProviderSource sessionStoreSource = parent.sessionStoreSource;
    this.sessionStore = ProviderSource.cached(new ResolverFactory(sessionStoreSource, 9));
    this.clock = ProviderSource.cached(new DataSourceFactory(this.dataSource, 2));
    ApplicationSource application = parent.applicationSource;
    ProviderSource thread = parent.threadSource;
    ExecutorSource executor = parent.executorSource;
    // Static provider shared by loader, pipeline, extrasConfig, the scheduler list and
    // trackingRequest.
    StaticProvider mainProvider = CoreFactories.mainProvider;
    ProviderSource handler = parent.handlerSource;
    DataSourceHolder data = this.dataSource;
    ProviderSource clockProvider = this.clock;
    // A single cached loader reused by listener, loaderLink, pipeline, wrappedRequest,
    // renderStage, manager and the first-party renderer chain. Building another LoaderFactory
    // instead would give those consumers separate nodes.
    ProviderSource loader = ProviderSource.cached(new LoaderFactory(application, thread, executor, data, clockProvider, mainProvider, handler));
    ProviderSource contextProvider = parent.contextProvider;
    // Feeds only the wrapped node below, which adds contextProvider and the trailing 1.
    ProviderSource contextConfig = ProviderSource.cached(new ConfigFactory(contextProvider, executor, data));
    // The wrapped node is shared by the retry, session and backoff policy fields below.
    ProviderSource wrapped = ProviderSource.cached(new WrapperFactory(contextProvider, contextConfig, 1));
    // Uncached view of wrapped with 18; it goes only into the first provider list.
    RetryPolicyHolder wrappedEntry = new RetryPolicyHolder(wrapped, 18);
    // TimeoutHolder over application with 15; composite and exchange both take this same instance.
    // Other TimeoutHolder nodes over application use 0, 5, 17, 19, 21, 25, 28 and 29, each a
    // separate object.
    TimeoutHolder applicationTimeout = new TimeoutHolder(application, 15);
    ProviderSource signalStore = ProviderSource.cached(SignalFactories.storeProvider);
    WorkerSource worker = parent.workerSource;
    // Shared by filtered, compositeKinds, rendererFactory and firstPartyRenderer.
    ProviderSource composite = ProviderSource.cached(new CompositeFactory(application, applicationTimeout, worker, BaseFactories.defaultProvider, signalStore));
    // Empty when auxiliaryModule is null; the same optional also feeds auxiliaryFactory in the
    // signal list.
    OptionalProvider auxiliary = OptionalProvider.nullable(auxiliaryModule);
    // Cached hub for six FieldProvider views: filteredEntry 13, filteredConfigEntry 9,
    // filteredRetryEntry 11, consentStore 8, viewLoader 10 and topicsProvider 12.
    ProviderSource filtered = ProviderSource.cached(new FilterFactory(composite, auxiliary, 1));
    ProviderSource filteredEntry = ProviderSource.cached(new FieldProvider(filtered, 13));
    DeviceSource device = parent.deviceSource;
    ProviderSource version = parent.versionSource;
    ProviderSource inspector = parent.inspectorSettings;
    ProviderSource session = this.sessionStore;
    // A second LoaderFactory with a different input set (device, version, session, inspector); its
    // only consumer is deviceBridge.
    ProviderSource deviceLoader = ProviderSource.cached(new LoaderFactory(application, data, worker, device, version, session, inspector));
    ProviderSource deviceBridge = ProviderSource.cached(new BridgeFactory(deviceLoader, 9));
    ProviderSource loggerTimeout = ProviderSource.cached(new TimeoutHolder(parent.loggerSource, 11));
    ProviderSource module = ProviderSource.cached(new ModuleFactory(appContext, 1));
    ProviderSource listener = ProviderSource.cached(new ListenerFactory(loader, thread, module));
    ProviderSource listenerEntry = ProviderSource.cached(new FieldProvider(listener, 14));
    // Pairs the parent's measurement source with the parent's componentInstance; the nine
    // measurementPair views all derive from this single cached node.
    ProviderSource measurementPair = ProviderSource.cached(new PairFactory(parent.measurementSource, parent.componentInstance, 4));
    FieldProvider measurementEntry = new FieldProvider(measurementPair, 25);
    ProviderHolder factoryEntry = new ProviderHolder(factories, 11);
    // Used three times with different integers: gatewayEntry 1, gatewayConfigEntry 2 and the
    // compressor field 0.
    ProviderSource gateway = ProviderSource.cached(new GatewayFactory(inspector, data, clockProvider));
    CompressorHolder gatewayEntry = new CompressorHolder(gateway, 1);
    ProviderSource window = parent.windowSource;
    PairFactory windowPair = new PairFactory(application, window, 6);
    ProviderSource windowBinding = ProviderSource.cached(new BindingFactory(windowPair, 18));
    ProviderSource keyValue = parent.keyValueSource;
    ProviderSource keyValuePair = ProviderSource.cached(new PairFactory(application, keyValue, 5));
    ProviderSource keyValueEntry = ProviderSource.cached(new CompressorHolder(keyValuePair, 4));
    // Every list builder in this constructor is sized so its first argument equals the add calls
    // and its second the addAll calls that follow. Here that is eight add and two addAll; keep
    // that pattern when editing a list.
    ProviderListBuilder firstBuilder = ProviderList.builder(8, 2);
    firstBuilder.add(wrappedEntry);
    firstBuilder.add(filteredEntry);
    firstBuilder.add(deviceBridge);
    firstBuilder.add(loggerTimeout);
    firstBuilder.add(listenerEntry);
    firstBuilder.addAll(measurementEntry);
    firstBuilder.addAll(factoryEntry);
    firstBuilder.add(gatewayEntry);
    firstBuilder.add(windowBinding);
    firstBuilder.add(keyValueEntry);
    ProviderList firstList = firstBuilder.build();
    // Consumed twice: by pipeline directly, and later by networkMapper, so both reach
    // renderPipeline.
    ProviderMapper firstMapper = new ProviderMapper(firstList, 11);
    ProviderSource events = parent.eventSource;
    ProviderSource lifecycle = parent.lifecycleSource;
    // Left uncached and used only once, as the first input to renderPipeline.
    PipelineFactory pipeline = new PipelineFactory(parent.componentInstance, application, worker, data, mainProvider, session, loader, events, lifecycle, firstMapper);
    ProviderSource signals = ProviderSource.cached(SignalFactories.signalsProvider);
    ProviderSource renderer = ProviderSource.cached(RendererFactories.rendererProvider);
    // A LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER when the map is
    // iterated.
    LinkedHashMap kindMap = MapUtils.newLinkedHashMap(2);
    kindMap.put(ComponentKey.SIGNALS, signals);
    kindMap.put(ComponentKey.RENDERER, renderer);
    ProviderMap kindProviders = new ProviderMap(kindMap);
    JoinFactory compositeKinds = new JoinFactory(composite, kindProviders, 19);
    ProviderSource compositeKindsBinding = ProviderSource.cached(new BindingFactory(compositeKinds, 17));
    ProviderListBuilder entryBuilder = ProviderList.builder(2, 0);
    entryBuilder.add(CoreFactories.setEntryProvider);
    entryBuilder.add(SetEntryFactories.entryProvider);
    ProviderList entryList = entryBuilder.build();
    ProviderSource loaderLink = ProviderSource.cached(new LinkFactory(loader, entryList, contextProvider, 12));
    ProviderSource loaderLinkEntry = ProviderSource.cached(new FieldProvider(loaderLink, 18));
    FieldProvider measurementCollection = new FieldProvider(measurementPair, 29);
    // The request chain nests joins: applicationRequest with the parent's file source, then with
    // device, then request joined with that. requestFiles and request are reused later by
    // exchangeComposite, and request also by networkOutput.
    ProviderSource request = ProviderSource.cached(RequestFactories.requestProvider);
    TimeoutHolder applicationRequest = new TimeoutHolder(application, 19);
    JoinFactory requestFiles = new JoinFactory(applicationRequest, parent.fileSource, 24);
    JoinFactory requestDevice = new JoinFactory(requestFiles, device, 26);
    JoinFactory requestChain = new JoinFactory(request, requestDevice, 27);
    ProviderSource requestBinding = ProviderSource.cached(new BindingFactory(requestChain, 19));
    // Two add and two addAll; the two addAll entries are compositeKindsBinding and
    // measurementCollection.
    ProviderListBuilder rendererBuilder = ProviderList.builder(2, 2);
    rendererBuilder.addAll(compositeKindsBinding);
    rendererBuilder.add(loaderLinkEntry);
    rendererBuilder.addAll(measurementCollection);
    rendererBuilder.add(requestBinding);
    ProviderList rendererList = rendererBuilder.build();
    ProviderMapper rendererMapper = new ProviderMapper(rendererList, 24);
    // Cached because six consumers share it: eventHandler, exchange, thirdPartyRenderer,
    // rtbRenderer, manager and renderPipeline.
    ProviderSource eventMapper = ProviderSource.cached(new EventFactory(events, rendererMapper));
    TimeoutHolder measurementNpa = new TimeoutHolder(parent.appMeasurementSource, 7);
    TimeoutHolder inspectorServerData = new TimeoutHolder(inspector, 4);
    // String-keyed map of two measurement settings; it is joined with the nine-entry settings map
    // into settingsJoin.
    LinkedHashMap measurementMap = MapUtils.newLinkedHashMap(2);
    measurementMap.put("setAppMeasurementNPA", measurementNpa);
    measurementMap.put("setInspectorServerData", inspectorServerData);
    ProviderMap measurementProviders = new ProviderMap(measurementMap);
    // Assigned here, mid-constructor, because cookie and cookieSource on the next lines need it.
    this.cookieProvider = ProviderSource.cached(new JoinFactory(appContext, application, 9));
    RetryPolicyHolder cookie = new RetryPolicyHolder(this.cookieProvider, 4);
    ProviderSource renderInBrowser = parent.renderInBrowserSource;
    TimeoutHolder renderInBrowserSetting = new TimeoutHolder(renderInBrowser, 6);
    ProviderSource contentUrlOptedOut = ProviderSource.cached(new TimeoutHolder(device, 1));
    TimeoutHolder contentVerticalOptedOut = new TimeoutHolder(device, 2);
    TimeoutHolder consentConfig = new TimeoutHolder(application, 5);
    TimeoutHolder inspectorGesture = new TimeoutHolder(inspector, 3);
    ProviderSource cookieSource = this.cookieProvider;
    TimeoutHolder testMode = new TimeoutHolder(inspector, 8);
    ValueProvider privacyConsent = SingletonProvider.single(BaseFactories.consentProvider);
    TimeoutHolder topicsTimeout = new TimeoutHolder(application, 21);
    // topicsTimeout is also passed to deviceOutput later, so the timeout node is shared while this
    // binding stays local to the settings map.
    BindingFactory topicsApi = new BindingFactory(topicsTimeout, 0);
    // Sized to 9, matching the nine puts that follow.
    BindingMap settingsBuilder = new BindingMap(9);
    settingsBuilder.put("setCookie", cookie);
    settingsBuilder.put("setRenderInBrowser", renderInBrowserSetting);
    settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOut);
    settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
    settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
    settingsBuilder.put("setInspectorGesture", inspectorGesture);
    settingsBuilder.put("setTestMode", testMode);
    settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
    settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
    ProviderMap settingsProviders = settingsBuilder.build();
    // Only consumer is renderPipeline, where all eleven setting entries arrive through this one
    // join.
    JoinFactory settingsJoin = new JoinFactory(measurementProviders, settingsProviders, 1);
    ChainFactory optionsChain = new ChainFactory(parent.dispatcherSource, parent.optionsSource, keyValue, 0);
    // Assigned before secondaryComposite, which takes the field itself as an input.
    this.configurationProvider = ProviderSource.cached(new JoinFactory(appContext, clockProvider, 8));
    CompositeFactory secondaryComposite = new CompositeFactory(secondaryFactory, contextProvider, optionsChain, this.configurationProvider, lifecycle);
    ProviderSource configuration = this.configurationProvider;
    // Cached because networkClient, recursiveRenderer, jobOutput, action and manager all take it.
    ProviderSource secondary = ProviderSource.cached(secondaryComposite);
    // Shared by its config entry with 10 and by wrappedRequest.
    ProviderSource applicationExecutor = ProviderSource.cached(new PairFactory(application, executor, 11));
    CompressorHolder applicationExecutorEntry = new CompressorHolder(applicationExecutor, 10);
    ProviderSource filteredConfigEntry = ProviderSource.cached(new FieldProvider(filtered, 9));
    ProviderSource listenerConfigEntry = ProviderSource.cached(new FieldProvider(listener, 15));
    FieldProvider measurementConfigEntry = new FieldProvider(measurementPair, 22);
    ProviderHolder factoryConfigEntry = new ProviderHolder(factories, 2);
    CompressorHolder gatewayConfigEntry = new CompressorHolder(gateway, 2);
    // Joins eventMapper with the cookie node; exchange is its only consumer.
    ProviderSource eventHandler = ProviderSource.cached(new JoinFactory(eventMapper, cookieSource, 11));
    ProviderSource banner = parent.bannerSource;
    ProviderSource client = parent.clientSource;
    // From here to appInfoConfig the nodes are uncached and exist to fill the signal list; the
    // inner factories (query, resolvers, chains) are each consumed by only the one wrapper that
    // follows them.
    QueryFactory query = new QueryFactory(banner, data, application, client);
    JoinFactory queryEvents = new JoinFactory(query, events, 29);
    ResolverFactory applicationResolver = new ResolverFactory(application, 2);
    EventFactory applicationResolverEvents = new EventFactory(applicationResolver, events, 9);
    ProviderSource packages = parent.packageSource;
    ChainFactory packageChain = new ChainFactory(packages, version, parent.cacheSource, 1);
    EventFactory packageEvents = new EventFactory(packageChain, events, 0);
    TimeoutHolder applicationStatus = new TimeoutHolder(application, 28);
    EventFactory applicationStatusEvents = new EventFactory(applicationStatus, events, 4);
    ProviderSource sharedSettings = parent.sharedSettingsSource;
    ChainFactory formatChain = new ChainFactory(parent.formatSource, parent.formatProvider, sharedSettings, 5);
    // Six KeyFactory nodes follow the same shape (source, provider, sharedSettings, events) and
    // use the trailing values 0 to 5 once each: session 0, userEvent 1, adapter 2, preference 3,
    // image 4, setting 5.
    KeyFactory adapterKey = new KeyFactory(parent.adapterSource, parent.adapterProvider, sharedSettings, events, 2);
    KeyFactory imageKey = new KeyFactory(parent.imageSource, parent.imageProvider, sharedSettings, events, 4);
    PairFactory bannerEvents = new PairFactory(banner, events, 8);
    KeyFactory settingKey = new KeyFactory(parent.settingSource, parent.settingProvider, sharedSettings, events, 5);
    PairFactory mediaEvents = new PairFactory(parent.mediaSource, events, 7);
    ChainFactory networkChain = new ChainFactory(parent.networkSource, sharedSettings, events, 4);
    ProviderSource orientation = parent.orientationSource;
    ResolverFactory orientationResolver = new ResolverFactory(orientation, 3);
    EventFactory orientationEvents = new EventFactory(orientationResolver, events, 10);
    PairFactory windowApplication = new PairFactory(window, application, 9);
    EventFactory windowEvents = new EventFactory(windowApplication, events, 12);
    TimeoutHolder eventsTimeout = new TimeoutHolder(events, 27);
    ResolverFactory renderInBrowserResolver = new ResolverFactory(renderInBrowser, 1);
    EventFactory renderInBrowserEvents = new EventFactory(renderInBrowserResolver, events, 8);
    KeyFactory sessionKey = new KeyFactory(parent.sessionSource, parent.sessionProvider, sharedSettings, events, 0);
    ResolverFactory applicationLookup = new ResolverFactory(application, 4);
    EventFactory applicationLookupEvents = new EventFactory(applicationLookup, events, 13);
    // Empty when overrideModule is null; it flows into the signal list through overrideFactory and
    // overrideEvents.
    OptionalProvider override = OptionalProvider.nullable(overrideModule);
    OptionalFactory overrideFactory = new OptionalFactory(override, 2);
    EventFactory overrideEvents = new EventFactory(overrideFactory, events, 2);
    ConfigFactory extrasConfig = new ConfigFactory(parent.extrasSource, data, mainProvider, 2);
    EventFactory extrasEvents = new EventFactory(extrasConfig, events, 3);
    TimeoutHolder eventsCollection = new TimeoutHolder(events, 26);
    ResolverFactory inspectorResolver = new ResolverFactory(inspector, 0);
    EventFactory inspectorEvents = new EventFactory(inspectorResolver, events, 7);
    DataSourceFactory dataFactory = new DataSourceFactory(data, 4);
    EventFactory dataEvents = new EventFactory(dataFactory, events, 6);
    GatewayFactory resourceGateway = new GatewayFactory(data, parent.resourceSource, module);
    JoinFactory resourceEvents = new JoinFactory(resourceGateway, events, 28);
    ChainFactory attributeChain = new ChainFactory(parent.attributeSource, parent.attributeProvider, sharedSettings, 3);
    ConfigFactory workerConfig = new ConfigFactory(application, data, worker, 4);
    EventFactory workerEvents = new EventFactory(workerConfig, events, 11);
    KeyFactory userEventKey = new KeyFactory(parent.userEventSource, parent.userEventProvider, sharedSettings, events, 1);
    TimeoutHolder applicationCollection = new TimeoutHolder(application, 29);
    EventFactory applicationCollectionEvents = new EventFactory(applicationCollection, events, 5);
    KeyFactory preferenceKey = new KeyFactory(parent.preferenceSource, parent.preferenceProvider, sharedSettings, events, 3);
    TimeoutHolder applicationTracker = new TimeoutHolder(application, 25);
    EventFactory applicationTrackerEvents = new EventFactory(applicationTracker, events, 1);
    ProviderSource appInfo = parent.appInfoSource;
    ConfigFactory appInfoConfig = new ConfigFactory(data, appInfo, device);
    BindingFactory primaryBinding = new BindingFactory(primaryFactory, 1);
    // Needs only the context argument; the binding on the next line and the scheduler list depend
    // on it.
    this.eventBus = new EventBus(context);
    BindingFactory eventBusBinding = new BindingFactory(this.eventBus, 10);
    EventBus bus = this.eventBus;
    ProviderListBuilder schedulerBuilder = ProviderList.builder(1, 1);
    schedulerBuilder.addAll(eventBusBinding);
    schedulerBuilder.add(mainProvider);
    this.scheduler = schedulerBuilder.build();
    LinkFactory primaryLink = new LinkFactory(primaryBinding, cookieSource, this.scheduler, 26);
    // Shared by wrappedRequest and networkClient.
    BridgeFactory wrappedBridge = new BridgeFactory(wrapped, 12);
    ProviderSource queue = parent.queueSource;
    ProviderSource audio = parent.audioSource;
    RequestFactory wrappedRequest = new RequestFactory(application, wrappedBridge, parent.schedulerSource, wrapped, applicationExecutor, data, loader, queue, audio);
    ConfigFactory contextAudio = new ConfigFactory(contextProvider, data, audio, 1);
    TimeoutHolder schedulerTimeout = new TimeoutHolder(this.scheduler, 24);
    ModuleFactory baseModule = new ModuleFactory(appContext, 0);
    BindingFactory baseModuleBinding = new BindingFactory(baseModule, 20);
    OptionalFactory auxiliaryFactory = new OptionalFactory(auxiliary, 3);
    StatusFactory executorStatus = new StatusFactory(data, executor);
    // Cached, though handlerEvents is its only consumer in this constructor.
    ProviderSource handlerQuery = ProviderSource.cached(new QueryFactory(handler, application, data, audio));
    WrapperFactory handlerEvents = new WrapperFactory(handlerQuery, events, 12);
    // Cached because both trackingRequest and packageWrapper take it.
    ProviderSource packageTimeout = ProviderSource.cached(new TimeoutHolder(packages, 22));
    RequestFactory trackingRequest = new RequestFactory(events, mainProvider, parent.requestSource, cookieSource, data, packageTimeout, packages, parent.trackingSource, module);
    JoinFactory clockModule = new JoinFactory(clockProvider, module, 14);
    ChainFactory clientChain = new ChainFactory(application, client, events, 2);
    OutputFactory deviceOutput = new OutputFactory(device, application, events, topicsTimeout, data, worker, 6);
    // Holds 43 entries in total: 41 added singly and 2 through addAll, namely eventsCollection and
    // applicationCollectionEvents.
    ProviderListBuilder signalBuilder = ProviderList.builder(41, 2);
    signalBuilder.add(queryEvents);
    signalBuilder.add(applicationResolverEvents);
    signalBuilder.add(packageEvents);
    signalBuilder.add(applicationStatusEvents);
    signalBuilder.add(formatChain);
    signalBuilder.add(adapterKey);
    signalBuilder.add(imageKey);
    signalBuilder.add(bannerEvents);
    signalBuilder.add(settingKey);
    signalBuilder.add(mediaEvents);
    signalBuilder.add(networkChain);
    signalBuilder.add(orientationEvents);
    signalBuilder.add(windowEvents);
    signalBuilder.add(eventsTimeout);
    signalBuilder.add(renderInBrowserEvents);
    signalBuilder.add(sessionKey);
    signalBuilder.add(applicationLookupEvents);
    signalBuilder.add(overrideEvents);
    signalBuilder.add(extrasEvents);
    signalBuilder.addAll(eventsCollection);
    signalBuilder.add(inspectorEvents);
    signalBuilder.add(dataEvents);
    signalBuilder.add(resourceEvents);
    signalBuilder.add(attributeChain);
    signalBuilder.add(workerEvents);
    signalBuilder.add(userEventKey);
    signalBuilder.addAll(applicationCollectionEvents);
    signalBuilder.add(preferenceKey);
    signalBuilder.add(applicationTrackerEvents);
    signalBuilder.add(appInfoConfig);
    signalBuilder.add(primaryLink);
    signalBuilder.add(wrappedRequest);
    signalBuilder.add(contextAudio);
    signalBuilder.add(schedulerTimeout);
    signalBuilder.add(baseModuleBinding);
    signalBuilder.add(auxiliaryFactory);
    signalBuilder.add(executorStatus);
    signalBuilder.add(handlerEvents);
    // Taken straight from the parent without any wrapper.
    signalBuilder.add(parent.browserBinding);
    signalBuilder.add(trackingRequest);
    signalBuilder.add(clockModule);
    signalBuilder.add(clientChain);
    signalBuilder.add(deviceOutput);
    ProviderList signalList = signalBuilder.build();
    // Uncached; wraps the signal list together with application, session and keyValue, and
    // exchange is its only consumer.
    GraphFactory signalGraph = new GraphFactory(application, signalList, session, keyValue, 14);
    // contextGraph also backs the resourceLoader field.
    ProviderSource contextGraph = ProviderSource.cached(new GraphFactory(contextProvider, queue, data, clockProvider, 3));
    // Wraps contextGraph with 21, while resourceLoader wraps the same node with 20.
    ProviderSource contextGraphEntry = ProviderSource.cached(new RetryPolicyHolder(contextGraph, 21));
    ProviderListBuilder graphBuilder = ProviderList.builder(0, 1);
    graphBuilder.addAll(contextGraphEntry);
    ProviderList graphList = graphBuilder.build();
    ProviderSource graphMapper = ProviderSource.cached(new ProviderMapper(graphList, 16));
    // Takes twelve inputs, including eventHandler, signalStore, signalGraph and graphMapper; it is
    // used again by exchangeComposite and directly by renderPipeline.
    ExchangeFactory exchange = new ExchangeFactory(eventMapper, worker, parent.displaySource, applicationTimeout, appInfo, eventHandler, device, signalStore, signalGraph, data, graphMapper, module);
    CompositeFactory exchangeComposite = new CompositeFactory(application, exchange, request, requestFiles, device);
    // Shared by exchangeEntry with 7 and the signalCache field with 8.
    ProviderSource exchangeJoin = ProviderSource.cached(new JoinFactory(exchangeComposite, device, 25));
    ProviderSource exchangeEntry = ProviderSource.cached(new CompressorHolder(exchangeJoin, 7));
    // Five add calls and two addAll calls, with exchangeEntry last.
    ProviderListBuilder configBuilder = ProviderList.builder(5, 2);
    configBuilder.add(applicationExecutorEntry);
    configBuilder.add(filteredConfigEntry);
    configBuilder.add(listenerConfigEntry);
    configBuilder.addAll(measurementConfigEntry);
    configBuilder.addAll(factoryConfigEntry);
    configBuilder.add(gatewayConfigEntry);
    configBuilder.add(exchangeEntry);
    ProviderList configList = configBuilder.build();
    this.configProvider = ProviderSource.cached(new JoinFactory(factories, configList, 10));
    ModuleFactory statusModule = new ModuleFactory(appContext, 2);
    ProviderSource statusProvider = ProviderSource.cached(SetEntryFactories.statusProvider);
    this.networkClient = ProviderSource.cached(new RequestFactory(secondary, worker, wrappedBridge, parent.schedulerSource, application, statusModule, statusProvider, contextProvider, handler));
    BindingFactory contextBinding = new BindingFactory(context, 9);
    ProviderSource networkProvider = this.networkClient;
    ModuleFactory rendererModule = new ModuleFactory(appContext, 3);
    ProviderHolder rendererFactoryEntry = new ProviderHolder(factories, 14);
    // Draws on rendererModule and rendererFactoryEntry, which jobOutput reuses, so these two nodes
    // are shared.
    OutputFactory recursiveRenderer = new OutputFactory(parent.componentInstance, contextBinding, rendererModule, rendererFactoryEntry, secondary, configuration, 3);
    BindingMap recursiveBuilder = ProviderMap.builder(1);
    recursiveBuilder.put("RecursiveRendererNative", recursiveRenderer);
    ProviderMap recursiveProviders = recursiveBuilder.build();
    // Passes the graph under construction; fields assigned later in this constructor, such as
    // rendererRegistry and the per-ad fields, are still unset at this point.
    OptionalProvider selfInstance = OptionalProvider.of(this);
    ProviderSource deviceInfo = parent.deviceInfoSource;
    // This bundle and workerBundle differ only in their third input, deviceInfo or worker, and
    // their trailing value, 2 or 3.
    BundleFactory deviceInfoBundle = new BundleFactory(cookieSource, selfInstance, deviceInfo, 2);
    ProviderSource eventLogger = parent.eventLoggerSource;
    // thirdPartyRenderer and rtbRenderer share eventMapper, eventLogger and the value 12, and
    // differ in the first-party source and bundle they receive.
    GraphFactory thirdPartyRenderer = new GraphFactory(eventMapper, eventLogger, parent.firstPartySource, deviceInfoBundle, 12);
    WrapperFactory packageWrapper = new WrapperFactory(packageTimeout, packages, 11);
    BundleFactory workerBundle = new BundleFactory(cookieSource, selfInstance, worker, 3);
    GraphFactory rtbRenderer = new GraphFactory(eventMapper, eventLogger, packageWrapper, workerBundle, 12);
    BindingMap rendererMapBuilder = ProviderMap.builder(2);
    rendererMapBuilder.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
    rendererMapBuilder.putEntry("RtbRendererNative", rtbRenderer);
    ProviderMap rendererProviders = rendererMapBuilder.build();
    // applicationSingle is wrapped again inside contextSingle; contextSingle's only consumer is
    // firstPartyRenderer.
    ValueProvider applicationSingle = SingletonProvider.single(new TimeoutHolder(application, 0));
    ValueProvider contextSingle = SingletonProvider.single(new PairFactory(applicationSingle, contextProvider, 3));
    this.rendererRegistry = ProviderSource.cached(new CacheFactory(application, events, session));
    TimeoutHolder jobTimeout = new TimeoutHolder(parent.jobSource, 13);
    NotifierSource notifier = parent.notifierSource;
    ProviderSource mediation = parent.mediationSource;
    ProviderSource nativeSource = parent.nativeSource;
    // Takes the rendererRegistry field, which must already be assigned, plus ten other inputs.
    this.rendererFactory = ProviderSource.cached(new TaskFactory(cookieSource, handler, this.rendererRegistry, worker, notifier, composite, jobTimeout, mediation, nativeSource, keyValue, parent.layoutSource));
    ProviderSource renderingListener = ProviderSource.cached(RenderingFactories.listenerProvider);
    ProviderSource javascript = parent.javascriptSource;
    ProviderSource configuredProvider = this.configProvider;
    ProviderSource rendererFactoryProvider = this.rendererFactory;
    // renderStage is handed the rendererFactory node it sits beside, and firstPartyRenderer takes
    // both.
    ProviderSource renderStage = ProviderSource.cached(new PipelineFactory(data, deviceInfo, rendererFactoryProvider, cookieSource, keyValue, lifecycle, javascript, renderingListener, loader, orientation));
    // Uncached and reached twice by firstPartyLink: directly, and through firstPartyJoin.
    ExtendedFactory firstPartyRenderer = new ExtendedFactory(cookieSource, contextSingle, handler, worker, notifier, composite, data, renderStage, rendererFactoryProvider, events, keyValue, lifecycle, javascript, renderingListener, mediation,
        nativeSource, loader, orientation);
    JoinFactory firstPartyJoin = new JoinFactory(firstPartyRenderer, loader, 15);
    LinkFactory firstPartyLink = new LinkFactory(firstPartyRenderer, firstPartyJoin, loader, 9);
    LoaderFactory firstPartyLoader = new LoaderFactory(selfInstance, firstPartyLink, parent.overlaySource, renderingListener, loader, worker, cookieSource);
    BindingMap firstPartyBuilder = ProviderMap.builder(1);
    firstPartyBuilder.putEntry("FirstPartyRenderer", firstPartyLoader);
    ProviderMap firstPartyProviders = firstPartyBuilder.build();
    ProviderSource jobOutput = ProviderSource.cached(new OutputFactory(parent.componentInstance, rendererModule, rendererFactoryEntry, contextBinding, parent.jobSource, secondary));
    // Combines three keyed maps (RecursiveRendererNative, ThirdPartyRenderer with
    // RtbRendererNative, FirstPartyRenderer) with jobOutput and the event bus; action and manager
    // both take it.
    ProviderSource renderers = ProviderSource.cached(new CompositeFactory(recursiveProviders, rendererProviders, firstPartyProviders, jobOutput, bus, 5));
    ActionFactory action = new ActionFactory(events, renderers, secondary, networkProvider);
    // Consumes action, built just above from the same renderers and networkProvider, so action
    // must come first.
    ManagerFactory manager = new ManagerFactory(application, eventMapper, secondary, configuredProvider, networkProvider, lifecycle, renderers, events, configuration, session, action, loader);
    RetryPolicyHolder wrappedRetry = new RetryPolicyHolder(wrapped, 19);
    ProviderSource filteredRetryEntry = ProviderSource.cached(new FieldProvider(filtered, 11));
    // Two add calls, no addAll.
    ProviderListBuilder wrappedBuilder = ProviderList.builder(2, 0);
    wrappedBuilder.add(wrappedRetry);
    wrappedBuilder.add(filteredRetryEntry);
    ProviderList wrappedList = wrappedBuilder.build();
    ProviderSource wrappedMapper = ProviderSource.cached(new ProviderMapper(wrappedList, 15));
    // An explicitly empty optional, passed to renderPipeline.
    OptionalProvider absent = OptionalProvider.nullable(null);
    TimeoutHolder applicationNetwork = new TimeoutHolder(application, 17);
    TimeoutHolder scheduleTimeout = new TimeoutHolder(parent.scheduleSource, 18);
    // networkComposite feeds both networkJoin and cookieJoin.
    CompositeFactory networkComposite = new CompositeFactory(application, parent.userSource, scheduleTimeout, parent.webViewSource, sessionStoreSource, 8);
    // networkJoin pairs applicationNetwork with networkComposite, while cookieJoin pairs the
    // cookie node with it, and networkOutput consumes cookieJoin.
    JoinFactory networkJoin = new JoinFactory(applicationNetwork, networkComposite, 23);
    CompressorHolder cookieCompressor = new CompressorHolder(cookieSource, 6);
    JoinFactory cookieJoin = new JoinFactory(cookieCompressor, networkComposite, 21);
    OutputFactory networkOutput = new OutputFactory(application, data, cookieJoin, events, request, session, 2);
    LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
    networkMap.put("Network", networkOutput);
    ProviderMapFactory networkProviders = new ProviderMapFactory(networkMap);
    // Joins the single-entry Network map with firstMapper; renderPipeline is the only consumer.
    JoinFactory networkMapper = new JoinFactory(networkProviders, firstMapper, 22);
    // Eleven inputs: pipeline, data, eventMapper, settingsJoin, manager, wrappedMapper, absent,
    // networkJoin, exchange, networkMapper and configuration.
    this.renderPipeline = ProviderSource.cached(new TaskFactory(pipeline, data, eventMapper, settingsJoin, manager, wrappedMapper, absent, networkJoin, exchange, networkMapper, configuration));
    this.pageCache = new FieldProvider(measurementPair, 23);
    // TimeoutPolicy fields here take only an integer (20, 24, 25, 26 and 22), except clockSource,
    // so they don't depend on any other node.
    this.timeoutPolicy = new TimeoutPolicy(20);
    this.retryPolicy = new RetryPolicyHolder(wrapped, 15);
    this.requestLimiter = new FieldProvider(measurementPair, 21);
    this.tokenProvider = new ProviderHolder(factories, 5);
    this.logger = new AppContextProvider(appContext);
    this.metricsSink = new ProviderHolder(factories, 10);
    this.sessionPolicy = new RetryPolicyHolder(wrapped, 14);
    this.consentStore = ProviderSource.cached(new FieldProvider(filtered, 8));
    this.cookieJar = new FieldProvider(measurementPair, 27);
    this.dispatcher = new ProviderHolder(factories, 1);
    this.backoffPolicy = new RetryPolicyHolder(wrapped, 16);
    this.viewLoader = ProviderSource.cached(new FieldProvider(filtered, 10));
    this.userAgentProvider = new FieldProvider(measurementPair, 28);
    this.featureFlags = new ProviderHolder(factories, 4);
    this.uiThreadPolicy = new TimeoutPolicy(24);
    this.idleTimeout = new TimeoutPolicy(26);
    this.viewFactory = new ProviderHolder(factories, 13);
    this.sharedPreferences = ProviderSource.cached(new RetryPolicyHolder(wrapped, 17));
    this.resourceLoader = ProviderSource.cached(new RetryPolicyHolder(contextGraph, 20));
    this.topicsProvider = ProviderSource.cached(new FieldProvider(filtered, 12));
    this.adFormatResolver = ProviderSource.cached(new FieldProvider(listener, 16));
    // Differs from the other measurementPair views by taking configSource in place of an integer.
    this.adRequestFactory = new FieldProvider(configSource, measurementPair);
    this.sizeResolver = new ProviderHolder(factories, 6);
    this.clockSource = new TimeoutPolicy(factories);
    this.signalCollector = ProviderSource.cached(new CompressorHolder(keyValuePair, 3));
    this.signalCache = ProviderSource.cached(new CompressorHolder(exchangeJoin, 8));
    FieldProvider measurementSetting = new FieldProvider(measurementPair, 26);
    ProviderHolder factorySetting = new ProviderHolder(factories, 12);
    // No single entries; both come from addAll.
    ProviderListBuilder settingBuilder = ProviderList.builder(0, 2);
    settingBuilder.addAll(measurementSetting);
    settingBuilder.addAll(factorySetting);
    ProviderList settingList = settingBuilder.build();
    // Cached mapper over the two setting entries, using 14.
    this.settingsStore = ProviderSource.cached(new ProviderMapper(settingList, 14));
    this.baseProvider = new ProviderHolder(factories, 0);
    this.inspectorBridge = new InspectorBridge();
    this.nativeBridge = new ProviderHolder(factories, 3);
    this.stringCodec = new StringCodecHolder(factories);
    this.jsonParser = new ProviderHolder(factories, 7);
    // Third view of gateway, with 0.
    this.compressor = new CompressorHolder(gateway, 0);
    this.batchSize = new TimeoutPolicy(25);
    ProviderHolder inspectorFactory = new ProviderHolder(factories, 8);
    ProviderListBuilder inspectorBuilder = ProviderList.builder(0, 1);
    inspectorBuilder.addAll(inspectorFactory);
    ProviderList inspectorList = inspectorBuilder.build();
    // Cached mapper over the one-entry inspector list, using 7.
    this.inspectorHook = ProviderSource.cached(new ProviderMapper(inspectorList, 7));
    this.gestureDetector = new TimeoutPolicy(22);
    // The caller's context and config source, and views of the factories module from index 15 on.
    this.activityProvider = ProviderSource.of(context);
    this.adConfigProvider = ProviderSource.of(configSource);
    // These 44 ProviderHolder fields run from 15 to 58 in the alphabetical order of the field
    // declarations. Each index is a literal, so a new field takes its own number rather than
    // shifting the others. The fields are declared as ProviderSource, so ProviderHolder-specific
    // members are reachable only by casting.
    this.adEventListener = new ProviderHolder(factories, 15);
    this.adEventListenerSet = new ProviderHolder(factories, 16);
    this.adLoadListener = new ProviderHolder(factories, 17);
    this.adLoadListenerSet = new ProviderHolder(factories, 18);
    this.adMetadataListenerSet = new ProviderHolder(factories, 19);
    this.adResponseProvider = new ProviderHolder(factories, 20);
    this.adSizeProvider = new ProviderHolder(factories, 21);
    this.adUnitIdProvider = new ProviderHolder(factories, 22);
    this.adUnitProvider = new ProviderHolder(factories, 23);
    this.adapterOverlayListener = new ProviderHolder(factories, 24);
    this.adapterOverlayListenerSet = new ProviderHolder(factories, 25);
    this.appEventListenerSet = new ProviderHolder(factories, 26);
    this.clickListenerSet = new ProviderHolder(factories, 27);
    this.closeListenerSet = new ProviderHolder(factories, 28);
    this.customListeners = new ProviderHolder(factories, 29);
    this.customOverlayListener = new ProviderHolder(factories, 30);
    this.customOverlayListenerSet = new ProviderHolder(factories, 31);
    this.extraOverlayListener = new ProviderHolder(factories, 32);
    this.failureListenerSet = new ProviderHolder(factories, 33);
    this.formatProvider = new ProviderHolder(factories, 34);
    this.impressionListener = new ProviderHolder(factories, 35);
    this.impressionListenerSet = new ProviderHolder(factories, 36);
    this.impressionProvider = new ProviderHolder(factories, 37);
    this.initListenerSet = new ProviderHolder(factories, 38);
    this.mediationAdEventListener = new ProviderHolder(factories, 39);
    this.mediationAdEventListenerSet = new ProviderHolder(factories, 40);
    this.mediationAdLoadListener = new ProviderHolder(factories, 41);
    this.mediationAdLoadListenerSet = new ProviderHolder(factories, 42);
    this.mediationClickListenerSet = new ProviderHolder(factories, 43);
    this.mediationImpressionListenerSet = new ProviderHolder(factories, 44);
    this.mediationOverlayListener = new ProviderHolder(factories, 45);
    this.mediationOverlayListenerSet = new ProviderHolder(factories, 46);
    this.mediationProvider = new ProviderHolder(factories, 47);
    this.nativeTemplateProvider = new ProviderHolder(factories, 48);
    this.overlayListener = new ProviderHolder(factories, 49);
    this.overlayListenerSet = new ProviderHolder(factories, 50);
    this.requestTimeProvider = new ProviderHolder(factories, 51);
    this.responseInfoProvider = new ProviderHolder(factories, 52);
    this.rewardListenerSet = new ProviderHolder(factories, 53);
    this.rtbSignalProvider = new ProviderHolder(factories, 54);
    this.settingsListenerSet = new ProviderHolder(factories, 55);
    this.shownListener = new ProviderHolder(factories, 56);
    this.shownListenerSet = new ProviderHolder(factories, 57);
    // The last final field assignment; the constructor compiles only because every final field is
    // assigned exactly once on its single path.
    this.videoEventListenerSet = new ProviderHolder(factories, 58);
  }

}
