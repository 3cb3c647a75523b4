/*
 * Supplies RemoteCheckDepositEnlargedCheckViewModel objects built around a
 * RemoteCheckDepositEnlargedCheckService. create stores the service provider. get() pulls a
 * service from that provider on every call and forwards it to newInstance. newInstance is the
 * single place that calls the view model's constructor, so it can be used directly when a service
 * is already available, without going through a provider.
 */
package com.fenratia.mobile.status.presentation.statusDetail;

import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositEnlargedCheckViewModel_Factory implements Factory<RemoteCheckDepositEnlargedCheckViewModel> {
  public final Provider<RemoteCheckDepositEnlargedCheckService> serviceProvider;

  public RemoteCheckDepositEnlargedCheckViewModel_Factory(
      Provider<RemoteCheckDepositEnlargedCheckService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositEnlargedCheckViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static RemoteCheckDepositEnlargedCheckViewModel_Factory create(
      Provider<RemoteCheckDepositEnlargedCheckService> serviceProvider) {
    return new RemoteCheckDepositEnlargedCheckViewModel_Factory(serviceProvider);
  }

  public static RemoteCheckDepositEnlargedCheckViewModel newInstance(
      RemoteCheckDepositEnlargedCheckService service) {
    return new RemoteCheckDepositEnlargedCheckViewModel(service);
  }
}
