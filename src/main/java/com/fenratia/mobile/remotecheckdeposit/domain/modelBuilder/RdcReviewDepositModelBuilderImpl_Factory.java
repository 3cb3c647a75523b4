/*
 * Creates RdcReviewDepositModelBuilderImpl from a Resources object and the remote check deposit
 * configuration, both read from providers at the moment get runs. create wraps the two providers
 * once, and newInstance builds directly from ready objects.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder;

import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcReviewDepositModelBuilderImpl_Factory implements Factory<RdcReviewDepositModelBuilderImpl> {
  public final Provider<Resources> resourcesProvider;

  /**
   * The same configuration type feeds DefaultRemoteCheckDepositModelBuilderImpl_Factory. Whether
   * both builders see one configuration object depends on the providers each factory was given.
   */
  public final Provider<RemoteCheckDepositConfiguration> remoteCheckDepositConfigurationProvider;

  public RdcReviewDepositModelBuilderImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<RemoteCheckDepositConfiguration> remoteCheckDepositConfigurationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.remoteCheckDepositConfigurationProvider = remoteCheckDepositConfigurationProvider;
  }

  @Override
  public RdcReviewDepositModelBuilderImpl get() {
    // Passes resources first and configuration second, matching the constructor, and makes a new
    // builder on each call.
    return newInstance(resourcesProvider.get(), remoteCheckDepositConfigurationProvider.get());
  }

  public static RdcReviewDepositModelBuilderImpl_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<RemoteCheckDepositConfiguration> remoteCheckDepositConfigurationProvider) {
    return new RdcReviewDepositModelBuilderImpl_Factory(resourcesProvider, remoteCheckDepositConfigurationProvider);
  }

  public static RdcReviewDepositModelBuilderImpl newInstance(Resources resources,
      RemoteCheckDepositConfiguration remoteCheckDepositConfiguration) {
    return new RdcReviewDepositModelBuilderImpl(resources, remoteCheckDepositConfiguration);
  }
}
