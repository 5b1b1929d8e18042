/*
 * Checks the three ProviderSource wrappers by counting how often each calls its source, then
 * checks what ProviderFactory builds for kinds 0, 1 and 7 from the sources it is given.
 */
package ads.core

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.*
import org.junit.Test

class ProviderFactoryTest {
  /**
   * Makes a new object on every get and counts the calls; the 20 ms sleep keeps a build running
   * long enough for concurrent callers to overlap.
   */
  private class Counting : ProviderSource<Any>() {
    val builds = AtomicInteger()
    override fun get(): Any = Any().also { builds.incrementAndGet(); Thread.sleep(20) }
  }

  @Test
  fun cachedOnceLazyOnFirstUsePlainEachCall() {
    val counting = Counting()
    val cached = ProviderSource.cached(counting)
    val start = CountDownLatch(1)
    // Each call runs on its own single-thread executor, and the latch holds both until countDown
    // so they reach cached.get() together.
    val calls = List(2) { Executors.newSingleThreadExecutor().submit<Any> { start.await(); cached.get() } }
    start.countDown()
    // Any compares by identity, so this passes only if all four gets, two here and two on the
    // workers, return one object.
    assertEquals(listOf(cached.get(), cached.get()), calls.map { it.get() })
    val lazySource = Counting()
    val lazy = ProviderSource.lazy(lazySource)
    assertEquals(0, lazySource.builds.get())
    assertSame(lazy.get(), lazy.get())
    val plainSource = Counting()
    val plain = ProviderSource.of(plainSource)
    assertNotSame(plain.get(), plain.get())
    // Cached made one object for four gets, lazy one for two gets and none before the first, and
    // plain one per get.
    assertEquals(listOf(1, 1, 2), listOf(counting, lazySource, plainSource).map { it.builds.get() })
  }

  @Test
  fun kindZeroBuildsSchedulerRunner() {
    val parts = listOf(Executors.newSingleThreadScheduledExecutor(), ProviderHelper(), ProviderHolder(1, 3), ProviderConfig())
    val s = parts.map { ComponentSource(it) }
    // Built without a kind argument, which the test name treats as kind 0.
    val runner = ProviderFactory(s[0], s[1], s[2], s[3]).get() as SchedulerRunner
    assertSame(SchedulerConfigs.DEFAULT_CONFIG, runner.config)
    assertEquals(parts, listOf(runner.executor, runner.helper, runner.holder, runner.providerConfig))
  }

  @Test
  fun kindOneDefersItsResultsOtherKindsPairConfigData() {
    val counting = Counting()
    val params = ConfigData(1, 2)
    val module = ProviderFactory(counting, counting, counting, ComponentSource(ConfigHolder(params)), 1).get() as ModuleResult
    // Kind 1 calls none of the Counting sources while building, and splits the ConfigData(1, 2)
    // inside the ConfigHolder into primary 1 and secondary 2.
    assertEquals(listOf(0, 1, 2), listOf(counting.builds.get(), module.primary, module.secondary))
    assertSame(module.third.get(), module.third.get())
    val pairs = listOf(ProviderPair(1, 1), ProviderPair(2, 2)).map { ComponentSource(it) }
    val result = ProviderFactory(pairs[0], pairs[1], counting, ComponentSource(params), 7).get() as ProviderResult
    // The single build counted here comes from the two third.get() calls above sharing one object,
    // so kind 7 never called counting.get().
    assertEquals(listOf(pairs[0].get(), pairs[1].get(), params, 1), listOf(result.first, result.second, result.config, counting.builds.get()))
  }
}
