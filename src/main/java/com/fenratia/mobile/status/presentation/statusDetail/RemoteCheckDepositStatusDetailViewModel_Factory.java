/*
 * Supplies RemoteCheckDepositStatusDetailViewModel objects built around a
 * RemoteCheckDepositItemStatusService. create stores the service provider. get() pulls a service
 * from it on every call and forwards it to newInstance. newInstance is the only place that calls
 * the view model's constructor, so it can be used directly when a service is already available,
 * skipping the provider entirely.
 */
package com.fenratia.mobile.status.presentation.statusDetail;

import com.fenratia.mobile.status.domain.RemoteCheckDepositItemStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStatusDetailViewModel_Factory implements Factory<RemoteCheckDepositStatusDetailViewModel> {
  public final Provider<RemoteCheckDepositItemStatusService> serviceProvider;

  public RemoteCheckDepositStatusDetailViewModel_Factory(
      Provider<RemoteCheckDepositItemStatusService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositStatusDetailViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static RemoteCheckDepositStatusDetailViewModel_Factory create(
      Provider<RemoteCheckDepositItemStatusService> serviceProvider) {
    return new RemoteCheckDepositStatusDetailViewModel_Factory(serviceProvider);
  }

  public static RemoteCheckDepositStatusDetailViewModel newInstance(
      RemoteCheckDepositItemStatusService service) {
    return new RemoteCheckDepositStatusDetailViewModel(service);
  }
}
