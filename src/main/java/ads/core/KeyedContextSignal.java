/*
 * Signal value carrying one KeyedContext as its only constructor input.
 */
package ads.core;

public final class KeyedContextSignal extends SignalValue {
  public KeyedContextSignal(KeyedContext context) {
    super(context);
  }
}
