/*
 * Checks that FlowTransform drops values while its predicate holds, then passes the first failing
 * value and every later one without testing them.
 */
package ads.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowTransformTest {
  @Test
  fun dropsWhileTrueThenPassesAllWithoutCalling() {
    val passed = ArrayList<Any?>()
    val tested = ArrayList<Any?>()
    val transform = FlowTransform(BooleanHolder(), { passed.add(it) }, { tested.add(it); (it as Int) < 3 })
    runBlocking { for (v in listOf(1, 2, 3, 1, 5)) transform.emit(v) }
    // 3 is the first to fail the test and passes; the later 1, though under 3, passes untested.
    assertEquals(listOf(3, 1, 5), passed)
    assertEquals(listOf(1, 2, 3), tested)
  }
}
