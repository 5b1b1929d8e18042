/*
 * Passes the ContextInfo and the index unchanged to SignalValue.
 */
package ads.core;

public final class ContextInfoSignal extends SignalValue {
  public ContextInfoSignal(ContextInfo info, int index) {
    super(info, index);
  }
}
