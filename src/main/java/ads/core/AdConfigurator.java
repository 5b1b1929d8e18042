package ads.core;

import java.util.List;
import java.util.Map;

/** Gives an ad context the renderer's response info and the listeners the ad reports to. */
public final class AdConfigurator {
  private final List<Object> listeners;

  AdConfigurator(List<Object> listeners) {
    this.listeners = listeners;
  }

  /**
   * Overwrites any earlier "response_info" and "listeners" entries, and puts the listener list in
   * as it is.
   */
  public void configure(Map<String, Object> adContext, Object responseInfo) {
    adContext.put("response_info", responseInfo);
    adContext.put("listeners", listeners);
  }
}
