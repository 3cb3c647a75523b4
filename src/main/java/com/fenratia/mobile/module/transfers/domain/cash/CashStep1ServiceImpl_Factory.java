/*
 * A Dagger factory that builds the first-step cash transfer service from five action processors
 * and a cache. The constructor and create both just store one provider per dependency. get asks
 * every provider for a value in a fixed order and passes them to newInstance, which calls the
 * service constructor. newInstance can also be called directly when the dependencies are already
 * at hand. Whether the providers hand out new or shared objects depends on their own bindings.
 */
package com.fenratia.mobile.module.transfers.domain.cash;

import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.processors.EditTransferActionProcessor;
import com.fenratia.mobile.module.transfers.domain.cash.processors.AccountPairsActionProcessor;
import com.fenratia.mobile.module.transfers.domain.cash.processors.AchValidateDatesActionProcessor;
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor;
import com.fenratia.mobile.module.transfers.domain.cash.processors.ValidatePairActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashStep1ServiceImpl_Factory implements Factory<CashStep1ServiceImpl> {
  /**
   * There is one provider field per service constructor parameter, kept in the same order as that
   * constructor's parameters.
   */
  public final Provider<AccountPairsActionProcessor> accountPairsProcessorProvider;

  public final Provider<ValidatePairActionProcessor> validatePairProcessorProvider;

  public final Provider<AchValidateDatesActionProcessor> achValidateDatesProcessorProvider;

  public final Provider<CashStep1ContinueActionProcessor> cashStep1ContinueProcessorProvider;

  public final Provider<EditTransferActionProcessor> editTransferProcessorProvider;

  public final Provider<Cache> cacheProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs. A
   * null provider would fail only at that point.
   */
  public CashStep1ServiceImpl_Factory(
      Provider<AccountPairsActionProcessor> accountPairsProcessorProvider,
      Provider<ValidatePairActionProcessor> validatePairProcessorProvider,
      Provider<AchValidateDatesActionProcessor> achValidateDatesProcessorProvider,
      Provider<CashStep1ContinueActionProcessor> cashStep1ContinueProcessorProvider,
      Provider<EditTransferActionProcessor> editTransferProcessorProvider,
      Provider<Cache> cacheProvider) {
    this.accountPairsProcessorProvider = accountPairsProcessorProvider;
    this.validatePairProcessorProvider = validatePairProcessorProvider;
    this.achValidateDatesProcessorProvider = achValidateDatesProcessorProvider;
    this.cashStep1ContinueProcessorProvider = cashStep1ContinueProcessorProvider;
    this.editTransferProcessorProvider = editTransferProcessorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CashStep1ServiceImpl get() {
    // Calls the providers in the order the service constructor takes them: account pairs, pair
    // validation, ACH date validation, continue, edit transfer, then cache. Every call builds a
    // new service.
    return newInstance(accountPairsProcessorProvider.get(), validatePairProcessorProvider.get(), achValidateDatesProcessorProvider.get(), cashStep1ContinueProcessorProvider.get(), editTransferProcessorProvider.get(), cacheProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static CashStep1ServiceImpl_Factory create(
      Provider<AccountPairsActionProcessor> accountPairsProcessorProvider,
      Provider<ValidatePairActionProcessor> validatePairProcessorProvider,
      Provider<AchValidateDatesActionProcessor> achValidateDatesProcessorProvider,
      Provider<CashStep1ContinueActionProcessor> cashStep1ContinueProcessorProvider,
      Provider<EditTransferActionProcessor> editTransferProcessorProvider,
      Provider<Cache> cacheProvider) {
    return new CashStep1ServiceImpl_Factory(accountPairsProcessorProvider, validatePairProcessorProvider, achValidateDatesProcessorProvider, cashStep1ContinueProcessorProvider, editTransferProcessorProvider, cacheProvider);
  }

  public static CashStep1ServiceImpl newInstance(
      AccountPairsActionProcessor accountPairsProcessor,
      ValidatePairActionProcessor validatePairProcessor,
      AchValidateDatesActionProcessor achValidateDatesProcessor,
      CashStep1ContinueActionProcessor cashStep1ContinueProcessor,
      EditTransferActionProcessor editTransferProcessor, Cache cache) {
    // The argument order here must match the service constructor's parameter order, since several
    // parameters are distinct processor types.
    return new CashStep1ServiceImpl(accountPairsProcessor, validatePairProcessor, achValidateDatesProcessor, cashStep1ContinueProcessor, editTransferProcessor, cache);
  }
}
