package ads.core;

/** The output device's status: 1 when there is none, 2 when there is one. */
public final class OutputDeviceState {
  /**
   * Starts at 2; volatile, so writes are seen on other threads.
   */
  public static volatile int status = 2;
}
