package ads.core;

/** Not-null checks for values that the graph must provide. */
public class DeviceModeType {
  protected DeviceModeType() {}

  /**
   * Returns its argument unchanged, so the check can wrap an expression inline.
   */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException("Provided value must not be null");
    }
    return value;
  }
}
