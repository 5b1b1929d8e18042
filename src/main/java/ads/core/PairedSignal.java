/*
 * Signal value built from two untyped values, in order.
 */
package ads.core;

public final class PairedSignal extends SignalValue {
  public PairedSignal(Object first, Object second) {
    super(first, second);
  }
}
