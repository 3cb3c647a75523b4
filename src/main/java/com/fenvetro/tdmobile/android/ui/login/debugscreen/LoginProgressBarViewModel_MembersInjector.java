/*
 * Sets the disclosures manager and feature flagging fields of a LoginProgressBarViewModel from two
 * Dagger providers. The providers are only stored at construction. injectMembers asks each
 * provider for a value once per call, disclosures manager first, and passes it to the static
 * setter for that field, which assigns it directly.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginProgressBarViewModel_MembersInjector implements MembersInjector<LoginProgressBarViewModel> {
  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  public final Provider<FeatureFlagging> featureFlaggingProvider;

  public LoginProgressBarViewModel_MembersInjector(
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<FeatureFlagging> featureFlaggingProvider) {
    this.disclosuresManagerProvider = disclosuresManagerProvider;
    this.featureFlaggingProvider = featureFlaggingProvider;
  }

  public static MembersInjector<LoginProgressBarViewModel> create(
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<FeatureFlagging> featureFlaggingProvider) {
    return new LoginProgressBarViewModel_MembersInjector(disclosuresManagerProvider, featureFlaggingProvider);
  }

  /**
   * A failure in the feature flagging provider leaves the disclosures manager already assigned,
   * since the two steps are not undone together.
   */
  @Override
  public void injectMembers(LoginProgressBarViewModel instance) {
    injectDisclosuresManager(instance, disclosuresManagerProvider.get());
    injectFeatureFlagging(instance, featureFlaggingProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarViewModel.disclosuresManager")
  public static void injectDisclosuresManager(LoginProgressBarViewModel instance,
      DisclosuresManager disclosuresManager) {
    instance.disclosuresManager = disclosuresManager;
  }

  /**
   * Can be called on its own to set only this field, leaving the disclosures manager as it was.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarViewModel.featureFlagging")
  public static void injectFeatureFlagging(LoginProgressBarViewModel instance,
      FeatureFlagging featureFlagging) {
    instance.featureFlagging = featureFlagging;
  }
}
