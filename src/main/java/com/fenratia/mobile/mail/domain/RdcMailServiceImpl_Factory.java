/*
 * Assembles RdcMailServiceImpl from six action processors: fetching mail data, updating the
 * account selector state, selecting an account, selecting a check type, selecting a region and
 * navigating to the deposit slip. Dagger keeps the six Providers passed to create. On each get it
 * draws one processor from every Provider and passes them to newInstance, which forwards them to
 * the service constructor. newInstance also serves callers that already hold the six processors.
 */
package com.fenratia.mobile.mail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and get always calls the constructor, so every get call builds a fresh
 * service.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RdcMailServiceImpl_Factory implements Factory<RdcMailServiceImpl> {
  /**
   * The fields stay Providers, so no processor is requested when the factory is created, only when
   * get runs.
   */
  public final Provider<FetchMailDataActionProcessor> fetchMailDataActionProcessorProvider;

  public final Provider<UpdateMailAccountSelectorStateActionProcessor> updateMailAccountSelectorStateActionProcessorProvider;

  public final Provider<SelectMailAccountActionProcessor> selectMailAccountActionProcessorProvider;

  public final Provider<SelectCheckTypeActionProcessor> selectCheckTypeActionProcessorProvider;

  public final Provider<SelectRegionActionProcessor> selectRegionActionProcessorProvider;

  public final Provider<NavigateToDepositSlipActionProcessor> navigateToDepositSlipActionProcessorProvider;

  public RdcMailServiceImpl_Factory(
      Provider<FetchMailDataActionProcessor> fetchMailDataActionProcessorProvider,
      Provider<UpdateMailAccountSelectorStateActionProcessor> updateMailAccountSelectorStateActionProcessorProvider,
      Provider<SelectMailAccountActionProcessor> selectMailAccountActionProcessorProvider,
      Provider<SelectCheckTypeActionProcessor> selectCheckTypeActionProcessorProvider,
      Provider<SelectRegionActionProcessor> selectRegionActionProcessorProvider,
      Provider<NavigateToDepositSlipActionProcessor> navigateToDepositSlipActionProcessorProvider) {
    this.fetchMailDataActionProcessorProvider = fetchMailDataActionProcessorProvider;
    this.updateMailAccountSelectorStateActionProcessorProvider = updateMailAccountSelectorStateActionProcessorProvider;
    this.selectMailAccountActionProcessorProvider = selectMailAccountActionProcessorProvider;
    this.selectCheckTypeActionProcessorProvider = selectCheckTypeActionProcessorProvider;
    this.selectRegionActionProcessorProvider = selectRegionActionProcessorProvider;
    this.navigateToDepositSlipActionProcessorProvider = navigateToDepositSlipActionProcessorProvider;
  }

  @Override
  public RdcMailServiceImpl get() {
    // Java evaluates these Provider get calls left to right in parameter order, so a Provider that
    // throws stops construction before any later processor is requested, and no service is
    // returned.
    return newInstance(fetchMailDataActionProcessorProvider.get(), updateMailAccountSelectorStateActionProcessorProvider.get(), selectMailAccountActionProcessorProvider.get(), selectCheckTypeActionProcessorProvider.get(), selectRegionActionProcessorProvider.get(), navigateToDepositSlipActionProcessorProvider.get());
  }

  public static RdcMailServiceImpl_Factory create(
      Provider<FetchMailDataActionProcessor> fetchMailDataActionProcessorProvider,
      Provider<UpdateMailAccountSelectorStateActionProcessor> updateMailAccountSelectorStateActionProcessorProvider,
      Provider<SelectMailAccountActionProcessor> selectMailAccountActionProcessorProvider,
      Provider<SelectCheckTypeActionProcessor> selectCheckTypeActionProcessorProvider,
      Provider<SelectRegionActionProcessor> selectRegionActionProcessorProvider,
      Provider<NavigateToDepositSlipActionProcessor> navigateToDepositSlipActionProcessorProvider) {
    // create only stores the Providers; nothing is resolved here.
    return new RdcMailServiceImpl_Factory(fetchMailDataActionProcessorProvider, updateMailAccountSelectorStateActionProcessorProvider, selectMailAccountActionProcessorProvider, selectCheckTypeActionProcessorProvider, selectRegionActionProcessorProvider, navigateToDepositSlipActionProcessorProvider);
  }

  public static RdcMailServiceImpl newInstance(
      FetchMailDataActionProcessor fetchMailDataActionProcessor,
      UpdateMailAccountSelectorStateActionProcessor updateMailAccountSelectorStateActionProcessor,
      SelectMailAccountActionProcessor selectMailAccountActionProcessor,
      SelectCheckTypeActionProcessor selectCheckTypeActionProcessor,
      SelectRegionActionProcessor selectRegionActionProcessor,
      NavigateToDepositSlipActionProcessor navigateToDepositSlipActionProcessor) {
    // Positional arguments must line up with the RdcMailServiceImpl constructor; all six processor
    // types are distinct, so a mismatch fails to compile instead of silently swapping two
    // processors.
    return new RdcMailServiceImpl(fetchMailDataActionProcessor, updateMailAccountSelectorStateActionProcessor, selectMailAccountActionProcessor, selectCheckTypeActionProcessor, selectRegionActionProcessor, navigateToDepositSlipActionProcessor);
  }
}
