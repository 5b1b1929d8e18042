/*
 * Produces a result from stored sources on each get call, with the kind field choosing what is
 * built. Kind 0 builds a SchedulerRunner from four resolved sources; kind 1 builds a ModuleResult
 * from three sources wrapped by lazyOf plus two config parameters; any other kind builds a
 * ProviderResult. This class caches nothing, so each get calls the sources again.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;

/** Injector for Dependencies */
public final class ProviderFactory implements InstanceProvider {

  public final ConfigSource configProvider;
  public final ProviderSource firstProvider;
  public final ProviderSource secondProvider;
  public final int kind;
  public final ProviderSource thirdProvider;

  public ProviderFactory(
          final ConfigSource configProvider, final ProviderSource firstProvider,
          final ProviderSource secondProvider, final ProviderSource thirdProvider) {
    // This constructor always selects the scheduler-runner path.
    this.kind = 0;
    this.configProvider = configProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public ProviderFactory(final ProviderSource firstProvider,
          final ProviderSource secondProvider, final ProviderSource thirdProvider,
          final Object configProvider, final int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    // The config argument is cast here, so a wrong type fails at construction rather than in get.
    this.configProvider = (ConfigSource) configProvider;
  }

  public SchedulerRunner createSchedulerRunner() {
    SchedulerConfig config = SchedulerConfigs.DEFAULT_CONFIG;
    DeviceModeType.checkNotNull(config);
    // Each source is resolved and cast on every call; the config source must yield a
    // ScheduledExecutorService.
    return new SchedulerRunner(config, (ScheduledExecutorService) this.configProvider.get(),
            (ProviderHelper) this.firstProvider.get(),
            (ProviderHolder) this.secondProvider.get(), (ProviderConfig) this.thirdProvider.get());
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return createSchedulerRunner();

      case 1:
        SourceResult s0 = ProviderSource.lazyOf(this.firstProvider);
        SourceResult s1 = ProviderSource.lazyOf(this.secondProvider);
        SourceResult s2 = ProviderSource.lazyOf(this.thirdProvider);
        // Unlike the other three, the config source is resolved immediately; its params are
        // fetched twice, once per value.
        ConfigHolder configHolder = (ConfigHolder) this.configProvider.get();
        return new ModuleResult(
                s0,
                s1,
                s2,
                configHolder.getParams().getPrimary(),
                configHolder.getParams().getSecondary());

      default:
        final ProviderPair firstPair = (ProviderPair) this.firstProvider.get();
        final ProviderPair secondPair = (ProviderPair) this.secondProvider.get();
        final SourceResult s = ProviderSource.lazyOf(this.thirdProvider);
        final ConfigData configData = (ConfigData) this.configProvider.get();
        return new ProviderResult(firstPair, secondPair, s, configData);
    }
  }
}
