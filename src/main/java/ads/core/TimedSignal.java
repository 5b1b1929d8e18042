/*
 * A SignalValue whose values list is the time, then the info.
 */
package ads.core;

public final class TimedSignal extends SignalValue {
  public TimedSignal(Object time, Object info) {
    super(time, info);
  }
}
