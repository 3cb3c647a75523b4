/*
 * Builds PositionsStep2ServiceImpl from a Step2LoadScreenActionProcessor and a
 * SubmitTransferActionProcessor, both from the positions processors package. get() resolves both
 * providers in that order and newInstance hands them to the constructor. Nothing is kept between
 * calls.
 */
package com.fenratia.mobile.module.transfers.domain.positions;

import com.fenratia.mobile.module.transfers.domain.positions.processors.Step2LoadScreenActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.SubmitTransferActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PositionsStep2ServiceImpl_Factory implements Factory<PositionsStep2ServiceImpl> {
  public final Provider<Step2LoadScreenActionProcessor> step2LoadScreenProcessorProvider;

  /**
   * This SubmitTransferActionProcessor is a separate type from CashStep2SubmitActionProcessor. The
   * cash flow builds that class from its own model builder, repository, scheduler and resources.
   */
  public final Provider<SubmitTransferActionProcessor> submitTransferProcessorProvider;

  public PositionsStep2ServiceImpl_Factory(
      Provider<Step2LoadScreenActionProcessor> step2LoadScreenProcessorProvider,
      Provider<SubmitTransferActionProcessor> submitTransferProcessorProvider) {
    this.step2LoadScreenProcessorProvider = step2LoadScreenProcessorProvider;
    this.submitTransferProcessorProvider = submitTransferProcessorProvider;
  }

  @Override
  public PositionsStep2ServiceImpl get() {
    // The load-screen provider runs first, so if it throws, the submit processor is never created.
    return newInstance(step2LoadScreenProcessorProvider.get(), submitTransferProcessorProvider.get());
  }

  public static PositionsStep2ServiceImpl_Factory create(
      Provider<Step2LoadScreenActionProcessor> step2LoadScreenProcessorProvider,
      Provider<SubmitTransferActionProcessor> submitTransferProcessorProvider) {
    return new PositionsStep2ServiceImpl_Factory(step2LoadScreenProcessorProvider, submitTransferProcessorProvider);
  }

  public static PositionsStep2ServiceImpl newInstance(
      Step2LoadScreenActionProcessor step2LoadScreenProcessor,
      SubmitTransferActionProcessor submitTransferProcessor) {
    return new PositionsStep2ServiceImpl(step2LoadScreenProcessor, submitTransferProcessor);
  }
}
