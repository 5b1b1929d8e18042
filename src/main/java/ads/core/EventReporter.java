package ads.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the events reported, in order. */
public final class EventReporter {
  /**
   * Copy-on-write, so reads and iteration need no lock while other threads report.
   */
  public final List<String> events = new CopyOnWriteArrayList<>();

  public void report(String event) {
    events.add(event);
  }
}
