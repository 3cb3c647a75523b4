/*
 * Creates RemoteCheckDepositEnlargedCheckServiceImpl objects from a single provider of
 * FetchEnlargedCheckActionProcessor. Each get call asks that provider for a processor and wraps it
 * in a new service through newInstance, so the processor is resolved every time a service is
 * built.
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
public final class RemoteCheckDepositEnlargedCheckServiceImpl_Factory implements Factory<RemoteCheckDepositEnlargedCheckServiceImpl> {
  public final Provider<FetchEnlargedCheckActionProcessor> processorProvider;

  public RemoteCheckDepositEnlargedCheckServiceImpl_Factory(
      Provider<FetchEnlargedCheckActionProcessor> processorProvider) {
    this.processorProvider = processorProvider;
  }

  /**
   * The processor is fetched when the service is built, not stored in the factory. A provider that
   * returns a new processor each time gives each service its own processor.
   */
  @Override
  public RemoteCheckDepositEnlargedCheckServiceImpl get() {
    return newInstance(processorProvider.get());
  }

  public static RemoteCheckDepositEnlargedCheckServiceImpl_Factory create(
      Provider<FetchEnlargedCheckActionProcessor> processorProvider) {
    return new RemoteCheckDepositEnlargedCheckServiceImpl_Factory(processorProvider);
  }

  public static RemoteCheckDepositEnlargedCheckServiceImpl newInstance(
      FetchEnlargedCheckActionProcessor processor) {
    return new RemoteCheckDepositEnlargedCheckServiceImpl(processor);
  }
}
