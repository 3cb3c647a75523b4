/*
 * Fills the configuration field of the PDF fragment from a Provider. The field is assigned
 * directly, so it must stay visible to this package.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.pdf;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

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
public final class RdcPdfFragment_MembersInjector implements MembersInjector<RdcPdfFragment> {
  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  public RdcPdfFragment_MembersInjector(Provider<RemoteCheckDepositConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<RdcPdfFragment> create(
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    return new RdcPdfFragment_MembersInjector(configProvider);
  }

  // Asks the provider for a value on each call and stores it, replacing any previous config.
  @Override
  public void injectMembers(RdcPdfFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  // The annotation records which field this method writes.
  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.pdf.RdcPdfFragment.config")
  public static void injectConfig(RdcPdfFragment instance,
      RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }
}
