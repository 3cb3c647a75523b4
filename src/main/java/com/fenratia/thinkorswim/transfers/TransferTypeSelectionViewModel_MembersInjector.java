/*
 * Sets the four injected fields of a TransferTypeSelectionViewModel from providers stored at
 * construction. injectMembers fetches one value per provider with get() and hands each to a static
 * setter that writes the field of the same name. The order is featureFlagger, serverInfo, logger,
 * externalServicesProvider. No base-class setter is involved, and each signature annotation names
 * TransferTypeSelectionViewModel as the owner of its field.
 */
package com.fenratia.thinkorswim.transfers;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenratia.thinkorswim.ILogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferTypeSelectionViewModel_MembersInjector implements MembersInjector<TransferTypeSelectionViewModel> {
  public final Provider<FeatureFlagging> featureFlaggerProvider;

  public final Provider<ServerInfo> serverInfoProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<ExternalServicesProvider> externalServicesProviderProvider;

  // Only stores the providers; none is read until injectMembers, so a null provider fails there
  // with a NullPointerException, not here.
  public TransferTypeSelectionViewModel_MembersInjector(
      Provider<FeatureFlagging> featureFlaggerProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<ILogger> loggerProvider,
      Provider<ExternalServicesProvider> externalServicesProviderProvider) {
    this.featureFlaggerProvider = featureFlaggerProvider;
    this.serverInfoProvider = serverInfoProvider;
    this.loggerProvider = loggerProvider;
    this.externalServicesProviderProvider = externalServicesProviderProvider;
  }

  // Static factory that returns the same injector the constructor would build.
  public static MembersInjector<TransferTypeSelectionViewModel> create(
      Provider<FeatureFlagging> featureFlaggerProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<ILogger> loggerProvider,
      Provider<ExternalServicesProvider> externalServicesProviderProvider) {
    return new TransferTypeSelectionViewModel_MembersInjector(featureFlaggerProvider, serverInfoProvider, loggerProvider, externalServicesProviderProvider);
  }

  @Override
  public void injectMembers(TransferTypeSelectionViewModel instance) {
    injectFeatureFlagger(instance, featureFlaggerProvider.get());
    injectServerInfo(instance, serverInfoProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectExternalServicesProvider(instance, externalServicesProviderProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.TransferTypeSelectionViewModel.featureFlagger")
  public static void injectFeatureFlagger(TransferTypeSelectionViewModel instance,
      FeatureFlagging featureFlagger) {
    instance.featureFlagger = featureFlagger;
  }

  @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.TransferTypeSelectionViewModel.serverInfo")
  public static void injectServerInfo(TransferTypeSelectionViewModel instance,
      ServerInfo serverInfo) {
    instance.serverInfo = serverInfo;
  }

  // Takes an ILogger, while the fragment's injector in this package supplies a TaggedLogProvider;
  // the two are different types.
  @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.TransferTypeSelectionViewModel.logger")
  public static void injectLogger(TransferTypeSelectionViewModel instance, ILogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.TransferTypeSelectionViewModel.externalServicesProvider")
  public static void injectExternalServicesProvider(TransferTypeSelectionViewModel instance,
      ExternalServicesProvider externalServicesProvider) {
    instance.externalServicesProvider = externalServicesProvider;
  }
}
