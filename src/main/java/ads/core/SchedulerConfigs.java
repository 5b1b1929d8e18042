/*
 * One shared SchedulerConfig, created when this class first loads.
 */
package ads.core;

public final class SchedulerConfigs {
  public static final SchedulerConfig DEFAULT_CONFIG = new SchedulerConfig();
}
