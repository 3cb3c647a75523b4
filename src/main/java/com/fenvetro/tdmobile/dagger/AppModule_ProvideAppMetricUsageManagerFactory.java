/*
 * Dagger factory that turns the module's provideAppMetricUsageManager method into a Provider:
 * get() resolves the context and performance monitor from their providers, calls the module and
 * rejects a null result. It makes a new object on every get(); the once-per-component behaviour
 * named in ScopeMetadata is added by the component that wraps this factory.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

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
public final class AppModule_ProvideAppMetricUsageManagerFactory implements Factory<AppMetricUsageManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PerformanceMonitor> performanceMonitorProvider;

  public AppModule_ProvideAppMetricUsageManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<PerformanceMonitor> performanceMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
  }

  @Override
  public AppMetricUsageManager get() {
    // Dependencies are fetched anew on every call, so unscoped Context or monitor bindings could
    // yield different objects between calls.
    return provideAppMetricUsageManager(module, contextProvider.get(), performanceMonitorProvider.get());
  }

  public static AppModule_ProvideAppMetricUsageManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PerformanceMonitor> performanceMonitorProvider) {
    return new AppModule_ProvideAppMetricUsageManagerFactory(module, contextProvider, performanceMonitorProvider);
  }

  public static AppMetricUsageManager provideAppMetricUsageManager(AppModule instance,
      Context context, PerformanceMonitor performanceMonitor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMetricUsageManager(context, performanceMonitor));
  }
}
