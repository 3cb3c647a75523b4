/*
 * Creates RemoteCheckDepositStatusServiceImpl objects from one provider of
 * FetchRemoteCheckDepositStatusActionProcessor. Each get call fetches a processor and passes it to
 * newInstance, which calls the service constructor. create wraps the given provider in a new
 * factory.
 */
package com.fenratia.mobile.status.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteCheckDepositStatusServiceImpl_Factory implements Factory<RemoteCheckDepositStatusServiceImpl> {
  public final Provider<FetchRemoteCheckDepositStatusActionProcessor> processorProvider;

  public RemoteCheckDepositStatusServiceImpl_Factory(
      Provider<FetchRemoteCheckDepositStatusActionProcessor> processorProvider) {
    this.processorProvider = processorProvider;
  }

  /**
   * When FetchRemoteCheckDepositStatusActionProcessor_Factory backs the provider, resolving the
   * processor here also resolves its repository, cache and builder.
   */
  @Override
  public RemoteCheckDepositStatusServiceImpl get() {
    return newInstance(processorProvider.get());
  }

  public static RemoteCheckDepositStatusServiceImpl_Factory create(
      Provider<FetchRemoteCheckDepositStatusActionProcessor> processorProvider) {
    return new RemoteCheckDepositStatusServiceImpl_Factory(processorProvider);
  }

  public static RemoteCheckDepositStatusServiceImpl newInstance(
      FetchRemoteCheckDepositStatusActionProcessor processor) {
    return new RemoteCheckDepositStatusServiceImpl(processor);
  }
}
