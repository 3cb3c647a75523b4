/*
 * Builds RemoteCheckDepositStepOneViewModel instances for Dagger from a Provider of
 * RemoteCheckDepositService: each get() asks the provider for a service and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStepOneViewModel_Factory implements Factory<RemoteCheckDepositStepOneViewModel> {
  public final Provider<RemoteCheckDepositService> serviceProvider;

  public RemoteCheckDepositStepOneViewModel_Factory(
      Provider<RemoteCheckDepositService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositStepOneViewModel get() {
    // A new view model is built on every call; whether the same service object comes back each
    // time depends on how the provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static RemoteCheckDepositStepOneViewModel_Factory create(
      Provider<RemoteCheckDepositService> serviceProvider) {
    return new RemoteCheckDepositStepOneViewModel_Factory(serviceProvider);
  }

  /**
   * Bypasses the provider, so code that already holds a service can build the view model directly.
   */
  public static RemoteCheckDepositStepOneViewModel newInstance(RemoteCheckDepositService service) {
    return new RemoteCheckDepositStepOneViewModel(service);
  }
}
