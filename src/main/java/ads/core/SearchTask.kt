/*
 * Searches book sections 1 to 4 for the query, ignoring case. It checks each entry's title and its
 * HTML content after converting it to plain text. Results are returned in section, then entry
 * order. One entry can add two results: one for a title hit and one for a body hit.
 */
package ads.core

import android.os.Build
import android.text.Html
import kulliyat.e.iqbal.androideasyreading.SearchActivity

class SearchTask(private val query: String, private val activity: SearchActivity) {
    suspend fun search(): ArrayList<SearchResult> {
        val results = ArrayList<SearchResult>()

        // A query that is empty or one character long returns an empty list before any content is
        // loaded or read.
        if (query.length <= 1) return results

        val sections = arrayOf(1, 2, 3, 4)

        for (p in sections) {
            // The load check runs at the start of every section. Once isLoaded is true, later
            // sections skip the reload.
            if (!ContentLoader.isLoaded) ContentLoader.load(activity.applicationContext) // Ensure data is ready

            val titles = BookContent.getTitles(p)

            for ((i, title) in titles.withIndex()) {
                // 1. Search in Title
                if (title.contains(query, ignoreCase = true)) {
                    results.add(
                        SearchResult(
                            page = p,
                            index = i,
                            matchContext = "Found in title: $title",
                            query = query
                        )
                    )
                }

                // 2. Search in Content
                val rawContent = BookContent.getContent(p, i)
                // Convert HTML to plain text for better matching
                val plainText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(rawContent, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(rawContent).toString()
                }

                if (plainText.contains(query, ignoreCase = true)) {
                    // The snippet starts at the first case-insensitive match and runs at most 50
                    // characters, cut at the end of the text. For example, a match at 980 in 1000
                    // characters yields characters 980 to 999.
                    val start = plainText.indexOf(query, ignoreCase = true).coerceAtLeast(0)
                    val end = (start + 50).coerceAtMost(plainText.length)
                    val snippet = plainText.substring(start, end)

                    results.add(
                        SearchResult(
                            page = p,
                            index = i,
                            matchContext = "...$snippet...",
                            query = query
                        )
                    )
                }
            }
        }
        return results
    }
}
