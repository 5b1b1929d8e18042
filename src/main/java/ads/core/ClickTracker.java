package ads.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the click URLs of an ad. */
public final class ClickTracker {
  /**
   * Copy-on-write: iterating never throws while clicks arrive, but each add copies the list.
   */
  public final List<String> clicks = new CopyOnWriteArrayList<>();

  public void onClick(String url) {
    clicks.add(url);
  }
}
