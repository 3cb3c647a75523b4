/*
 * Dagger factory for the module's provideDiagnosticManager: get() pulls a PerformanceMonitor and
 * an AppMetricUsageManager from the providers the component passed in, calls the module method and
 * throws if it returns null. The factory caches nothing itself; scope caching is applied by the
 * component around it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.devicestats.AppMetricUsageManager;
import com.fenratia.thinkorswim.performance.PerformanceMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDiagnosticManagerFactory implements Factory<DiagnosticManager> {
  public final AppModule module;

  public final Provider<PerformanceMonitor> performanceMonitorProvider;

  /**
   * When the component supplies its scoped provider here, every DiagnosticManager gets that
   * component's single AppMetricUsageManager.
   */
  public final Provider<AppMetricUsageManager> metricUsageManagerProvider;

  public AppModule_ProvideDiagnosticManagerFactory(AppModule module,
      Provider<PerformanceMonitor> performanceMonitorProvider,
      Provider<AppMetricUsageManager> metricUsageManagerProvider) {
    this.module = module;
    this.performanceMonitorProvider = performanceMonitorProvider;
    this.metricUsageManagerProvider = metricUsageManagerProvider;
  }

  @Override
  public DiagnosticManager get() {
    // Java evaluates arguments left to right, so the monitor is resolved before the metric
    // manager, whose own factory may resolve the monitor again.
    return provideDiagnosticManager(module, performanceMonitorProvider.get(), metricUsageManagerProvider.get());
  }

  public static AppModule_ProvideDiagnosticManagerFactory create(AppModule module,
      Provider<PerformanceMonitor> performanceMonitorProvider,
      Provider<AppMetricUsageManager> metricUsageManagerProvider) {
    return new AppModule_ProvideDiagnosticManagerFactory(module, performanceMonitorProvider, metricUsageManagerProvider);
  }

  public static DiagnosticManager provideDiagnosticManager(AppModule instance,
      PerformanceMonitor performanceMonitor, AppMetricUsageManager metricUsageManager) {
    // Throws NullPointerException from checkNotNullFromProvides if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticManager(performanceMonitor, metricUsageManager));
  }
}
