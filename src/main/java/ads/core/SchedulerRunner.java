/*
 * Bundles what a scheduler runner works with: its config, a scheduled executor, a helper, a
 * ProviderHolder and provider settings. Each field is final and set once from the constructor; the
 * holder is kept as an unresolved graph node.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerRunner {
  public final SchedulerConfig config;
  public final ScheduledExecutorService executor;
  public final ProviderHelper helper;
  public final ProviderHolder holder;
  public final ProviderConfig providerConfig;

  public SchedulerRunner(SchedulerConfig config, ScheduledExecutorService executor, ProviderHelper helper, ProviderHolder holder, ProviderConfig providerConfig) {
    this.config = config;
    this.executor = executor;
    this.helper = helper;
    this.holder = holder;
    this.providerConfig = providerConfig;
  }
}
