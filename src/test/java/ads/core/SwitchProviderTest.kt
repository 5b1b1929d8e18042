/*
 * SwitchProvider(source, kind).provide() builds a different object for each kind; these tests feed
 * it small modules built on the Robolectric application and check one value per kind, how two
 * shared flags change kinds 4 and 17, kind 22's DataStore file, and the pipelines of the graph
 * kinds -1, 23 and 24.
 */
package ads.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import com.google.android.gms.ads.internal.client.zzbd
import java.io.File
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
  private val contextSource = ContextSource(context)
  private val config = AdConfiguration()
  private val params = ConfigData(1, 2)
  private val ad = AdModule("key", params)
  private val component = ModuleComponent(config, ThreadHolder(Handler(Looper.getMainLooper())), null)

  private fun provide(source: Any, kind: Int) = SwitchProvider(source, kind).provide()
  private fun value(v: Any) = ComponentSource(v)
  private fun values(signal: Any?) = (signal as SignalValue).values
  /**
   * Checks the executor, AdExecutors.primary unless the caller names another, then returns the
   * values of the SignalValue listener.
   */
  private fun listener(result: Any?, executor: Any = AdExecutors.primary): List<Any> {
    assertSame(executor, (result as ListenerWithExecutor).executor)
    return values(result.listener)
  }

  /**
   * The flag store is one static object for the whole run, so flags a test sets go back to their
   * defaults after it.
   */
  @After
  fun clearFlags() = listOf(Flags.listenerSetEnabled, Flags.signalSetEnabled).forEach { zzbd.zzc().set(it, it.defaultValue) }

  @Test
  fun eachKindBuildsWhatItsBranchNames() {
    assertSame(context, (values(provide(ContextHolder(contextSource), 0))[0] as ContextInfo).context)
    assertSame(params, (listener(provide(TripleModule(ComponentModule(component), value(AdMetrics()), ad), 3))[2] as ConfigHolder).params)
    // Kind 5 turns ComposedModule's seven arguments into a list, with the source in last place
    // unwrapped to 7.
    assertEquals(7, ((provide(ComposedModule(1, 2, 3, 4, 5, 6, value(7)), 5) as IndexedHolder).value as List<*>)[6])
    assertEquals("key", (values(provide(ContextPairModule(contextSource, RequestInfoSource(ad)), 6))[0] as KeyedContext).key)
    assertEquals(mapOf("a" to 1), values(provide(MapProvider(mapOf("a" to value(1))), 7))[0])
    val result = RendererResult(null, null)
    assertSame(result, (provide(InfoModule(SwitchProvider(IndexedHolder(result, 0), 13)), 12) as InfoHolder).wrapper.info)
    // Kind 15 hands its listener the secondary executor.
    assertEquals(listOf(config, 1), listener(provide(SwitchProvider(value(config), 3), 15), AdExecutors.secondary))
    val dep = SignalDependency()
    assertSame(dep, listener(provide(ContextPairModule(contextSource, value(dep)), 18))[1])
    val timed = PairModule(PairModule(value(2), value(3)), UtilProvider(context))
    assertSame(context.applicationInfo, values(listener(provide(PairModule(value(SignalInput()), timed), 19))[1])[1])
    assertEquals(5, values(provide(BundleModule(AdRequest(Bundle())), 20))[1])
    assertTrue(provide(HandlerModule(component), 21) is HandlerSignal)
    // Kind 21 is expected to fail with a NullPointerException when the component's handler is
    // null.
    assertThrows(NullPointerException::class.java) { provide(HandlerModule(ModuleComponent(null, ThreadHolder(null), null)), 21) }
  }

  @Test
  fun flagFormatAndResponseRules() {
    val kind4 = SwitchProvider(PairModule(ComponentModule(component), value(AdExecutors.primary)), 4)
    val kind17 = SwitchProvider(PairModule(value(SignalSettings()), MapProvider(mapOf("k" to 1))), 17)
    // With both flags at their defaults each kind gives an empty set; once both are true each
    // gives a set of one listener.
    assertEquals(listOf(ArrayAdSet.EMPTY, setOf<Any>()), listOf(kind4.provide(), kind17.provide()))
    zzbd.zzc().set(Flags.listenerSetEnabled, true)
    zzbd.zzc().set(Flags.signalSetEnabled, true)
    assertEquals(listOf(config, AdExecutors.primary), listener((kind4.provide() as SingleAdSet).single()))
    assertEquals(mapOf("k" to 1), listener((kind17.provide() as Set<*>).single())[1])
    val format = { banner: Any? -> provide(FormatModule(IndexedHolder(FormatInfo(banner), 0)), 10) }
    // Kind 10 gives the set {"banner"} when FormatInfo holds any non-null value and an empty set
    // for null.
    assertEquals(listOf(setOf("banner"), setOf()), listOf(format(1), format(null)))
    val response = { json: JSONObject?, text: String -> provide(ResponseModule(value(ServerResponse(json, text))), 11) }
    // Kind 11 returns the response's JSONObject itself when there is one, otherwise parses the
    // text, and gives null when the text is not JSON.
    JSONObject().let { assertSame(it, response(it, "{}")) }
    assertEquals(1, (response(null, "{\"a\":1}") as JSONObject)["a"])
    assertNull(response(null, "not json"))
  }

  @Test
  fun dataStoreKeepsMessageInContextFiles() = runBlocking {
    @Suppress("UNCHECKED_CAST")
    val store = provide(AppModule(contextSource), 22) as DataStore<StatusProto>
    val wire = byteArrayOf(0x1a, 1, 0x61)
    store.updateData { StatusProto.parseFrom(wire, ExtensionLookup.EMPTY) }
    val file = File(context.filesDir, "signals.pb")
    val read = { runBlocking { SignalStoreSerializer.instance.readFrom(file.inputStream()) } }
    assertArrayEquals(wire, read().toByteArray())
    // A length of 5 with nothing after it can't be parsed, and the serializer reports that as a
    // CorruptionException.
    file.writeBytes(byteArrayOf(0x1a, 5))
    assertThrows(CorruptionException::class.java) { read() }
    val stored = (provide(StoreModule(value(store), value(SignalCache())), 16) as StoredSignal).source
    assertEquals(listOf(store, 29), listOf(stored.store, stored.holder.index))
  }

  @Test
  fun graphKindsAssembleTheirPipeline() {
    val graph = ProviderGraph()
    // Reflection puts a source of 0 in every public field so no source is null; only the two set
    // below carry the ConfigData the assertions look for.
    ProviderGraph::class.java.fields.forEach { it.set(graph, value(0)) }
    graph.backgroundSource = value(params)
    graph.clockSource = value(ConfigHolder(params))
    assertTrue(provide(value(ProtoWrapper2(graph)), 24) is ModuleResult)
    for (pipeline in listOf(provide(value(ProtoWrapper1(graph)), -1), provide(value(ComponentRef(graph)), 23))) {
      val request = (pipeline as ModuleResult).third.get() as ProviderResult
      val cache = (request.first.value as List<*>)[1] as IndexedHolder
      // Kinds -1 and 23 give the same pipeline: indices 9 and 10 on the request's holders, 18 on
      // its cache, and the ConfigData as config.
      assertEquals(listOf(9, 10, 18, params), listOf(request.first.index, request.second.index, cache.index, request.config))
    }
  }
}
