/*
 * Supplies RdcMailModelBuilderImpl from injected Resources, a remote check deposit configuration
 * and a String that newInstance passes as the pdfRootUrl argument. get draws all three from their
 * Providers on every call and builds a new builder each time.
 */
package com.fenratia.mobile.mail.domain.modelbuilder;

import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RdcMailModelBuilderImpl_Factory implements Factory<RdcMailModelBuilderImpl> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  /**
   * The empty QualifierMetadata lists no qualifier for this String, so Dagger matches it by type
   * alone, and the component may hold only one such unqualified String binding.
   */
  public final Provider<String> stringProvider;

  public RdcMailModelBuilderImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<String> stringProvider) {
    this.resourcesProvider = resourcesProvider;
    this.configurationProvider = configurationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RdcMailModelBuilderImpl get() {
    // Order matters here: the third value, taken from stringProvider, becomes the constructor's
    // pdfRootUrl.
    return newInstance(resourcesProvider.get(), configurationProvider.get(), stringProvider.get());
  }

  public static RdcMailModelBuilderImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<String> stringProvider) {
    return new RdcMailModelBuilderImpl_Factory(resourcesProvider, configurationProvider, stringProvider);
  }

  public static RdcMailModelBuilderImpl newInstance(Resources resources,
      RemoteCheckDepositConfiguration configuration, String pdfRootUrl) {
    return new RdcMailModelBuilderImpl(resources, configuration, pdfRootUrl);
  }
}
