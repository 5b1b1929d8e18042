/*
 * Builds a new AppComponent on every get() call by resolving each injected source in a fixed order
 * and passing the results to the AppComponent constructor. Most sources are resolved eagerly, but
 * five ProviderSources are wrapped with ProviderSource.asResult, which suggests deferred lookup.
 * The context and identifier are combined into a ContextInfo. Results are never cached, so
 * repeated calls resolve every dependency again.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class AppComponentFactory implements Provider {
    public final ConfigModule configSource;
    public final ConfigSource executorProvider;
    public final SwitchProvider repositoryProvider;
    public final Provider dataProvider;
    public final StateModule stateProvider;
    public final ConfigSource listenerProvider;
    public final ConfigSource serviceProvider;
    public final ProviderSource logProvider;
    public final ProviderSource loggerProvider;
    public final ProviderSource timerProvider;
    public final ProviderSource idProvider;
    public final ProviderSource settingsProvider;
    public final ContextModule contextHolder;
    public final ConfigSource clientProvider;
    public final ConfigSource parcelProvider;
    public final ConfigSource appContextProvider;
    public final ProviderSource dispatcherProvider;
    public final ProviderSource schedulerProvider;
    public final ConfigSource pipelineProvider;

    /**
     * Some parameters are declared with narrower types than the fields they fill: serviceProvider
     * as ServiceModule, parcelProvider as VersionInfoModule, appContextProvider as
     * ContextProvider. get() casts those fields back to the narrower types, so those casts hold
     * only while these parameter types stay as they are.
     */
    public AppComponentFactory(ConfigModule configSource, ProviderSource executorProvider, SwitchProvider repositoryProvider,
        Provider dataProvider, StateModule stateProvider, ConfigSource listenerProvider,
        ServiceModule serviceProvider, ProviderSource logProvider, ProviderSource loggerProvider,
        ProviderSource timerProvider, ProviderSource idProvider, ProviderSource settingsProvider,
        ContextModule contextHolder, ProviderSource clientProvider, VersionInfoModule parcelProvider,
        ContextProvider appContextProvider, ProviderSource dispatcherProvider, ProviderSource schedulerProvider,
        ProviderSource pipelineProvider) {
        this.configSource = configSource;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
        this.listenerProvider = listenerProvider;
        this.serviceProvider = serviceProvider;
        this.logProvider = logProvider;
        this.loggerProvider = loggerProvider;
        this.timerProvider = timerProvider;
        this.idProvider = idProvider;
        this.settingsProvider = settingsProvider;
        this.contextHolder = contextHolder;
        this.clientProvider = clientProvider;
        this.parcelProvider = parcelProvider;
        this.appContextProvider = appContextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.schedulerProvider = schedulerProvider;
        this.pipelineProvider = pipelineProvider;
    }

    @Override
    public final Object get() {
        ConfigComponent config = configSource.getConfig();
        Executor executor = (Executor) executorProvider.get();
        // The config, renderer, data and state sources are read through their own typed accessors;
        // the remaining sources go through get() and are cast to the expected type.
        RendererResult rendererResult = repositoryProvider.getInfo();
        DataComponent data = (DataComponent) dataProvider.get();
        StateComponent state = stateProvider.getState();
        ListenerComponent listener = (ListenerComponent) listenerProvider.get();
        // The renderer target is read straight from the ServiceModule's component rather than
        // through get(). The check on the next line makes a missing target fail here, before any
        // component is built.
        RendererTarget rendererTarget = (RendererTarget) ((ServiceModule) this.serviceProvider).component.rendererTarget;
        Checks.checkNotNull(rendererTarget);
        // These five sources are wrapped with asResult instead of being called, so AppComponent
        // receives SourceResult wrappers rather than resolved values.
        SourceResult logResult = ProviderSource.asResult(logProvider);
        SourceResult loggerResult = ProviderSource.asResult(loggerProvider);
        SourceResult timerResult = ProviderSource.asResult(timerProvider);
        SourceResult idResult = ProviderSource.asResult(idProvider);
        SourceResult settingsResult = ProviderSource.asResult(this.settingsProvider);
        ContextModule contextModule = this.contextHolder;
        // The context comes from the module's context source and the identifier from its info
        // source; both are paired into one ContextInfo value.
        Context context = ((ContextProvider) contextModule.contextSource).getContext();
        String identifier = contextModule.infoSource.provide().identifier;
        ContextInfo contextInfo = new ContextInfo(context, identifier);
        AdClient client = (AdClient) this.clientProvider.get();
        VersionInfoParcel versionInfo = ((VersionInfoModule) parcelProvider).getVersionInfo();
        Context appContext = ((ContextProvider) this.appContextProvider).getContext();
        Dispatcher dispatcher = (Dispatcher) this.dispatcherProvider.get();
        Scheduler scheduler = (Scheduler) schedulerProvider.get();
        // Resolved here but not passed on to the component.
        Pipeline pipeline = (Pipeline) pipelineProvider.get();
        return new AppComponent(config, executor, rendererResult, data, state, listener, rendererTarget, logResult,
            loggerResult, timerResult, idResult, settingsResult, contextInfo, client, versionInfo, appContext,
            dispatcher, scheduler);
    }
}
