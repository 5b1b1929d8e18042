package ads.core;

/** The wall clock. */
public class WallClock {
  /**
   * Neither final nor static, so a subclass can supply another time.
   */
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
