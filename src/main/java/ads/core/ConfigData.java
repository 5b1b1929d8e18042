/*
 * Keeps both untyped values fixed from construction; the getters return them exactly as given.
 */
package ads.core;

/** A config's primary and secondary params. */
public final class ConfigData {
  private final Object primary;
  private final Object secondary;

  public ConfigData(Object primary, Object secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  public Object getPrimary() {
    return primary;
  }

  public Object getSecondary() {
    return secondary;
  }
}
