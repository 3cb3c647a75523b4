package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.viewmodel;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the step-two view model. It builds a new instance on every get() from the
 * current service binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStepTwoViewModel_Factory implements Factory<RemoteCheckDepositStepTwoViewModel> {
  public final Provider<RemoteCheckDepositService> serviceProvider;

  public RemoteCheckDepositStepTwoViewModel_Factory(
      Provider<RemoteCheckDepositService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositStepTwoViewModel get() {
    // The service is looked up lazily, at get() time, instead of when the factory is constructed.
    return newInstance(serviceProvider.get());
  }

  public static RemoteCheckDepositStepTwoViewModel_Factory create(
      Provider<RemoteCheckDepositService> serviceProvider) {
    return new RemoteCheckDepositStepTwoViewModel_Factory(serviceProvider);
  }

  public static RemoteCheckDepositStepTwoViewModel newInstance(RemoteCheckDepositService service) {
    return new RemoteCheckDepositStepTwoViewModel(service);
  }
}
