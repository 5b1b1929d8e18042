/*
 * Builds one of many objects chosen by the integer kind fixed at construction. Each branch casts
 * source, and often its fields, to the module type that kind expects, then assembles a signal,
 * set, store, handler signal or pipeline. Several branches pair a signal with AdExecutors.primary
 * in ListenerWithExecutor. Many results go through ProvidedChecks.requireProvided before being
 * returned. Kinds 4 and 17 return an empty set unless a flag read through zzbd.zzc() is true.
 * Kinds 23 and 24, and every kind outside 0 to 24, return a SignalPipeline.
 */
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
     * Does the same lookup as kind 13. It reads the IndexedHolder's value as a RendererResult and
     * passes it to requireProvided. If source is not an IndexedHolder, the cast throws
     * ClassCastException.
     */
    fun getInfo(): RendererResult {
        val info = (source as IndexedHolder).value as RendererResult
        ProvidedChecks.requireProvided(info)
        return info
    }

    /**
     * Each branch fixes the type that source must have. Pairing a kind with a source of another
     * type throws at the cast instead of returning null.
     */
    override fun provide(): Any? {
        when (kind) {
            0 -> {
                val contextSource = (source as ContextHolder).contextSource
                // The context comes from the ContextHolder's contextSource and is wrapped with a
                // fixed second argument of 0.
                return ContextInfoSignal(ContextInfo((contextSource as ContextSource).getContext()), 0)
            }
            1 -> {
                val viewHolder = (source as AdViewHolder)
                // The held view must be a ViewGroup; any other view makes the cast throw.
                return viewHolder.view as ViewGroup
            }
            2 -> {
                return (source as ValueModule).provideValue()
            }
            3 -> {
                val tripleModule = (source as TripleModule)
                // The configuration comes from the first module's component, the metrics from the
                // second and a fresh config holder from the third. The combined signal then runs
                // on the primary executor.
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
                val pairModule = (source as PairModule)
                val configuration = (pairModule.first as ComponentModule).component.adConfiguration as AdConfiguration
                val listener = ExecutorSignal(configuration, pairModule.second.provide() as Executor)
                // The listener goes into a single-element set only when listenerSetEnabled is
                // true. Otherwise the shared ArrayAdSet.EMPTY is returned, so callers always get a
                // set.
                val set: AdSet = if (zzbd.zzc().get(Flags.listenerSetEnabled) as Boolean) {
                    SingleAdSet(ListenerWithExecutor(listener, AdExecutors.primary))
                } else {
                    ArrayAdSet.EMPTY
                }
                ProvidedChecks.requireProvided(set)
                return set
            }
            5 -> {
                return (source as ComposedModule).create()
            }
            6 -> {
                val contextPair = (source as ContextPairModule)
                val context = (contextPair.contextSource as ContextSource).getContext()
                // The key comes from the dependency's request info, tying the context to that
                // request.
                val key = (contextPair.dependency as RequestInfoSource).getRequestInfo().key
                return KeyedContextSignal(
                    KeyedContext(context, key)
                )
            }
            7 -> {
                return MapSignal((source as MapProvider).provide())
            }
            8 -> {
                val requestInfo = (source as AdModule).createRequestInfo()
                return RequestInfoSignal(requestInfo)
            }
            9 -> {
                // Returns source itself, cast to SignalValue, without building anything.
                return source as SignalValue
            }
            10 -> {
                // The format is taken from the holder's value. It must pass requireProvided before
                // bannerInfo is checked.
                val format = (source as FormatModule).holder.value as FormatInfo
                ProvidedChecks.requireProvided(format)
                // The set holds "banner" only when bannerInfo is non-null. Otherwise it is an
                // empty set, not null.
                val set = if (format.bannerInfo != null) {
                    Collections.singleton("banner")
                } else {
                    Collections.emptySet<String>()
                }
                ProvidedChecks.requireProvided(set)
                return set
            }
            11 -> {
                val responseModule = (source as ResponseModule)
                val response = responseModule.responseProvider.provide() as ServerResponse
                ProvidedChecks.requireProvided(response)
                val json = response.json
                // Uses the already parsed json when present. If it is null, parses raw.jsonText
                // instead, and returns null when that text is not valid JSON. This is the one
                // branch that can return null from a successful cast chain.
                return json ?: try {
                    JSONObject(response.raw.jsonText)
                } catch (e: JSONException) {
                    null
                }
            }
            12 -> {
                val infoModule = (source as InfoModule)
                // Each call builds a new InfoHolder and sets its wrapper field after construction,
                // not through the constructor.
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
                // Wraps the provided AdConfiguration in ConfigSignal with a fixed second argument
                // of 1.
                return ConfigSignal(configProvider.provide() as AdConfiguration, 1)
            }
            15 -> {
                // Here source must itself be a SwitchProvider, whose own source serves as the
                // configuration provider. It builds the same ConfigSignal as kind 14 but pairs it
                // with AdExecutors.secondary instead of primary.
                val configProvider = (source as SwitchProvider).source as Provider<*>
                val configSignal = ConfigSignal(configProvider.provide() as AdConfiguration, 1)
                return ListenerWithExecutor(configSignal, AdExecutors.secondary)
            }

            16 -> {
                val storeModule = (source as StoreModule)
                val store = storeModule.storeProvider.provide() as DataStore<*>
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                // The primary executor is wrapped in IndexedHolder with index 29. It is passed,
                // together with the store, the cache and TaggedOption(11, 0), into
                // StoredSignalSource.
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
                // Settings and the signal map are fetched before the flag is checked, so both are
                // built even when the set comes back empty.
                val settings = (pairModule.first as ProviderSource<*>).provide() as SignalSettings
                val signalMap = (pairModule.second as MapProvider).provide()
                val paired = PairedSignal(settings, signalMap)
                // Follows the same gating as kind 4 but reads signalSetEnabled and returns
                // java.util sets. When the flag is off the result is an empty set, never null.
                val set = if (zzbd.zzc().get(Flags.signalSetEnabled) as Boolean) {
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
                // The dependency must provide a SignalDependency, or the cast throws.
                val signal = ContextSignal(context, bundle.dependency.provide() as SignalDependency)
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                return ListenerWithExecutor(signal, executor)
            }

            19 -> {
                val pairModule = (source as PairModule)
                // The first provider supplies the input. The second entry must be a nested
                // PairModule: its first module creates the time source and its second supplies the
                // application info for TimedSignal.
                val input = (pairModule.first as ProviderSource<*>).provide() as SignalInput
                val inner = pairModule.second as PairModule
                val timeSource = (inner.first as PairModule).create()
                val applicationInfo = (inner.second as UtilProvider).provide()
                val timedSignal = TimedSignal(timeSource, applicationInfo)
                val paired = PairedSignal(input, timedSignal)
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                return ListenerWithExecutor(paired, executor)
            }

            20 -> {
                val bundleModule = (source as BundleModule)
                val extras = bundleModule.request.extras
                // Passes the request's extras to BundleSignal with a fixed second argument of 5.
                return BundleSignal(extras, 5)
            }

            21 -> {
                // Checks that the primary executor and the component's thread handler are
                // provided, then returns a HandlerSignal built with no arguments.
                ProvidedChecks.requireProvided(AdExecutors.primary)
                val threadHolder = (source as HandlerModule).component.threadHolder as ThreadHolder
                ProvidedChecks.requireProvided(threadHolder.handler)
                return HandlerSignal()
            }

            22 -> {
                val context = (source as AppModule).app.context
                ProvidedChecks.requireProvided(context)
                val executor = AdExecutors.primary
                ProvidedChecks.requireProvided(executor)
                // Builds a new DataStore on every call. Its coroutine scope runs on a dispatcher
                // over the primary executor, and SignalFileProducer supplies its file for the app
                // context.
                val store = DataStoreFactory.create(
                    serializer = SignalStoreSerializer.instance,
                    scope = Scopes.create(ExecutorDispatcher(executor)),
                    produceFile = SignalFileProducer(context)
                )
                ProvidedChecks.requireProvided(store)
                return store
            }

            23 -> {
                val componentSource = (source as ComponentSource)
                val componentRef = componentSource.provide() as ComponentRef
                // Builds a SignalComponent from the referenced ProviderGraph and returns what its
                // pipelineSource provides, after requireProvided.
                val component = SignalComponent(componentRef.graph as ProviderGraph)
                val pipeline = (component.pipelineSource as ProviderSource<*>).provide() as SignalPipeline
                ProvidedChecks.requireProvided(pipeline)
                return pipeline
            }

            24 -> {
                val componentSource = (source as ComponentSource)
                val wrapped = (componentSource.provide() as ProtoWrapper2).wrapped
                val graph = (wrapped as ProviderGraph)
                val contextSource = graph.contextSource as InstanceSource<*>
                val paramsSource = graph.paramsSource as InstanceSource<*>
                val pluginSource = graph.pluginSource as ProviderSource<*>
                // Sources are declared in order of use, because each ProviderSource.of call takes
                // only sources already declared above it. All of them are local to this call, so a
                // new set is built each time this kind is provided.
                val tripleSource7 = ProviderSource.of(TripleSourceFactory(contextSource, paramsSource, pluginSource, 7))

                val pairSource13 = ProviderSource.of(PairSourceFactory(contextSource, tripleSource7, 13))
                val backgroundSource = graph.backgroundSource as ProviderSource<*>
                val configSource = graph.configSource as ProviderSource<*>
                val clockSource = graph.clockSource as InstanceSource<*>
                val quadSource = ProviderSource.of(QuadSourceFactory(pairSource13, backgroundSource, configSource, clockSource, 1))

                val cacheSource = graph.cacheSource as ProviderSource<*>
                // Cache entries 13, 15, 17, 10, 11 and 12 each feed one IndexedSourceFactory,
                // indexed 5, 6, 7, 2, 3 and 4 respectively. Every one also reads infoSource and
                // backgroundSource.
                val cacheEntry13 = ProviderSource.of(SingleSourceFactory(cacheSource, 13))
                val infoSource = graph.infoSource as ProviderSource<*>
                val indexedSource5 = ProviderSource.of(IndexedSourceFactory(5, infoSource, cacheEntry13, backgroundSource))
                val cacheEntry15 = ProviderSource.of(SingleSourceFactory(cacheSource, 15))
                val indexedSource6 = ProviderSource.of(IndexedSourceFactory(6, infoSource, cacheEntry15, backgroundSource))

                val cacheEntry17 = ProviderSource.of(SingleSourceFactory(cacheSource, 17))
                val indexedSource7 = ProviderSource.of(IndexedSourceFactory(7, infoSource, cacheEntry17, backgroundSource))
                val cacheEntry10 = ProviderSource.of(SingleSourceFactory(cacheSource, 10))
                val indexedSource2 = ProviderSource.of(IndexedSourceFactory(2, infoSource, cacheEntry10, backgroundSource))
                val cacheEntry11 = ProviderSource.of(SingleSourceFactory(cacheSource, 11))
                val indexedSource3 = ProviderSource.of(IndexedSourceFactory(3, infoSource, cacheEntry11, backgroundSource))
                val cacheEntry12 = ProviderSource.of(SingleSourceFactory(cacheSource, 12))
                val indexedSource4 = ProviderSource.of(IndexedSourceFactory(4, infoSource, cacheEntry12, backgroundSource))

                val cacheEntry14 = ProviderSource.of(SingleSourceFactory(cacheSource, 14))
                // signalGroup gathers the six indexed sources with cache entry 14, the params and
                // the background source.
                val signalGroup = ProviderSource.of(SignalGroupFactory(indexedSource5, indexedSource6, indexedSource7,
                    indexedSource2, indexedSource3, indexedSource4, cacheEntry14, paramsSource, backgroundSource))
                // This IndexedSourceFactory overload takes three sources and no index. Its result
                // feeds index 8 together with paramsSource.
                val indexedSource0 = ProviderSource.of(IndexedSourceFactory(pairSource13, backgroundSource, contextSource))
                val indexedSource8 = ProviderSource.of(IndexedSourceFactory(8, paramsSource, indexedSource0, backgroundSource))

                // mergedSource2 is used by composedSource, signalSource, chainSource2 and the
                // final ProviderFactory.
                val mergedSource2 = ProviderSource.of(MergeSourceFactory(2, clockSource, signalGroup, indexedSource8))
                val cacheEntry16 = ProviderSource.of(SingleSourceFactory(cacheSource, 16))
                val emptySource = ProviderSource.of(EmptySource.instance)
                val mergedSource1 = ProviderSource.of(MergeSourceFactory(1, backgroundSource, cacheEntry16, emptySource))

                val composedSource = ProviderSource.of(ComposedModule(contextSource, pairSource13, mergedSource2,
                    backgroundSource, paramsSource, mergedSource1, tripleSource7))

                val executorSource = graph.executorSource as ProviderSource<*>
                val signalSource = ProviderSource.of(SignalModule(quadSource, composedSource, mergedSource2, backgroundSource, executorSource, clockSource))
                val keySource = graph.keySource as ProviderSource<*>
                val tripleSource6 = ProviderSource.of(TripleSourceFactory(contextSource, clockSource, keySource, 6))
                // chainSource1 links the context with triple sources 6 and 7. chainSource2 then
                // adds mergedSource2 and quadSource on top of it.
                val chainSource1 = ProviderSource.of(ChainSourceFactory(contextSource, tripleSource6, tripleSource7, clockSource, emptySource))
                val chainSource2 = ProviderSource.of(ChainSourceFactory(chainSource1, mergedSource2, quadSource, backgroundSource, paramsSource))
                val pipelineSource = ProviderSource.of(ProviderFactory(signalSource, chainSource2, mergedSource2, clockSource, 1))
                // Only the pipeline leaves this branch; it must pass requireProvided.
                val pipeline = pipelineSource.provide() as SignalPipeline
                ProvidedChecks.requireProvided(pipeline)
                return pipeline
            }

            else -> {
                // Any kind not matched above, including negative values, builds the second
                // pipeline layout. Here the ProviderGraph sits inside a ProtoWrapper1 rather than
                // the ProtoWrapper2 used by kind 24.
                val componentSource = (source as ComponentSource)
                val wrapper = (componentSource.provide() as ProtoWrapper1)
                val graph = (wrapper.wrapped as ProviderGraph)
                val configSource = graph.configSource as ProviderSource<*>
                val backgroundSource = graph.backgroundSource as ProviderSource<*>
                val clockSource = graph.clockSource as InstanceSource<*>
                val tripleSource8 = ProviderSource.of(TripleSourceFactory(configSource, backgroundSource, clockSource, 8))

                val constantSource = ProviderSource.of(ConstantSource.instance)
                val contextSource = graph.contextSource as InstanceSource<*>
                val paramsSource = graph.paramsSource as InstanceSource<*>
                val clientSource = graph.clientSource as ProviderSource<*>

                // signalSource14 combines the context, params, clock, client and background
                // sources with the constant source under tag 14.
                val signalSource14 = ProviderSource.of(SignalModule(
                    contextSource, paramsSource, clockSource, clientSource, backgroundSource, constantSource, 14
                ))

                val cacheSource = graph.cacheSource as ProviderSource<*>
                // Cache entries 18, 19 and 20 feed indexed sources 9, 10 and 11. ProviderFactory
                // with tag 2 combines these into resultSource.
                val cacheEntry18 = ProviderSource.of(SingleSourceFactory(cacheSource, 18))
                val infoSource = graph.infoSource as ProviderSource<*>
                val indexedSource9 = ProviderSource.of(IndexedSourceFactory(9, infoSource, cacheEntry18, backgroundSource))
                val cacheEntry19 = ProviderSource.of(SingleSourceFactory(cacheSource, 19))
                val indexedSource10 = ProviderSource.of(IndexedSourceFactory(10, infoSource, cacheEntry19, backgroundSource))
                val cacheEntry20 = ProviderSource.of(SingleSourceFactory(cacheSource, 20))
                val indexedSource11 = ProviderSource.of(IndexedSourceFactory(11, infoSource, cacheEntry20, backgroundSource))
                val resultSource = ProviderSource.of(ProviderFactory(indexedSource9, indexedSource10, indexedSource11, backgroundSource, 2))
                val executorSource = graph.executorSource as ProviderSource<*>
                val signalSource = ProviderSource.of(SignalModule(tripleSource8, signalSource14, resultSource,
                    backgroundSource, executorSource, clockSource))

                val keySource = graph.keySource as ProviderSource<*>
                // requestSource fills the slot that chainSource2 holds in kind 24, and
                // resultSource replaces mergedSource2 in the final ProviderFactory.
                val requestSource = ProviderSource.of(RequestSourceFactory(tripleSource8, resultSource, keySource, backgroundSource, clockSource, paramsSource))
                val pipelineSource = ProviderSource.of(ProviderFactory(signalSource, requestSource, resultSource, clockSource, 1))
                // As in kind 24, the intermediate sources are rebuilt on each call, and only the
                // pipeline is returned after requireProvided.
                val pipeline = pipelineSource.provide() as SignalPipeline
                ProvidedChecks.requireProvided(pipeline)
                return pipeline
            }
        }
    }
}
