/*
 * Builds AuthPrioritizationOrchestrator objects for Dagger from three providers. get() resolves
 * the feature flagging, security model and application providers, in that order, and passes them
 * to newInstance, which calls the constructor. ScopeMetadata names AppScope as the binding's
 * scope, but this factory does no caching, so each direct get() call builds a new orchestrator.
 */
package com.fenvetro.tdmobile.android.app.auth;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.model.SecurityModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthPrioritizationOrchestrator_Factory implements Factory<AuthPrioritizationOrchestrator> {
  public final Provider<FeatureFlagging> flaggingProvider;

  public final Provider<SecurityModel> modelProvider;

  public final Provider<TDApplication> applicationProvider;

  @Override
  public AuthPrioritizationOrchestrator get() {
    return newInstance(flaggingProvider.get(), modelProvider.get(), applicationProvider.get());
  }

  public AuthPrioritizationOrchestrator_Factory(Provider<FeatureFlagging> flaggingProvider,
      Provider<SecurityModel> modelProvider, Provider<TDApplication> applicationProvider) {
    this.flaggingProvider = flaggingProvider;
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AuthPrioritizationOrchestrator_Factory create(
      Provider<FeatureFlagging> flaggingProvider, Provider<SecurityModel> modelProvider,
      Provider<TDApplication> applicationProvider) {
    return new AuthPrioritizationOrchestrator_Factory(flaggingProvider, modelProvider, applicationProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build an orchestrator without
   * any providers.
   */
  public static AuthPrioritizationOrchestrator newInstance(FeatureFlagging flagging,
      SecurityModel model, TDApplication application) {
    return new AuthPrioritizationOrchestrator(flagging, model, application);
  }
}
