/*
 * Builds an AppComponentFactory from thirteen recording ProviderSources and four values passed in
 * through modules. It then checks where each value lands in the AppComponent's parts and which
 * sources were read. Eight sources give the gotten objects and five give the integers 0 to 4.
 */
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
  private val gotten = listOf(AdExecutors.primary, DataComponent(), ListenerComponent(), ContextInfo(context, "id"),
    AdClient(), Dispatcher(), Scheduler(), Pipeline())
  private val given = listOf(ConfigComponent(), RendererResult(null, null), StateComponent(), VersionInfoParcel("1"))

  private fun factory(target: RendererTarget?): AppComponentFactory {
    // Each source adds its value to resolved on every get, so resolved shows which sources were
    // read and in what order.
    val s = (gotten + List(5) { it }).map { v -> object : ProviderSource<Any>() { override fun get() = v.also { resolved += it } } }
    return AppComponentFactory(ConfigModule(given[0] as ConfigComponent), s[0], SwitchProvider(IndexedHolder(given[1], 0), 13),
      s[1], StateModule(given[2] as StateComponent), s[2], ServiceModule(ModuleComponent(null, null, target)), s[8], s[9],
      s[10], s[11], s[12], ContextModule(ContextProvider(context), s[3] as Provider<ContextInfo>), s[4],
      VersionInfoModule(given[3] as VersionInfoParcel), ContextProvider(context), s[5], s[6], s[7])
  }

  @Test
  fun getResolvesSourcesInOrderAndDefersWrappedOnes() {
    val target = RendererTarget()
    val parts = (factory(target).get() as AppComponent).parts
    // resolved equals gotten exactly, so get reads the eight object sources in order and none of
    // the integer ones. The integers reach parts 7 to 11 as SourceResult wrappers that resolve
    // only when asked.
    assertEquals(gotten, resolved)
    assertEquals(listOf(given[0], gotten[0], given[1], gotten[1], given[2], gotten[2], target), parts.take(7))
    assertEquals(List(5) { it }, parts.subList(7, 12).map { (it as SourceResult<*>).get() })
    // Part 12 carries the context and the id of the fourth gotten value.
    val info = parts[12] as ContextInfo
    assertEquals(listOf(context, "id", gotten[4], given[3], context, gotten[5], gotten[6]), listOf(info.context, info.identifier) + parts.drop(13))
    // A null renderer target makes get throw NullPointerException.
    assertThrows(NullPointerException::class.java) { factory(null).get() }
  }
}
