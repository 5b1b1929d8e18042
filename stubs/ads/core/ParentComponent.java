/*
 * Stand-in for the app-wide graph that ComponentGraph's caller hands in (not rebuilt here): each of
 * its sources gives a plain value made from a Context.
 */
package ads.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzt;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public final class ParentComponent {
  public final ApplicationSource applicationSource;
  public final ExecutorSource executorSource;
  public final WorkerSource workerSource;
  public final DeviceSource deviceSource;
  public final NotifierSource notifierSource;
  public final ProviderSource contextProvider, componentInstance, lifecycleSource, firstPartySource, appInfoSource,
      applicationInfoProvider, packageSource, renderInBrowserSource, browserBinding, adapterSource, adapterProvider,
      mediationSource, keyValueSource, preferenceSource, preferenceProvider, settingSource, settingProvider,
      sharedSettingsSource, sessionStoreSource, sessionSource, sessionProvider, inspectorSettings, optionsSource,
      sdkSettingsProvider, sharedPreferencesProvider, measurementSource, appMeasurementSource, clockProvider,
      threadSource, handlerSource, eventSource, trackingSource, userEventSource, userEventProvider, javascriptSource,
      dispatcherSource, uiExecutorProvider, executorProvider, threadPoolProvider, requestSource, scheduleSource,
      schedulerSource, backgroundExecutorProvider, eventReporterProvider, scopeProvider, queueSource, configProvider,
      formatSource, formatProvider, orientationSource, deviceInfoSource, deviceInfoProvider, displaySource,
      displayMetricsProvider, bannerSource, resourceSource, imageSource, imageProvider, attributeSource,
      attributeProvider, windowSource, overlaySource, layoutSource, nativeSource, audioSource, mediaSource,
      networkSource, clientSource, httpClientProvider, jobSource, userSource, fileSource, storageProvider, cacheSource,
      mediaCacheProvider, adCacheProvider, versionSource, versionInfoProvider, userAgentProvider, webViewSource,
      extrasSource, loggerSource, eventLoggerSource;
  public final RendererTarget rendererTarget = new RendererTarget();

  public ParentComponent(Context context) {
    Context app = context.getApplicationContext();
    SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + ".ads", 0);
    Handler main = new Handler(Looper.getMainLooper());
    ExecutorService pool = Executors.newCachedThreadPool();
    ExecutorService background = Executors.newSingleThreadScheduledExecutor();
    Configuration configuration = context.getResources().getConfiguration();
    contextProvider = v(context);
    componentInstance = v(this);
    lifecycleSource = firstPartySource = applicationSource = new ApplicationSource(app);
    appInfoSource = applicationInfoProvider = v(context.getApplicationInfo());
    packageSource = renderInBrowserSource = browserBinding = v(context.getPackageManager());
    adapterSource = adapterProvider = mediationSource = v(context.getClassLoader());
    keyValueSource = preferenceSource = preferenceProvider = settingSource = settingProvider = sharedSettingsSource =
        sessionStoreSource = sessionSource = sessionProvider = inspectorSettings = optionsSource = sdkSettingsProvider =
            sharedPreferencesProvider = v(preferences);
    measurementSource = appMeasurementSource = clockProvider = v(zzt.zzk());
    threadSource = v(Looper.getMainLooper().getThread());
    handlerSource = eventSource = trackingSource = userEventSource = userEventProvider = javascriptSource = v(main);
    dispatcherSource = uiExecutorProvider = v((Executor) main::post);
    executorProvider = threadPoolProvider = requestSource = executorSource = new ExecutorSource(pool);
    scheduleSource = schedulerSource = backgroundExecutorProvider = eventReporterProvider =
        workerSource = new WorkerSource(background);
    scopeProvider = v(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(background)));
    queueSource = v(Looper.getMainLooper().getQueue());
    configProvider = formatSource = formatProvider = deviceSource = new DeviceSource(configuration);
    orientationSource = v(configuration.orientation);
    deviceInfoSource = deviceInfoProvider = v(Build.MODEL);
    displaySource = displayMetricsProvider = bannerSource = v(context.getResources().getDisplayMetrics());
    resourceSource = imageSource = imageProvider = v(context.getResources());
    attributeSource = attributeProvider = v(context.getTheme());
    windowSource = overlaySource = v(context.getSystemService(Context.WINDOW_SERVICE));
    layoutSource = nativeSource = v(LayoutInflater.from(context));
    audioSource = mediaSource = v(context.getSystemService(Context.AUDIO_SERVICE));
    networkSource = clientSource = httpClientProvider = v(context.getSystemService(Context.CONNECTIVITY_SERVICE));
    jobSource = v(context.getSystemService(Context.JOB_SCHEDULER_SERVICE));
    userSource = v(context.getSystemService(Context.USER_SERVICE));
    fileSource = storageProvider = v(context.getFilesDir());
    cacheSource = mediaCacheProvider = adCacheProvider = v(context.getCacheDir());
    versionSource = versionInfoProvider = v(new VersionInfoParcel(Integer.toString(Build.VERSION.SDK_INT)));
    userAgentProvider = webViewSource = v(System.getProperty("http.agent"));
    extrasSource = v(new Bundle());
    loggerSource = eventLoggerSource = v(Logger.getLogger(context.getPackageName()));
    notifierSource = new NotifierSource(context.getSystemService(NotificationManager.class));
  }

  private static StaticProvider v(Object value) {
    return new StaticProvider(value);
  }
}
