package ads.core

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentFactoryTest {
  private val context = RuntimeEnvironment.getApplication()
  private val resolved = mutableListOf<Any>()
  private fun <T : Any> source(v: T) = object : ProviderSource<T>() {
    override fun get(): T = v.also { resolved += it }
  }
  private val config = ConfigComponent()
  private val result = RendererResult()
  private val state = StateComponent()
  private val version = VersionInfoParcel("1")
  private val gotten = listOf(AdExecutors.primary, DataComponent(), ListenerComponent(), ContextInfo(context, "id"),
    AdClient(), Dispatcher(), Scheduler(), Pipeline())
  private val deferred = listOf("log", "logger", "timer", "id", "settings")

  private fun factory(target: RendererTarget?) = gotten.map { source(it) }.let { s ->
    val d = deferred.map { source(it) }
    AppComponentFactory(ConfigModule(config), s[0], SwitchProvider(IndexedHolder(result, 0), 13), s[1], StateModule(state),
      s[2], ServiceModule(ModuleComponent(null, null, target)), d[0], d[1], d[2], d[3], d[4],
      ContextModule(ContextProvider(context), s[3] as Provider<ContextInfo>), s[4], VersionInfoModule(version),
      ContextProvider(context), s[5], s[6], s[7])
  }

  @Test
  fun getResolvesEachSourceOnceInOrderAndDefersTheWrappedOnes() {
    val target = RendererTarget()
    val parts = (factory(target).get() as AppComponent).parts
    assertEquals(gotten, resolved)
    assertEquals(listOf(config, gotten[0], result, gotten[1], state, gotten[2], target), parts.take(7))
    assertEquals(deferred, parts.subList(7, 12).map { (it as SourceResult<*>).get() })
    val info = parts[12] as ContextInfo
    assertEquals(listOf(context, "id", gotten[4], version, context, gotten[5], gotten[6]), listOf(info.context, info.identifier) + parts.drop(13))
    assertThrows(NullPointerException::class.java) { factory(null).get() }
  }
}
