/*
 * Builds a one-line search field above a list in code. It searches when the keyboard's search
 * action fires, or at once when the launching intent carries a SearchManager query. Each search
 * runs SearchTask on a new thread, blocking that thread rather than the UI thread. The UI thread
 * then gets a fresh adapter over each result's match context.
 */
package kulliyat.e.iqbal.androideasyreading

import ads.core.SearchTask
import android.app.Activity
import android.app.SearchManager
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/** The app's start: searches the book for the typed query, or the one its intent carries. */
class SearchActivity : Activity() {
  private lateinit var list: ListView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val input = EditText(this)
    input.setSingleLine()
    input.imeOptions = EditorInfo.IME_ACTION_SEARCH
    // Returning true marks any editor action as handled, so the keyboard takes no further default
    // step.
    input.setOnEditorActionListener { view, _, _ -> search(view.text.toString()); true }
    list = ListView(this)
    list.id = android.R.id.list
    val root = LinearLayout(this)
    root.orientation = LinearLayout.VERTICAL
    root.addView(input)
    root.addView(list)
    setContentView(root)
    // A query in the intent is shown in the field and searched at once; without the extra neither
    // happens.
    intent.getStringExtra(SearchManager.QUERY)?.let { input.setText(it); search(it) }
  }

  // The list gets a new adapter when a search is done.
  private fun search(query: String) {
    thread {
      val results = runBlocking { SearchTask(query, this@SearchActivity).search() }
      // The adapter is set back on the UI thread, since views may only be changed there.
      runOnUiThread {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, results.map { it.matchContext })
      }
    }
  }
}
