/*
 * Dagger members injector for NavigationMode. It holds one provider per @Inject field, and
 * injectMembers asks each provider for an instance and writes it straight into the matching public
 * field. The three static inject methods each set a single field from a value the caller already
 * holds; create is only a factory over the constructor.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationMode_MembersInjector implements MembersInjector<NavigationMode> {
  public final Provider<FeatureFlagging> featureFlaggingProvider;

  public final Provider<TDApplication> tdApplicationProvider;

  public final Provider<ReleaseNotesHelper> releaseNotesHelperProvider;

  public NavigationMode_MembersInjector(
      Provider<FeatureFlagging> featureFlaggingProvider,
      Provider<TDApplication> tdApplicationProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider) {
    this.featureFlaggingProvider = featureFlaggingProvider;
    this.tdApplicationProvider = tdApplicationProvider;
    this.releaseNotesHelperProvider = releaseNotesHelperProvider;
  }

  public static MembersInjector<NavigationMode> create(
      Provider<FeatureFlagging> featureFlaggingProvider,
      Provider<TDApplication> tdApplicationProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider) {
    return new NavigationMode_MembersInjector(
        featureFlaggingProvider, tdApplicationProvider, releaseNotesHelperProvider);
  }

  @Override
  public void injectMembers(NavigationMode instance) {
    // get() is called afresh on every injectMembers call, so whether instances are shared depends
    // on the providers' scoping, not on this class.
    injectFeatureFlagger(instance, featureFlaggingProvider.get());
    injectTdApplication(instance, tdApplicationProvider.get());
    injectReleaseNotesHelper(instance, releaseNotesHelperProvider.get());
  }

  /**
   * The method name differs from the field: injectFeatureFlagger writes featureFlagging.
   */
  public static void injectFeatureFlagger(
          NavigationMode instance, FeatureFlagging featureFlagging) {
    instance.featureFlagging = featureFlagging;
  }

  public static void injectTdApplication(NavigationMode instance,
      TDApplication tdApplication) {
    instance.application = tdApplication;
  }

  public static void injectReleaseNotesHelper(NavigationMode instance,
      ReleaseNotesHelper releaseNotesHelper) {
    instance.releaseNotesHelper = releaseNotesHelper;
  }
}
