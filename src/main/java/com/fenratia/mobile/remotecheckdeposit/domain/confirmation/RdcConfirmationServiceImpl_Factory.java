/*
 * Supplies RdcConfirmationServiceImpl instances to Dagger by gathering four action processors:
 * load confirmation data, deposit another check, view deposit status, and SendAnalyticsMarsV2.
 * Each processor arrives through a Provider. If those providers are backed by factories like the
 * processor factories in this document, which return a new object per get, then each service gets
 * its own processors.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation;

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RdcConfirmationServiceImpl_Factory
    implements Factory<RdcConfirmationServiceImpl> {
  /**
   * Four providers, one per processor; they are held unresolved, so building this factory builds
   * no processor.
   */
  public final Provider<LoadConfirmationDataActionProcessor> loadConfirmationProcessorProvider;

  public final Provider<DepositAnotherCheckActionProcessor> depositAnotherCheckProcessorProvider;

  public final Provider<ViewDepositStatusActionProcessor> viewDepositStatusProcessorProvider;

  public final Provider<SendAnalyticsMarsV2ActionProcessor> sendAnalyticsProcessorProvider;

  public RdcConfirmationServiceImpl_Factory(
      Provider<LoadConfirmationDataActionProcessor> loadConfirmationProcessorProvider,
      Provider<DepositAnotherCheckActionProcessor> depositAnotherCheckProcessorProvider,
      Provider<ViewDepositStatusActionProcessor> viewDepositStatusProcessorProvider,
      Provider<SendAnalyticsMarsV2ActionProcessor> sendAnalyticsProcessorProvider) {
    this.loadConfirmationProcessorProvider = loadConfirmationProcessorProvider;
    this.depositAnotherCheckProcessorProvider = depositAnotherCheckProcessorProvider;
    this.viewDepositStatusProcessorProvider = viewDepositStatusProcessorProvider;
    this.sendAnalyticsProcessorProvider = sendAnalyticsProcessorProvider;
  }

  @Override
  public RdcConfirmationServiceImpl get() {
    // Resolves the four providers in field order and builds a new service. A failure in any
    // provider stops the call before the service constructor runs.
    return newInstance(
        loadConfirmationProcessorProvider.get(),
        depositAnotherCheckProcessorProvider.get(),
        viewDepositStatusProcessorProvider.get(),
        sendAnalyticsProcessorProvider.get());
  }

  /**
   * Returns a new factory on each call, the same as the constructor.
   */
  public static RdcConfirmationServiceImpl_Factory create(
      Provider<LoadConfirmationDataActionProcessor> loadConfirmationProcessorProvider,
      Provider<DepositAnotherCheckActionProcessor> depositAnotherCheckProcessorProvider,
      Provider<ViewDepositStatusActionProcessor> viewDepositStatusProcessorProvider,
      Provider<SendAnalyticsMarsV2ActionProcessor> sendAnalyticsProcessorProvider) {
    return new RdcConfirmationServiceImpl_Factory(
        loadConfirmationProcessorProvider,
        depositAnotherCheckProcessorProvider,
        viewDepositStatusProcessorProvider,
        sendAnalyticsProcessorProvider);
  }

  /**
   * Forwards the processors in the order load, deposit another, view status, analytics, which
   * matches the service constructor.
   */
  public static RdcConfirmationServiceImpl newInstance(
      LoadConfirmationDataActionProcessor loadConfirmationProcessor,
      DepositAnotherCheckActionProcessor depositAnotherCheckProcessor,
      ViewDepositStatusActionProcessor viewDepositStatusProcessor,
      SendAnalyticsMarsV2ActionProcessor sendAnalyticsProcessor) {
    return new RdcConfirmationServiceImpl(
        loadConfirmationProcessor,
        depositAnotherCheckProcessor,
        viewDepositStatusProcessor,
        sendAnalyticsProcessor);
  }
}
