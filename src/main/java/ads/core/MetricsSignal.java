/*
 * Signal value from configuration, metrics and a ConfigHolder, in that order.
 */
package ads.core;

public final class MetricsSignal extends SignalValue {
  public MetricsSignal(AdConfiguration configuration, AdMetrics metrics, ConfigHolder configHolder) {
    super(configuration, metrics, configHolder);
  }
}
