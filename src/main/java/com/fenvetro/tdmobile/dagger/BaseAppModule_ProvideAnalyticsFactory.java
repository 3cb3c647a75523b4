/*
 * Dagger factory for Analytics. It holds the module and one provider for each of the three
 * dependencies, and it resolves them only when get is called. They are then passed to
 * BaseAppModule.provideAnalytics, whose result is null-checked. The scope metadata marks the
 * binding as AppScope, so the component wraps this factory and calls get once per component.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamDispatcherImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
public final class BaseAppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  public final BaseAppModule module;

  /**
   * Providers rather than instances, so the dispatcher, Firebase and diagnostic manager are not
   * created until get runs.
   */
  public final Provider<ClickstreamDispatcherImpl> clickstreamDispatcherProvider;

  public final Provider<Firebase> firebaseProvider;

  public final Provider<DiagnosticManager> diagnosticManagerProvider;

  public BaseAppModule_ProvideAnalyticsFactory(BaseAppModule module,
      Provider<ClickstreamDispatcherImpl> clickstreamDispatcherProvider,
      Provider<Firebase> firebaseProvider,
      Provider<DiagnosticManager> diagnosticManagerProvider) {
    this.module = module;
    this.clickstreamDispatcherProvider = clickstreamDispatcherProvider;
    this.firebaseProvider = firebaseProvider;
    this.diagnosticManagerProvider = diagnosticManagerProvider;
  }

  @Override
  public Analytics get() {
    // Each call resolves all three providers in argument order and then builds a new
    // ClickstreamAnalyticsImpl through the module.
    return provideAnalytics(module, clickstreamDispatcherProvider.get(), firebaseProvider.get(), diagnosticManagerProvider.get());
  }

  public static BaseAppModule_ProvideAnalyticsFactory create(BaseAppModule module,
      Provider<ClickstreamDispatcherImpl> clickstreamDispatcherProvider,
      Provider<Firebase> firebaseProvider,
      Provider<DiagnosticManager> diagnosticManagerProvider) {
    // Static entry point used by generated components; it only stores the arguments.
    return new BaseAppModule_ProvideAnalyticsFactory(module, clickstreamDispatcherProvider, firebaseProvider, diagnosticManagerProvider);
  }

  public static Analytics provideAnalytics(BaseAppModule instance,
      ClickstreamDispatcherImpl clickstreamDispatcher, Firebase firebase,
      DiagnosticManager diagnosticManager) {
    // Throws a NullPointerException if the module returns null, so a binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(clickstreamDispatcher, firebase, diagnosticManager));
  }
}
