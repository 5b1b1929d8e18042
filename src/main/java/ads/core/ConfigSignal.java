/*
 * Passes the AdConfiguration and the index unchanged to SignalValue.
 */
package ads.core;

public final class ConfigSignal extends SignalValue {
  public ConfigSignal(AdConfiguration configuration, int index) {
    super(configuration, index);
  }
}
