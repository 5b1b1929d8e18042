package ads.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.datastore.core.DataStore
import com.google.android.gms.ads.internal.client.zzbd
import java.io.File
import java.util.concurrent.Semaphore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwitchProviderTest {
  private val context = RuntimeEnvironment.getApplication()
  private val config = AdConfiguration()
  private val params = ConfigData(1, 2)
  private val ad = AdModule("key", params)
  private val component = ModuleComponent(config, ThreadHolder(Handler(Looper.getMainLooper())), null)

  private fun provide(source: Any, kind: Int) = SwitchProvider(source, kind).provide()
  private fun value(v: Any) = ComponentSource(v)
  private fun values(signal: Any?) = (signal as SignalValue).values
  private fun listener(result: Any?, executor: Any = AdExecutors.primary): List<Any> {
    assertSame(executor, (result as ListenerWithExecutor).executor)
    return values(result.listener)
  }

  @After
  fun clearFlags() = zzbd.zzc().clear()

  @Test
  fun eachKindBuildsWhatItsBranchNames() {
    assertSame(context, (values(provide(ContextHolder(ContextSource(context)), 0))[0] as ContextInfo).context)
    assertEquals(2, (provide(ValueModule(2), 2) as Semaphore).availablePermits())
    assertSame(params, (listener(provide(TripleModule(ComponentModule(component), value(AdMetrics()), ad), 3))[2] as ConfigHolder).params)
    assertEquals(7, ((provide(ComposedModule(1, 2, 3, 4, 5, 6, value(7)), 5) as IndexedHolder).value as List<*>)[6])
    assertEquals("key", (values(provide(ContextPairModule(ContextSource(context), RequestInfoSource(ad)), 6))[0] as KeyedContext).key)
    assertEquals(mapOf("a" to 1), values(provide(MapProvider(mapOf("a" to value(1))), 7))[0])
    assertEquals("key", (values(provide(ad, 8))[0] as RequestInfo).key)
    val result = RendererResult()
    assertSame(result, (provide(InfoModule(SwitchProvider(IndexedHolder(result, 0), 13)), 12) as InfoHolder).wrapper.info)
    assertEquals(listOf(config, 1), listener(provide(SwitchProvider(value(config), 3), 15), AdExecutors.secondary))
    val dep = SignalDependency()
    assertSame(dep, listener(provide(ContextPairModule(ContextSource(context), value(dep)), 18))[1])
    val timed = PairModule(PairModule(value(2), value(3)), UtilProvider(context))
    assertSame(context.applicationInfo, values(listener(provide(PairModule(value(SignalInput()), timed), 19))[1])[1])
    assertEquals(5, values(provide(BundleModule(AdRequest(Bundle())), 20))[1])
    assertTrue(provide(HandlerModule(component), 21) is HandlerSignal)
    assertThrows(NullPointerException::class.java) { provide(HandlerModule(ModuleComponent(null, ThreadHolder(null), null)), 21) }
  }

  @Test
  fun branchRulesFlagsFormatAndResponse() {
    val kind4 = SwitchProvider(PairModule(ComponentModule(component), value(AdExecutors.primary)), 4)
    val kind17 = SwitchProvider(PairModule(value(SignalSettings()), MapProvider(mapOf("k" to 1))), 17)
    assertEquals(listOf(0, 0), listOf((kind4.provide() as ArrayAdSet).size, (kind17.provide() as Set<*>).size))
    zzbd.zzc().set(Flags.listenerSetEnabled, true)
    zzbd.zzc().set(Flags.signalSetEnabled, true)
    assertEquals(listOf(config, AdExecutors.primary), listener((kind4.provide() as SingleAdSet).single()))
    assertEquals(mapOf("k" to 1), listener((kind17.provide() as Set<*>).single())[1])
    val format = { banner: Any? -> provide(FormatModule(IndexedHolder(FormatInfo(banner), 0)), 10) }
    assertEquals(listOf(setOf("banner"), setOf()), listOf(format(1), format(null)))
    val response = { json: JSONObject?, text: String -> provide(ResponseModule(value(ServerResponse(json, text))), 11) }
    JSONObject().let { assertSame(it, response(it, "{}")) }
    assertEquals(1, (response(null, "{\"a\":1}") as JSONObject)["a"])
    assertNull(response(null, "not json"))
  }

  @Test
  fun dataStoreKeepsItsValueInTheContextsFiles() = runBlocking {
    @Suppress("UNCHECKED_CAST")
    val store = provide(AppModule(ContextSource(context)), 22) as DataStore<ByteArray>
    val written = byteArrayOf(1, 2, 3)
    store.updateData { written }
    assertArrayEquals(written, store.data.first())
    assertArrayEquals(written, SignalStoreSerializer.instance.readFrom(File(context.filesDir, "signals.pb").inputStream()))
    val stored = (provide(StoreModule(value(store), value(SignalCache())), 16) as StoredSignal).source
    assertEquals(listOf(store, 29, 11), listOf(stored.store, stored.holder.index, stored.option.tag))
  }

  @Test
  fun graphKindsAssembleTheirPipeline() {
    val v = value(0)
    val graph = ProviderGraph().apply {
      contextSource = v; paramsSource = v; pluginSource = v; configSource = v; executorSource = v; keySource = v
      clientSource = v; cacheSource = v; infoSource = v; backgroundSource = value(params); clockSource = value(ConfigHolder(params))
    }
    assertEquals(2, ((provide(value(ProtoWrapper2(graph)), 24) as ModuleResult).third.get() as IndexedHolder).index)
    for (pipeline in listOf(provide(value(ProtoWrapper1(graph)), -1), provide(value(ComponentRef(graph)), 23))) {
      val request = (pipeline as ModuleResult).third.get() as ProviderResult
      val cache = (request.first.value as List<*>)[1] as IndexedHolder
      assertEquals(listOf(9, 10, 18, params), listOf(request.first.index, request.second.index, cache.index, request.config))
    }
  }
}
