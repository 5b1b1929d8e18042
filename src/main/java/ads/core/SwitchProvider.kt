package ads.core

import android.view.ViewGroup
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.google.android.gms.ads.internal.client.zzbd
import java.util.Collections
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject

/**
 * Provider that builds one of several values, selected by [kind].
 */
class SwitchProvider(val source: Any, val kind: Int) : Provider<Any?> {
    /**
     * Same result as kind 13, reachable without going through the Any? return of provide.
     */
    fun getInfo(): RendererResult {
        val info = (source as IndexedHolder).value as RendererResult
        ProvidedChecks.requireProvided(info)
        return info
    }

    /**
     * Each call builds a fresh value; nothing here caches, so repeated calls return new signal and
     * wrapper objects except where a branch returns an existing instance.
     */
    override fun provide(): Any? {
        when (kind) {
            0 -> {
                val contextSource = (source as ContextHolder).contextSource
                return ContextInfoSignal(ContextInfo((contextSource as ContextSource).getContext()), 0)
            }
            1 -> {
                val viewHolder = (source as AdViewHolder)
                return viewHolder.view as ViewGroup
            }
            2 -> {
                val valueModule = (source as ValueModule)
                val semaphore = valueModule.provideValue()
                return semaphore
            }
            3 -> {
                val tripleModule = (source as TripleModule)
                val configuration = (tripleModule.first as ComponentModule).component.adConfiguration as AdConfiguration
                return ListenerWithExecutor(
                    MetricsSignal(
                        configuration,
                        tripleModule.second.provide() as AdMetrics,
                        (tripleModule.third as AdModule).createConfigHolder(),
                    ), AdExecutors.primary
                )
            }
            4 -> {
                val keyPoints = (source as PairModule)
                val configuration = (keyPoints.first as ComponentModule).component.adConfiguration as AdConfiguration
                val listener = ExecutorSignal(configuration, keyPoints.second.provide() as Executor)
                // The flag is read on every provide, so the set's contents follow the current flag
                // value rather than the value at graph construction.
                val set: AdSet = if (zzbd.zzc().get(Flags.listenerSetEnabled) as Boolean) {
                    SingleAdSet(ListenerWithExecutor(listener, AdExecutors.primary))
                } else {
                    // With the flag off the caller still gets a non-null, empty set, so consumers
                    // can iterate without a null check.
                    ArrayAdSet.EMPTY
                }
                ProvidedChecks.requireProvided(set)
                return set
            }
            5 -> {
                return (source as ComposedModule).create()
            }
            6 -> {
                val build = (source as ContextPairModule)
                val context = (build.contextSource as ContextSource).getContext()
                val key = (build.dependency as RequestInfoSource).getRequestInfo().key
                val interstitialAd = KeyedContextSignal(
                    KeyedContext(context, key)
                )
                return interstitialAd
            }
            7 -> {
                return MapSignal((source as MapProvider).provide())
            }
            8 -> {
                val adRequest = (source as AdModule).createRequestInfo()
                val rewardedInterstitialAd = RequestInfoSignal(adRequest)
                return rewardedInterstitialAd
            }
            9 -> {
                return source as SignalValue
            }
            10 -> {
                val format = (source as FormatModule).holder.value as FormatInfo
                ProvidedChecks.requireProvided(format)
                // A non-null bannerInfo yields exactly one entry, "banner"; any other format
                // yields an empty set, never null.
                val set = if (format.bannerInfo != null) {
                    Collections.singleton("banner")
                } else {
                    Collections.emptySet<String>()
                }
                ProvidedChecks.requireProvided(set)
                return set
            }
            11 -> {
                val returnData = (source as ResponseModule)
                val response = returnData.responseProvider.provide() as ServerResponse
                ProvidedChecks.requireProvided(response)
                val s = response.json
                // A pre-parsed json wins; only when it is null is the raw text parsed, and text
                // that is not valid JSON makes this branch return null instead of throwing.
                return s ?: try {
                    JSONObject(response.raw.jsonText)
                } catch (e: JSONException) {
                    null
                }
            }
            12 -> {
                val infoModule = (source as InfoModule)
                val info = infoModule.infoProvider.getInfo()
                val wrapper = InfoWrapper(info)
                val holder = InfoHolder()
                holder.wrapper = wrapper
                return holder
            }
            13 -> {
                val holder = (source as IndexedHolder)
                val info = holder.value as RendererResult
                ProvidedChecks.requireProvided(info)
                return info
            }
            14 -> {
                val configProvider = (source as Provider<*>)
                return ConfigSignal(configProvider.provide() as AdConfiguration, 1)
            }
            15 -> {
                // The source here is another SwitchProvider, and only its source field is used, so
                // that provider's kind has no effect on this branch.
                val configProvider = (source as SwitchProvider).source as Provider<*>
                val configSignal = ConfigSignal(configProvider.provide() as AdConfiguration, 1)
                // Same signal as kind 14 but bound to the secondary executor instead of the
                // primary one.
                return ListenerWithExecutor(configSignal, AdExecutors.secondary)
            }

            16 -> {
                val storeModule = (source as StoreModule)
                val store = storeModule.storeProvider.provide() as DataStore<*>
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                // The executor is wrapped together with the tag 29, which selects what the holder
                // yields; the store and cache must already be provided before this point.
                val holder = IndexedHolder(executor, 29)
                val cache = storeModule.cacheProvider.provide() as SignalCache
                val option = TaggedOption(11, 0.toByte())
                val storedSource = StoredSignalSource(store, holder, cache, option)
                return StoredSignal(storedSource)
            }

            17 -> {
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                val pairModule = source as PairModule
                val extensionInfo = (pairModule.first as ProviderSource<*>).provide() as SignalSettings
                val ed = (pairModule.second as MapProvider).provide()
                val paired = PairedSignal(extensionInfo, ed)
                val flag = Flags.signalSetEnabled
                // Like kind 4, the flag decides between a one-element set and an empty set on each
                // call.
                val set = if (zzbd.zzc().get(flag) as Boolean) {
                    Collections.singleton(ListenerWithExecutor(paired, executor))
                } else {
                    Collections.emptySet<ListenerWithExecutor>()
                }
                ProvidedChecks.requireProvided(set)
                return set
            }

            18 -> {
                val bundle = (source as ContextPairModule)
                val context = (bundle.contextSource as ContextSource).getContext()
                val signal = ContextSignal(context, bundle.dependency.provide() as SignalDependency)
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                return ListenerWithExecutor(signal, executor)
            }

            19 -> {
                val relevant = (source as PairModule)
                val input = (relevant.first as ProviderSource<*>).provide() as SignalInput
                val inner = relevant.second as PairModule
                // Provided-value order matters: the input is resolved before the timing pair, so a
                // failure in the first provider stops before the others are touched.
                val timeSource = (inner.first as PairModule).create()
                val applicationInfo = (inner.second as UtilProvider).provide()
                val v = TimedSignal(timeSource, applicationInfo)
                val paired = PairedSignal(input, v)
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                val start = ListenerWithExecutor(paired, executor)
                return start
            }

            20 -> {
                val bundleModule = (source as BundleModule)
                val extras = bundleModule.request.extras
                return BundleSignal(extras, 5)
            }

            21 -> {
                // The executor and handler are only checked for presence; the returned
                // HandlerSignal is built without either of them.
                ProvidedChecks.requireProvided(AdExecutors.primary)
                val threadHolder = (source as HandlerModule).component.threadHolder as ThreadHolder
                ProvidedChecks.requireProvided(threadHolder.handler)
                val handlerCompat = HandlerSignal()
                return handlerCompat
            }

            22 -> {
                val context = (source as AppModule).app.context
                ProvidedChecks.requireProvided(context)
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                // Each call to this branch creates a new DataStore over the same file producer,
                // and a DataStore expects a single active instance per file, so callers must
                // provide this once.
                val store = DataStoreFactory.create(
                    serializer = SignalStoreSerializer.instance,
                    scope = Scopes.create(ExecutorDispatcher(executor)),
                    produceFile = SignalFileProducer(context)
                )
                ProvidedChecks.requireProvided(store)
                return store
            }

            23 -> {
                val dspWrapper = (source as ComponentSource)
                val componentRef = dspWrapper.provide() as ComponentRef
                val component = SignalComponent(componentRef.graph as ProviderGraph)
                val pipeline = (component.pipelineSource as ProviderSource<*>).provide() as SignalPipeline
                ProvidedChecks.requireProvided(pipeline)
                return pipeline
            }

            24 -> {
                val dspWrapper = (source as ComponentSource)
                val wrapped = (dspWrapper.provide() as ProtoWrapper2).wrapped
                val graph = (wrapped as ProviderGraph)
                val contextSource = graph.contextSource as InstanceSource<*>
                val paramsSource = graph.paramsSource as InstanceSource<*>
                val pluginsAnnotation = graph.pluginSource as ProviderSource<*>
                // The sources below form a dependency graph: each ProviderSource.of wraps a
                // factory around earlier sources, so a source must be declared before any factory
                // that takes it, and the numeric arguments select the variant each factory builds.
                val anotherObject2 = ProviderSource.of(TripleSourceFactory(contextSource, paramsSource, pluginsAnnotation, 7))

                val appConfig = ProviderSource.of(PairSourceFactory(contextSource, anotherObject2, 13))
                val backgroundSource = graph.backgroundSource as ProviderSource<*>
                val configSource = graph.configSource as ProviderSource<*>
                val handler = graph.clockSource as InstanceSource<*>
                val quadSource = ProviderSource.of(QuadSourceFactory(appConfig, backgroundSource, configSource, handler, 1))

                val basicCredentials = graph.cacheSource as ProviderSource<*>
                val anotherObject3 = ProviderSource.of(SingleSourceFactory(basicCredentials, 13))
                val adsInfo = graph.infoSource as ProviderSource<*>
                // Kinds 5, 6, 7, 2, 3 and 4 are paired with cache keys 13, 15, 17, 10, 11 and 12;
                // changing one side without the other would mix up cached entries.
                val anotherObject4 = ProviderSource.of(IndexedSourceFactory(5, adsInfo, anotherObject3, backgroundSource))
                val anotherObject5 = ProviderSource.of(SingleSourceFactory(basicCredentials, 15))
                val anotherObject6 = ProviderSource.of(IndexedSourceFactory(6, adsInfo, anotherObject5, backgroundSource))

                val anotherObject7 = ProviderSource.of(SingleSourceFactory(basicCredentials, 17))
                val anotherValue7 = ProviderSource.of(IndexedSourceFactory(7, adsInfo, anotherObject7, backgroundSource))
                val anotherObject8 = ProviderSource.of(SingleSourceFactory(basicCredentials, 10))
                val anotherObject9 = ProviderSource.of(IndexedSourceFactory(2, adsInfo, anotherObject8, backgroundSource))
                val anotherObject10 = ProviderSource.of(SingleSourceFactory(basicCredentials, 11))
                val anotherObject11 = ProviderSource.of(IndexedSourceFactory(3, adsInfo, anotherObject10, backgroundSource))
                val anotherObject12 = ProviderSource.of(SingleSourceFactory(basicCredentials, 12))
                val anotherObject13 = ProviderSource.of(IndexedSourceFactory(4, adsInfo, anotherObject12, backgroundSource))

                val anotherObject14 = ProviderSource.of(SingleSourceFactory(basicCredentials, 14))
                val anotherObject15 = ProviderSource.of(SignalGroupFactory(anotherObject4, anotherObject6, anotherValue7,
                    anotherObject9, anotherObject11, anotherObject13, anotherObject14, paramsSource, backgroundSource))
                val appConfig2 = ProviderSource.of(IndexedSourceFactory(appConfig, backgroundSource, contextSource))
                val anotherObject16 = ProviderSource.of(IndexedSourceFactory(8, paramsSource, appConfig2, backgroundSource))

                val eventPlugin2 = ProviderSource.of(MergeSourceFactory(2, handler, anotherObject15, anotherObject16))
                val anotherObject18 = ProviderSource.of(SingleSourceFactory(basicCredentials, 16))
                // A single empty source is shared by the merge below and by the chain factory
                // further down.
                val anotherValue18 = ProviderSource.of(EmptySource.instance)
                val mergedSource = ProviderSource.of(MergeSourceFactory(1, backgroundSource, anotherObject18, anotherValue18))

                val credentials = ProviderSource.of(ComposedModule(contextSource, appConfig, eventPlugin2,
                    backgroundSource, paramsSource, mergedSource, anotherObject2))

                val executorSource = graph.executorSource as ProviderSource<*>
                val anotherObject20 = ProviderSource.of(SignalModule(quadSource, credentials, eventPlugin2, backgroundSource, executorSource, handler))
                val keySource = graph.keySource as ProviderSource<*>
                val anotherObject21 = ProviderSource.of(TripleSourceFactory(contextSource, handler, keySource, 6))
                val anotherObject22 = ProviderSource.of(ChainSourceFactory(contextSource, anotherObject21, anotherObject2, handler, anotherValue18))
                val anotherObject23 = ProviderSource.of(ChainSourceFactory(anotherObject22, eventPlugin2, quadSource, backgroundSource, paramsSource))
                val pipelineSource = ProviderSource.of(ProviderFactory(anotherObject20, anotherObject23, eventPlugin2, handler, 1))
                // The whole graph is assembled on every call, so all providers are recreated
                // unless ProviderSource.of memoizes them.
                val pipeline = pipelineSource.provide() as SignalPipeline
                ProvidedChecks.requireProvided(pipeline)
                return pipeline
            }

            else -> {
                // Any kind outside 0 to 24, including negative values, lands here and builds the
                // second pipeline variant.
                val dspWrapper = (source as ComponentSource)
                val wrapped = (dspWrapper.provide() as ProtoWrapper1)
                val wrapped2 = (wrapped.wrapped as ProviderGraph)
                val configSource = wrapped2.configSource as ProviderSource<*>
                val backgroundSource = wrapped2.backgroundSource as ProviderSource<*>
                val clockSource = wrapped2.clockSource as InstanceSource<*>
                val eventPlugin = ProviderSource.of(TripleSourceFactory(configSource, backgroundSource, clockSource, 8))

                val constantSource = ProviderSource.of(ConstantSource.instance)
                val contextSource = wrapped2.contextSource as InstanceSource<*>
                val paramsSource = wrapped2.paramsSource as InstanceSource<*>
                val rest = wrapped2.clientSource as ProviderSource<*>

                val rest2 = ProviderSource.of(SignalModule(
                    contextSource as BaseSource<*>, paramsSource as BaseSource<*>, clockSource as BaseSource<*>,
                    rest as BaseSource<*>, backgroundSource as BaseSource<*>, constantSource as BaseSource<*>, 14
                ))

                val cacheSource = wrapped2.cacheSource as ProviderSource<*>
                val anotherObject6 = ProviderSource.of(SingleSourceFactory(cacheSource, 18))
                val infoSource = wrapped2.infoSource as ProviderSource<*>
                // Kinds 9, 10 and 11 use cache keys 18, 19 and 20, distinct from those in kind 24.
                val indexedSource9 = ProviderSource.of(IndexedSourceFactory(9, infoSource, anotherObject6, backgroundSource))
                val anotherObject7 = ProviderSource.of(SingleSourceFactory(cacheSource, 19))
                val handler = ProviderSource.of(IndexedSourceFactory(10, infoSource, anotherObject7, backgroundSource))
                val anotherObject9 = ProviderSource.of(SingleSourceFactory(cacheSource, 20))
                val indexedSource11 = ProviderSource.of(IndexedSourceFactory(11, infoSource, anotherObject9, backgroundSource))
                val adRequest = ProviderSource.of(ProviderFactory(indexedSource9, handler, indexedSource11, backgroundSource, 2))
                val executorSource = wrapped2.executorSource as ProviderSource<*>
                val bidRequest = ProviderSource.of(SignalModule(eventPlugin, rest2, adRequest,
                    backgroundSource, executorSource, clockSource))

                val keySource = wrapped2.keySource as ProviderSource<*>
                val requestSource = ProviderSource.of(RequestSourceFactory(eventPlugin, adRequest, keySource, backgroundSource, clockSource, paramsSource))
                val bidRequest2 = ProviderSource.of(ProviderFactory(bidRequest, requestSource, adRequest, clockSource, 1))
                val pipeline = bidRequest2.provide() as SignalPipeline
                ProvidedChecks.requireProvided(pipeline)
                return pipeline
            }
        }
    }
}
