package ads.core;

/** Registers a hub, in the role its kind names, where single listeners are expected. */
public final class ListenerAdapter {
  public final AdListenerHub hub;
  public final int kind;

  /**
   * The kind is kept as given; no range is checked.
   */
  public ListenerAdapter(AdListenerHub hub, int kind) {
    this.hub = hub;
    this.kind = kind;
  }
}
