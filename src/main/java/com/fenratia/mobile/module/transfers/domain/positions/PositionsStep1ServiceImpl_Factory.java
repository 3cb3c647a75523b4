/*
 * Creates PositionsStep1ServiceImpl from six action processors plus a Cache. Every processor type
 * is imported from positions.processors. The AccountPairsActionProcessor and
 * ValidatePairActionProcessor used here are therefore distinct classes from the same-named ones in
 * the cash processors package. get() resolves the seven providers in constructor order, and
 * newInstance calls the constructor and returns a new service per call.
 */
package com.fenratia.mobile.module.transfers.domain.positions;

import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.module.transfers.domain.positions.processors.AccountPairsActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.AddSummaryCardActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.DeleteTransferPositionActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.PositionRowClickActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.Step1ContinueClickActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.ValidatePairActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PositionsStep1ServiceImpl_Factory implements Factory<PositionsStep1ServiceImpl> {
  /**
   * This is the positions-package processor, not the cash one built by
   * AccountPairsActionProcessor_Factory in the cash processors package.
   */
  public final Provider<AccountPairsActionProcessor> accountPairsProcessorProvider;

  /**
   * This is likewise the positions-package validator. The cash ValidatePairActionProcessor_Factory
   * produces a different type, so it cannot satisfy this provider, and no CmsFetcher is involved
   * here.
   */
  public final Provider<ValidatePairActionProcessor> validatePairProcessorProvider;

  public final Provider<PositionRowClickActionProcessor> positionRowClickProcessorProvider;

  public final Provider<AddSummaryCardActionProcessor> addSummaryCardProcessorProvider;

  public final Provider<DeleteTransferPositionActionProcessor> deleteTransferPositionProcessorProvider;

  public final Provider<Step1ContinueClickActionProcessor> step1ContinueClickProcessorProvider;

  /**
   * The only dependency that is not a processor. It is the same commoninterface.data.Cache type
   * that the cash CmsFetcher takes, so a scoped Cache binding would let both see one cache.
   */
  public final Provider<Cache> cacheProvider;

  /**
   * The parameters follow the service constructor's order, and get(), create() and newInstance()
   * all repeat that same order.
   */
  public PositionsStep1ServiceImpl_Factory(
      Provider<AccountPairsActionProcessor> accountPairsProcessorProvider,
      Provider<ValidatePairActionProcessor> validatePairProcessorProvider,
      Provider<PositionRowClickActionProcessor> positionRowClickProcessorProvider,
      Provider<AddSummaryCardActionProcessor> addSummaryCardProcessorProvider,
      Provider<DeleteTransferPositionActionProcessor> deleteTransferPositionProcessorProvider,
      Provider<Step1ContinueClickActionProcessor> step1ContinueClickProcessorProvider,
      Provider<Cache> cacheProvider) {
    this.accountPairsProcessorProvider = accountPairsProcessorProvider;
    this.validatePairProcessorProvider = validatePairProcessorProvider;
    this.positionRowClickProcessorProvider = positionRowClickProcessorProvider;
    this.addSummaryCardProcessorProvider = addSummaryCardProcessorProvider;
    this.deleteTransferPositionProcessorProvider = deleteTransferPositionProcessorProvider;
    this.step1ContinueClickProcessorProvider = step1ContinueClickProcessorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PositionsStep1ServiceImpl get() {
    // Each get() makes seven provider calls, one per dependency. With unscoped bindings every call
    // also builds seven new objects, so callers meant to share one service should hold the
    // returned instance instead of calling get() again.
    return newInstance(accountPairsProcessorProvider.get(), validatePairProcessorProvider.get(), positionRowClickProcessorProvider.get(), addSummaryCardProcessorProvider.get(), deleteTransferPositionProcessorProvider.get(), step1ContinueClickProcessorProvider.get(), cacheProvider.get());
  }

  public static PositionsStep1ServiceImpl_Factory create(
      Provider<AccountPairsActionProcessor> accountPairsProcessorProvider,
      Provider<ValidatePairActionProcessor> validatePairProcessorProvider,
      Provider<PositionRowClickActionProcessor> positionRowClickProcessorProvider,
      Provider<AddSummaryCardActionProcessor> addSummaryCardProcessorProvider,
      Provider<DeleteTransferPositionActionProcessor> deleteTransferPositionProcessorProvider,
      Provider<Step1ContinueClickActionProcessor> step1ContinueClickProcessorProvider,
      Provider<Cache> cacheProvider) {
    return new PositionsStep1ServiceImpl_Factory(accountPairsProcessorProvider, validatePairProcessorProvider, positionRowClickProcessorProvider, addSummaryCardProcessorProvider, deleteTransferPositionProcessorProvider, step1ContinueClickProcessorProvider, cacheProvider);
  }

  public static PositionsStep1ServiceImpl newInstance(AccountPairsActionProcessor accountPairsProcessor,
      ValidatePairActionProcessor validatePairProcessor,
      PositionRowClickActionProcessor positionRowClickProcessor,
      AddSummaryCardActionProcessor addSummaryCardProcessor,
      DeleteTransferPositionActionProcessor deleteTransferPositionProcessor,
      Step1ContinueClickActionProcessor step1ContinueClickProcessor, Cache cache) {
    // The arguments pass straight through with no null checks, so a null from any provider reaches
    // the service constructor unchanged.
    return new PositionsStep1ServiceImpl(accountPairsProcessor, validatePairProcessor, positionRowClickProcessor, addSummaryCardProcessor, deleteTransferPositionProcessor, step1ContinueClickProcessor, cache);
  }
}
