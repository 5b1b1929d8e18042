package ads.core

/** The book's four sections (pages 1 to 4), each a list of entries: title and HTML content. */
object BookContent {
  internal val pages = List(4) { ArrayList<Pair<String, String>>() }

  /**
   * Page is 1-based, so 0 or anything above 4 throws IndexOutOfBoundsException.
   */
  fun getTitles(page: Int): List<String> = pages[page - 1].map { it.first }

  fun getContent(page: Int, index: Int): String = pages[page - 1][index].second
}
