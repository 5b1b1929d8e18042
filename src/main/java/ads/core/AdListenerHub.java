package ads.core;

import java.util.List;

/** The listener sets that one ad's web view events go to. */
public final class AdListenerHub {
  /**
   * Held as given, so later changes to the caller's list show here.
   */
  public final List<Object> listeners;

  AdListenerHub(List<Object> listeners) {
    this.listeners = listeners;
  }
}
