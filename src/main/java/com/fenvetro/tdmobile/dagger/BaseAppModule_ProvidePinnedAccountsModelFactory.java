/*
 * Builds the PinnedAccountsDeps binding from the application, a PlatformDependentModel and a
 * ClickstreamReporter. The class and its static method carry a pinned-accounts model name, but the
 * value produced is PinnedAccountsDeps and the module method called is providePinnedAccountsDeps.
 * get() resolves the three providers left to right, passes them to the module and throws if the
 * result is null. Nothing is stored between calls.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.di.PinnedAccountsDeps;
import com.fenvetro.tdmobile.model.PlatformDependentModel;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvidePinnedAccountsModelFactory implements Factory<PinnedAccountsDeps> {
  public final BaseAppModule module;

  public final Provider<TDApplication> applicationProvider;

  /**
   * PlatformDependentModel is the type that BaseAppModule_ProvidePlatformDependentModelFactory
   * produces through BaseAppModule.providePlatformDependentModel.
   */
  public final Provider<PlatformDependentModel> platformDependentModelProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public BaseAppModule_ProvidePinnedAccountsModelFactory(BaseAppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<PlatformDependentModel> platformDependentModelProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.platformDependentModelProvider = platformDependentModelProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  @Override
  public PinnedAccountsDeps get() {
    // The providers are resolved in this order: application, platform model, then clickstream
    // reporter. An exception from any one of them stops the remaining ones and the module call.
    return providePinnedAccountsModel(module, applicationProvider.get(), platformDependentModelProvider.get(), clickstreamReporterProvider.get());
  }

  public static BaseAppModule_ProvidePinnedAccountsModelFactory create(BaseAppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<PlatformDependentModel> platformDependentModelProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new BaseAppModule_ProvidePinnedAccountsModelFactory(module, applicationProvider, platformDependentModelProvider, clickstreamReporterProvider);
  }

  public static PinnedAccountsDeps providePinnedAccountsModel(BaseAppModule instance,
      TDApplication application, PlatformDependentModel platformDependentModel,
      ClickstreamReporter clickstreamReporter) {
    // Throws a NullPointerException if providePinnedAccountsDeps returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePinnedAccountsDeps(application, platformDependentModel, clickstreamReporter));
  }
}
