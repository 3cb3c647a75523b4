/*
 * Builds RemoteCheckDepositViewCheckViewModel instances for Dagger from a Provider of
 * RemoteCheckDepositViewCheckService: get() pulls a service from the provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositViewCheckService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositViewCheckViewModel_Factory implements Factory<RemoteCheckDepositViewCheckViewModel> {
  public final Provider<RemoteCheckDepositViewCheckService> serviceProvider;

  public RemoteCheckDepositViewCheckViewModel_Factory(
      Provider<RemoteCheckDepositViewCheckService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositViewCheckViewModel get() {
    // A new view model is returned on each call, even if the provider hands back the same service.
    return newInstance(serviceProvider.get());
  }

  public static RemoteCheckDepositViewCheckViewModel_Factory create(
      Provider<RemoteCheckDepositViewCheckService> serviceProvider) {
    // Only wraps the constructor, so the two ways of making this factory behave the same.
    return new RemoteCheckDepositViewCheckViewModel_Factory(serviceProvider);
  }

  public static RemoteCheckDepositViewCheckViewModel newInstance(
      RemoteCheckDepositViewCheckService service) {
    return new RemoteCheckDepositViewCheckViewModel(service);
  }
}
