/*
 * Supplies the PerformanceMonitor binding by pulling a TDApplication and a Configuration from
 * their providers and passing both to BaseAppModule.providePerformanceMonitor. Neither dependency
 * is fetched until get() runs, and both are fetched again on every call, so this factory caches
 * nothing. Sharing under the recorded AppScope is up to the enclosing component.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppModule_ProviderPerformanceMonitorFactory implements Factory<PerformanceMonitor> {
  public final BaseAppModule module;

  // Resolved lazily inside get() and never in the constructor, so building the factory resolves
  // neither dependency.
  public final Provider<TDApplication> applicationProvider;

  public final Provider<Configuration> configurationProvider;

  public BaseAppModule_ProviderPerformanceMonitorFactory(BaseAppModule module,
      Provider<TDApplication> applicationProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PerformanceMonitor get() {
    // Application is resolved before configuration, the same order as the module method's
    // parameters.
    return providerPerformanceMonitor(module, applicationProvider.get(), configurationProvider.get());
  }

  public static BaseAppModule_ProviderPerformanceMonitorFactory create(BaseAppModule module,
      Provider<TDApplication> applicationProvider, Provider<Configuration> configurationProvider) {
    return new BaseAppModule_ProviderPerformanceMonitorFactory(module, applicationProvider, configurationProvider);
  }

  public static PerformanceMonitor providerPerformanceMonitor(BaseAppModule instance,
      TDApplication application, Configuration configuration) {
    // Throws NullPointerException if the module returns null instead of a monitor.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceMonitor(application, configuration));
  }
}
