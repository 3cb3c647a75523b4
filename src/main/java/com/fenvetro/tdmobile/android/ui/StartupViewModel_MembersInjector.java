/*
 * Dagger-generated injector that sets the featureFlagging field of a StartupViewModel from a
 * Provider.
 */
package com.fenvetro.tdmobile.android.ui;

import com.fenvetro.tdmobile.android.FeatureFlagging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StartupViewModel_MembersInjector implements MembersInjector<StartupViewModel> {
  public final Provider<FeatureFlagging> featureFlaggingProvider;

  public StartupViewModel_MembersInjector(Provider<FeatureFlagging> featureFlaggingProvider) {
    this.featureFlaggingProvider = featureFlaggingProvider;
  }

  public static MembersInjector<StartupViewModel> create(
      Provider<FeatureFlagging> featureFlaggingProvider) {
    return new StartupViewModel_MembersInjector(featureFlaggingProvider);
  }

  @Override
  public void injectMembers(StartupViewModel instance) {
    // The provider is asked again on each injection. Whether that returns the same FeatureFlagging
    // depends on how the provider is scoped.
    injectFeatureFlagging(instance, featureFlaggingProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.StartupViewModel.featureFlagging")
  public static void injectFeatureFlagging(
      StartupViewModel instance, FeatureFlagging featureFlagging) {
    // Written directly, so the field must stay visible to this package.
    instance.featureFlagging = featureFlagging;
  }
}
