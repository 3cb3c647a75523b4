/*
 * A Dagger factory for the second-step cash service, whose only dependency is a submit action
 * processor. get pulls the processor from its provider each time and passes it to newInstance,
 * which constructs the service. create and the constructor only store the provider.
 */
package com.fenratia.mobile.module.transfers.domain.cash;

import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep2SubmitActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashStep2ServiceImpl_Factory implements Factory<CashStep2ServiceImpl> {
  public final Provider<CashStep2SubmitActionProcessor> submitProcessorProvider;

  public CashStep2ServiceImpl_Factory(
      Provider<CashStep2SubmitActionProcessor> submitProcessorProvider) {
    this.submitProcessorProvider = submitProcessorProvider;
  }

  @Override
  public CashStep2ServiceImpl get() {
    // Each call asks the provider again and returns a new service.
    return newInstance(submitProcessorProvider.get());
  }

  public static CashStep2ServiceImpl_Factory create(
      Provider<CashStep2SubmitActionProcessor> submitProcessorProvider) {
    return new CashStep2ServiceImpl_Factory(submitProcessorProvider);
  }

  public static CashStep2ServiceImpl newInstance(CashStep2SubmitActionProcessor submitProcessor) {
    return new CashStep2ServiceImpl(submitProcessor);
  }
}
