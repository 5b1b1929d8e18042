/*
 * Runs SearchTask on a SearchActivity set up by Robolectric and compares each hit's page, index
 * and match context; an upper-case query must match lower-case text, and the queries "a" and
 * "verse" must find nothing.
 */
package ads.core

import kotlinx.coroutines.runBlocking
import kulliyat.e.iqbal.androideasyreading.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTaskTest {
  private val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

  /**
   * Each hit becomes a list so a whole result compares with one assertEquals.
   */
  private fun search(query: String) = runBlocking { SearchTask(query, activity).search() }
    .map { listOf(it.page, it.index, it.matchContext) }

  @Test
  fun findsTitleAndContentHits() {
    assertEquals(
      listOf(
        listOf(2, 0, "Found in title: The River"),
        listOf(4, 1, "...river,\nthe reeds in the cold wind quiver.\n\n..."),
      ),
      search("RIVER"),
    )
  }

  @Test
  fun skipsOneCharacterQueriesAndTagText() {
    assertEquals(emptyList<Any>(), search("a"))
    assertEquals(emptyList<Any>(), search("verse"))
  }
}
