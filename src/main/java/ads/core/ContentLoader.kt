package ads.core

import android.content.Context

/** Reads the book asset into BookContent once; each line is "page<TAB>title<TAB>html". */
object ContentLoader {
  @Volatile
  var isLoaded = false

  @Synchronized
  fun load(context: Context) {
    // Synchronized, so concurrent callers load only once and later calls return at once.
    if (isLoaded) return
    context.assets.open("book.tsv").bufferedReader().useLines { lines ->
      for (line in lines) {
        // Fewer than three fields throw. Fields past the third are dropped, and the page must be 1
        // to 4.
        val (page, title, html) = line.split('\t')
        BookContent.pages[page.toInt() - 1].add(title to html)
      }
    }
    isLoaded = true
  }
}
