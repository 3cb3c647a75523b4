/*
 * Assembles a RemoteCheckDepositServiceImpl from sixteen action-processor dependencies through
 * Dagger's Factory contract. The constructor or create() captures one javax.inject.Provider per
 * processor. get() resolves all sixteen in a fixed order and hands them to newInstance, which
 * calls the service constructor positionally. No processor is resolved until get() runs, and each
 * get() call resolves every provider again. The parameter order in the constructor, create, get
 * and newInstance has to stay aligned with the service constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain;

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DeclineImageRecaptureActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DepositEntryInteractionActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DismissDialogActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.EnterDepositAmountActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.FetchStepOneDataActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.FetchStepTwoViewDataActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.ProcessSuccessfulImageCaptureResultActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SelectAccountActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SelectContributionTypeActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.StartImageCaptureActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapCompleteDepositButtonActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapImageCaptureButtonActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapReviewCheckButtonActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.UpdateAccountSelectorStateActionProcessor;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.UpdateSepIraAttestationActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositServiceImpl_Factory implements Factory<RemoteCheckDepositServiceImpl> {
  /**
   * The sixteen provider fields follow the order in which the service constructor takes its
   * arguments. Every processor type here is distinct, so passing a resolved processor into the
   * wrong position fails to compile rather than silently miswiring the service.
   */
  public final Provider<FetchStepOneDataActionProcessor> fetchStepOneDataProcessorProvider;

  public final Provider<EnterDepositAmountActionProcessor> enterDepositAmountProcessorProvider;

  public final Provider<SelectContributionTypeActionProcessor> selectContributionTypeProcessorProvider;

  public final Provider<TapImageCaptureButtonActionProcessor> tapImageCaptureButtonProcessorProvider;

  public final Provider<StartImageCaptureActionProcessor> startImageCaptureProcessorProvider;

  /**
   * The matching newInstance parameter is named processCaptureResultProcessor; both names refer to
   * this same dependency, the sixth in the argument order.
   */
  public final Provider<ProcessSuccessfulImageCaptureResultActionProcessor> processSuccessfulImageCaptureResultProcessorProvider;

  public final Provider<DeclineImageRecaptureActionProcessor> declineImageRecaptureProcessorProvider;

  public final Provider<TapReviewCheckButtonActionProcessor> tapReviewCheckButtonProcessorProvider;

  public final Provider<FetchStepTwoViewDataActionProcessor> fetchStepTwoViewDataProcessorProvider;

  public final Provider<TapCompleteDepositButtonActionProcessor> tapCompleteDepositButtonProcessorProvider;

  public final Provider<DismissDialogActionProcessor> dismissDialogProcessorProvider;

  public final Provider<UpdateAccountSelectorStateActionProcessor> updateAccountSelectorStateProcessorProvider;

  public final Provider<SelectAccountActionProcessor> selectAccountProcessorProvider;

  public final Provider<UpdateSepIraAttestationActionProcessor> updateSepIraAttestationProcessorProvider;

  public final Provider<DepositEntryInteractionActionProcessor> depositEntryInteractionProcessorProvider;

  /**
   * This is the last provider in every argument list, so it is resolved after all fifteen others
   * in get().
   */
  public final Provider<SendAnalyticsActionProcessor> sendAnalyticsProcessorProvider;

  /**
   * Only stores the providers; building the factory triggers no processor construction at all.
   */
  public RemoteCheckDepositServiceImpl_Factory(
      Provider<FetchStepOneDataActionProcessor> fetchStepOneDataProcessorProvider,
      Provider<EnterDepositAmountActionProcessor> enterDepositAmountProcessorProvider,
      Provider<SelectContributionTypeActionProcessor> selectContributionTypeProcessorProvider,
      Provider<TapImageCaptureButtonActionProcessor> tapImageCaptureButtonProcessorProvider,
      Provider<StartImageCaptureActionProcessor> startImageCaptureProcessorProvider,
      Provider<ProcessSuccessfulImageCaptureResultActionProcessor> processSuccessfulImageCaptureResultProcessorProvider,
      Provider<DeclineImageRecaptureActionProcessor> declineImageRecaptureProcessorProvider,
      Provider<TapReviewCheckButtonActionProcessor> tapReviewCheckButtonProcessorProvider,
      Provider<FetchStepTwoViewDataActionProcessor> fetchStepTwoViewDataProcessorProvider,
      Provider<TapCompleteDepositButtonActionProcessor> tapCompleteDepositButtonProcessorProvider,
      Provider<DismissDialogActionProcessor> dismissDialogProcessorProvider,
      Provider<UpdateAccountSelectorStateActionProcessor> updateAccountSelectorStateProcessorProvider,
      Provider<SelectAccountActionProcessor> selectAccountProcessorProvider,
      Provider<UpdateSepIraAttestationActionProcessor> updateSepIraAttestationProcessorProvider,
      Provider<DepositEntryInteractionActionProcessor> depositEntryInteractionProcessorProvider,
      Provider<SendAnalyticsActionProcessor> sendAnalyticsProcessorProvider) {
    // Each assignment pairs a parameter with the field of the same name without any null check. A
    // null provider therefore surfaces only as a NullPointerException on the first get(), not
    // here.
    this.fetchStepOneDataProcessorProvider = fetchStepOneDataProcessorProvider;
    this.enterDepositAmountProcessorProvider = enterDepositAmountProcessorProvider;
    this.selectContributionTypeProcessorProvider = selectContributionTypeProcessorProvider;
    this.tapImageCaptureButtonProcessorProvider = tapImageCaptureButtonProcessorProvider;
    this.startImageCaptureProcessorProvider = startImageCaptureProcessorProvider;
    this.processSuccessfulImageCaptureResultProcessorProvider = processSuccessfulImageCaptureResultProcessorProvider;
    this.declineImageRecaptureProcessorProvider = declineImageRecaptureProcessorProvider;
    this.tapReviewCheckButtonProcessorProvider = tapReviewCheckButtonProcessorProvider;
    this.fetchStepTwoViewDataProcessorProvider = fetchStepTwoViewDataProcessorProvider;
    this.tapCompleteDepositButtonProcessorProvider = tapCompleteDepositButtonProcessorProvider;
    this.dismissDialogProcessorProvider = dismissDialogProcessorProvider;
    this.updateAccountSelectorStateProcessorProvider = updateAccountSelectorStateProcessorProvider;
    this.selectAccountProcessorProvider = selectAccountProcessorProvider;
    this.updateSepIraAttestationProcessorProvider = updateSepIraAttestationProcessorProvider;
    this.depositEntryInteractionProcessorProvider = depositEntryInteractionProcessorProvider;
    this.sendAnalyticsProcessorProvider = sendAnalyticsProcessorProvider;
  }

  /**
   * Factory extends Provider, so this factory can itself be passed wherever a Provider of the
   * service is expected; this method is that contract's single entry point.
   */
  @Override
  public RemoteCheckDepositServiceImpl get() {
    // Java evaluates arguments left to right, so the fetch-step-one provider is asked first and
    // the send-analytics provider last. If any provider throws, the providers after it are never
    // called and no service is built.
    return newInstance(fetchStepOneDataProcessorProvider.get(), enterDepositAmountProcessorProvider.get(), selectContributionTypeProcessorProvider.get(), tapImageCaptureButtonProcessorProvider.get(), startImageCaptureProcessorProvider.get(), processSuccessfulImageCaptureResultProcessorProvider.get(), declineImageRecaptureProcessorProvider.get(), tapReviewCheckButtonProcessorProvider.get(), fetchStepTwoViewDataProcessorProvider.get(), tapCompleteDepositButtonProcessorProvider.get(), dismissDialogProcessorProvider.get(), updateAccountSelectorStateProcessorProvider.get(), selectAccountProcessorProvider.get(), updateSepIraAttestationProcessorProvider.get(), depositEntryInteractionProcessorProvider.get(), sendAnalyticsProcessorProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the same sixteen providers in the same order.
   * It returns a new factory on every call, with no caching of earlier factories.
   */
  public static RemoteCheckDepositServiceImpl_Factory create(
      Provider<FetchStepOneDataActionProcessor> fetchStepOneDataProcessorProvider,
      Provider<EnterDepositAmountActionProcessor> enterDepositAmountProcessorProvider,
      Provider<SelectContributionTypeActionProcessor> selectContributionTypeProcessorProvider,
      Provider<TapImageCaptureButtonActionProcessor> tapImageCaptureButtonProcessorProvider,
      Provider<StartImageCaptureActionProcessor> startImageCaptureProcessorProvider,
      Provider<ProcessSuccessfulImageCaptureResultActionProcessor> processSuccessfulImageCaptureResultProcessorProvider,
      Provider<DeclineImageRecaptureActionProcessor> declineImageRecaptureProcessorProvider,
      Provider<TapReviewCheckButtonActionProcessor> tapReviewCheckButtonProcessorProvider,
      Provider<FetchStepTwoViewDataActionProcessor> fetchStepTwoViewDataProcessorProvider,
      Provider<TapCompleteDepositButtonActionProcessor> tapCompleteDepositButtonProcessorProvider,
      Provider<DismissDialogActionProcessor> dismissDialogProcessorProvider,
      Provider<UpdateAccountSelectorStateActionProcessor> updateAccountSelectorStateProcessorProvider,
      Provider<SelectAccountActionProcessor> selectAccountProcessorProvider,
      Provider<UpdateSepIraAttestationActionProcessor> updateSepIraAttestationProcessorProvider,
      Provider<DepositEntryInteractionActionProcessor> depositEntryInteractionProcessorProvider,
      Provider<SendAnalyticsActionProcessor> sendAnalyticsProcessorProvider) {
    // Argument order here mirrors the constructor's parameter list one for one.
    return new RemoteCheckDepositServiceImpl_Factory(fetchStepOneDataProcessorProvider, enterDepositAmountProcessorProvider, selectContributionTypeProcessorProvider, tapImageCaptureButtonProcessorProvider, startImageCaptureProcessorProvider, processSuccessfulImageCaptureResultProcessorProvider, declineImageRecaptureProcessorProvider, tapReviewCheckButtonProcessorProvider, fetchStepTwoViewDataProcessorProvider, tapCompleteDepositButtonProcessorProvider, dismissDialogProcessorProvider, updateAccountSelectorStateProcessorProvider, selectAccountProcessorProvider, updateSepIraAttestationProcessorProvider, depositEntryInteractionProcessorProvider, sendAnalyticsProcessorProvider);
  }

  /**
   * Builds the service from processors that are already resolved, bypassing providers entirely.
   * This lets a caller that already holds processor instances construct the service without
   * wrapping them in providers.
   */
  public static RemoteCheckDepositServiceImpl newInstance(
      FetchStepOneDataActionProcessor fetchStepOneDataProcessor,
      EnterDepositAmountActionProcessor enterDepositAmountProcessor,
      SelectContributionTypeActionProcessor selectContributionTypeProcessor,
      TapImageCaptureButtonActionProcessor tapImageCaptureButtonProcessor,
      StartImageCaptureActionProcessor startImageCaptureProcessor,
      ProcessSuccessfulImageCaptureResultActionProcessor processCaptureResultProcessor,
      DeclineImageRecaptureActionProcessor declineImageRecaptureProcessor,
      TapReviewCheckButtonActionProcessor tapReviewCheckButtonProcessor,
      FetchStepTwoViewDataActionProcessor fetchStepTwoViewDataProcessor,
      TapCompleteDepositButtonActionProcessor tapCompleteDepositButtonProcessor,
      DismissDialogActionProcessor dismissDialogProcessor,
      UpdateAccountSelectorStateActionProcessor updateAccountSelectorStateProcessor,
      SelectAccountActionProcessor selectAccountProcessor,
      UpdateSepIraAttestationActionProcessor updateSepIraAttestationProcessor,
      DepositEntryInteractionActionProcessor depositEntryInteractionProcessor,
      SendAnalyticsActionProcessor sendAnalyticsProcessor) {
    // Arguments pass straight through in order; for example, processCaptureResultProcessor goes
    // sixth, the same slot that processSuccessfulImageCaptureResultProcessorProvider fills in
    // get().
    return new RemoteCheckDepositServiceImpl(fetchStepOneDataProcessor, enterDepositAmountProcessor, selectContributionTypeProcessor, tapImageCaptureButtonProcessor, startImageCaptureProcessor, processCaptureResultProcessor, declineImageRecaptureProcessor, tapReviewCheckButtonProcessor, fetchStepTwoViewDataProcessor, tapCompleteDepositButtonProcessor, dismissDialogProcessor, updateAccountSelectorStateProcessor, selectAccountProcessor, updateSepIraAttestationProcessor, depositEntryInteractionProcessor, sendAnalyticsProcessor);
  }
}
