/*
 * Sets four fields of an existing TransferTypeSelectionViewModel from Dagger providers, instead of
 * through its constructor. The constructor and create only store the providers. Nothing is fetched
 * until injectMembers runs; it pulls one value from each provider and passes it to the matching
 * static setter. Those setters are public, so one field can also be set directly with a value the
 * caller already holds.
 */
package com.fenvetro.tdmobile.banking.fragment;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenratia.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferTypeSelectionViewModel_MembersInjector implements MembersInjector<TransferTypeSelectionViewModel> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks every provider
   * again. Whether the same object comes back depends on how that provider is bound.
   */
  public final Provider<FeatureFlagging> featureFlaggingProvider;

  public final Provider<ServerInfo> serverInfoProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<ExternalServicesProvider> externalServicesProviderProvider;

  public TransferTypeSelectionViewModel_MembersInjector(
      Provider<FeatureFlagging> featureFlaggingProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<ILogger> loggerProvider,
      Provider<ExternalServicesProvider> externalServicesProviderProvider) {
    this.featureFlaggingProvider = featureFlaggingProvider;
    this.serverInfoProvider = serverInfoProvider;
    this.loggerProvider = loggerProvider;
    this.externalServicesProviderProvider = externalServicesProviderProvider;
  }

  public static MembersInjector<TransferTypeSelectionViewModel> create(
      Provider<FeatureFlagging> featureFlaggingProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<ILogger> loggerProvider,
      Provider<ExternalServicesProvider> externalServicesProviderProvider) {
    // Same result as the public constructor, returned typed only as the MembersInjector interface.
    return new TransferTypeSelectionViewModel_MembersInjector(featureFlaggingProvider, serverInfoProvider, loggerProvider, externalServicesProviderProvider
    );
  }

  @Override
  public void injectMembers(TransferTypeSelectionViewModel instance) {
    // Values are fetched and assigned in this fixed order, feature flags first and external
    // services last. If one provider throws, the fields before it are already set and the later
    // ones are left untouched. A null provider fails here with NullPointerException, not at
    // construction.
    injectFeatureFlagger(instance,featureFlaggingProvider.get());
    injectServerInfo(instance,serverInfoProvider.get());
    injectLogger(instance,loggerProvider.get());
    injectExternalServicesProvider(instance,externalServicesProviderProvider.get());
  }

  public static void injectFeatureFlagger(TransferTypeSelectionViewModel instance, FeatureFlagging featureFlagger) {
    // Plain field write with no null check. The target field must not be private, or this
    // assignment would not compile.
    instance.featureFlagger = featureFlagger;
  }

  public static void injectServerInfo(TransferTypeSelectionViewModel instance, ServerInfo serverInfo) {
    instance.serverInfo = serverInfo;
  }

  public static void injectLogger(TransferTypeSelectionViewModel instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectExternalServicesProvider(TransferTypeSelectionViewModel instance,
      ExternalServicesProvider externalServicesProvider) {
    instance.externalServicesProvider = externalServicesProvider;
  }
}
