package ads.core

/** One hit of a search: the entry (page 1 to 4, index) and the text shown for it. */
class SearchResult(val page: Int, val index: Int, val matchContext: String, val query: String)
