/*
 * Builds SearchActivity from an ACTION_SEARCH intent whose query is the system property, or empty
 * when it is not set, then polls until the list has an adapter before printing the count and each
 * row's toString.
 */
package kulliyat.e.iqbal.androideasyreading;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app with -Dquery=WORD, waits for its search and prints what its list shows. */
@RunWith(RobolectricTestRunner.class)
public class SearchRunner {
  @Test
  public void run() throws InterruptedException {
    Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, System.getProperty("query", ""));
    SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    ListView list = activity.findViewById(android.R.id.list);
    // Polls up to 1000 times at 10 ms, about ten seconds; idling the main looper runs the work
    // posted there, which Robolectric otherwise leaves queued.
    for (int i = 0; i < 1000 && list.getAdapter() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull("the search did not finish", list.getAdapter());
    System.out.println(list.getCount() + " results");
    for (int i = 0; i < list.getCount(); i++) {
      System.out.println(list.getItemAtPosition(i));
    }
  }
}
