/*
 * Turns the stream of step 2 actions into a stream of results. The upstream is published once so
 * that each action type gets its own branch. Expand, consent, load and dismiss actions are each
 * wrapped into one matching result. Submit clicks go through the injected submit processor, and
 * its success, failure and loading results are turned into step 2 results. The branches are merged
 * and passed through a scan that emits every result unchanged, and the service holds no state of
 * its own besides the processor.
 */
package com.fenratia.mobile.module.transfers.domain.cash

import com.fenratia.mobile.module.transfers.domain.cash.CashStep2Service.Action
import com.fenratia.mobile.module.transfers.domain.cash.CashStep2Service.Result
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep2SubmitActionProcessor
import com.fenratia.mobile.module.transfers.utils.TransfersHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import javax.inject.Inject

/**
 * Submits the cash transfer entered on step 2 and maps the step 2 actions to results.
 */
class CashStep2ServiceImpl @Inject constructor(
    private val submitActionProcessor: CashStep2SubmitActionProcessor
) :
    CashStep2Service {

    /**
     * Each subscription to the transformed stream builds its own publish, merge and scan chain.
     */
    override fun state(): ObservableTransformer<Action, Result> {
        return ObservableTransformer { actions -> actions.transformActions() }
    }

    /**
     * Shares the upstream actions once, builds the result streams from them and keeps only the latest
     * [Result].
     */
    private fun Observable<Action>.transformActions(): ObservableSource<Result> {
        // The publish selector subscribes to the upstream once and feeds the five ofType branches.
        // With keepLatestResult as the accumulator, scan emits the first result as it is and then
        // each later result, so the output has the same items as the merged stream.
        return publish(::buildResultStreams)
            .scan(::keepLatestResult)
    }

    /**
     * Maps each action type in the shared stream of [Action]s to its [Result]s and merges them.
     */
    private fun buildResultStreams(sharedActions: Observable<Action>): ObservableSource<Result> {
        // mergeArray interleaves the branches as they emit. If the processor emits later, a
        // submit's results can arrive after the results of actions sent after it.
        return Observable.mergeArray(
            sharedActions.ofType(Action.SubmitClicked::class.java).submitClicks(),
            sharedActions.ofType(Action.AgreementExpandedChanged::class.java)
                .flatMap { it.toAgreementExpandedResult() },
            sharedActions.ofType(Action.AgreementConsentChanged::class.java)
                .flatMap { it.toAgreementConsentResult() },
            sharedActions.ofType(Action.LoadScreen::class.java)
                .flatMap { it.toLoadScreenResult() },
            sharedActions.ofType(Action.DismissDialog::class.java)
                .flatMap { it.toDismissDialogResult() }
        )
    }

    /**
     * Keeps the latest result item and throws away the previous item.
     */
    private fun keepLatestResult(previousMessage: Result, result: Result): Result {
        // previousMessage is ignored, so the accumulator is always the newest result.
        return result
    }

    private fun Observable<Action.SubmitClicked>.submitClicks(): Observable<Result> {
        // flatMap does not cancel earlier work. A second click while a submission is still
        // emitting starts another submission, and the results of both are merged.
        return flatMap { submitClicked ->
            submitClicked.processSubmitClick()
        }
    }


    /**
     * Each of these one-to-one mappings emits a single result that carries the action's
     * viewAction.
     */
    private fun Action.AgreementExpandedChanged.toAgreementExpandedResult(): ObservableSource<Result> {
        return Observable.just(Result.AgreementExpandedChanged(viewAction))

    }

    private fun Action.AgreementConsentChanged.toAgreementConsentResult(): ObservableSource<Result> {
        return Observable.just(Result.AgreementConsentChanged(viewAction))

    }

    private fun Action.LoadScreen.toLoadScreenResult(): ObservableSource<Result> {
        return Observable.just(Result.LoadScreen(viewAction))

    }
    /**
     * Submits the entered transfer data through the submit processor and maps each processor result,
     * together with the originally submitted data, to a [Result].
     */
    private fun Action.SubmitClicked.processSubmitClick(): Observable<Result> {
        // Observable.wrap adapts the ObservableSource returned by apply so that flatMap can be
        // chained. The processor receives a one-item stream holding the action's fields, with
        // paymentTypeToSubmit passed as paymentType.
        return Observable.wrap(
            submitActionProcessor.apply(
                Observable.just(
                    CashStep2SubmitActionProcessor.DataToSubmit(
                        paymentType = paymentTypeToSubmit,
                        contributionYear = contributionYear,
                        validatedPairKey = validatedPairKey,
                        amountToSubmit = amountToSubmit,
                        frequencyToSubmit = frequencyToSubmit,
                        date1 = date1,
                        date2 = date2,
                        agreements = agreements,
                        settlementDate = settlementDate,
                        isEditFlow = isEditFlow,
                        isThirdPartyTransfer = isThirdPartyTransfer,
                        thirdPartyToAccountNickName = thirdPartyToAccountNickName,
                        thirdPartyToAccountId = thirdPartyToAccountId,
                        thirdPartyLastName = thirdPartyLastName,
                        thirdPartyPhoneNumber = thirdPartyPhoneNumber,
                        iraDistributionSummaryDetails = iraDistributionSummaryDetails,
                        iraDistributionTypeGross = iraDistributionTypeGross
                    )
                )
            )
        )
            .flatMap { result ->
                toSubmitResult(
                    //combines the submitted data with the processor result
                    this,
                    result
                )
            }
    }

    /**
     * Combines the submitted data with the processor result.
     */
    private fun toSubmitResult(
        action:
        Action.SubmitClicked,
        result:
        CashStep2SubmitActionProcessor.Result
    ): Observable<out Result> {
        // The processor's three result types are each handled. Loading maps to Result.Loading with
        // no data.
        return when (result) {
            is CashStep2SubmitActionProcessor.Result.Success -> {
                // When the action has no IRA distribution details this stays null and no tax rates
                // are applied. Otherwise the federal and state rates returned by the processor are
                // applied through TransfersHelper.
                val mIraDistributionDetails = action.iraDistributionSummaryDetails?.let {
                    with(TransfersHelper) { it.updateIraDistributionSummaryDetails(
                        iraDistributionFederalTaxRate = result.fedTaxRate,
                        iraDistributionStateTaxRate = result.stateTaxRate
                    ) }
                }

                // The values to submit (validatedPairKey, amountToSubmit, frequencyToSubmit) come
                // from the action, while the display values, dates and messages come from the
                // processor result.
                Observable.just(
                    Result.SubmitSuccess(
                        validatedPairKey = action.validatedPairKey,
                        amountToDisplay = result.amountToDisplay,
                        amountToSubmit = action.amountToSubmit,
                        frequencyToDisplay = result.frequencyToDisplay,
                        frequencyToSubmit = action.frequencyToSubmit,
                        paymentTypeToDisplay = result.paymentTypeToDisplay,
                        date1 = result.date1,
                        date2 = result.date2,
                        messages = result.messages,
                        iraDistributionSummaryDetails = mIraDistributionDetails
                    )
                )
            }
            is CashStep2SubmitActionProcessor.Result.Failure -> {
                // A failure carries only the processor's banner and server messages, with none of
                // the submitted data.
                Observable.just(
                    Result.SubmitFailure(
                        bannerMessages = result.bannerMessages,
                        serverMessage = result.serverMessage
                    )
                )
            }
            is CashStep2SubmitActionProcessor.Result.Loading -> Observable.just(Result.Loading)
        }
    }

    /**
     * The dismiss action's contents are not read, and the result is always DialogDismissed.
     */
    private fun Action.DismissDialog.toDismissDialogResult(): Observable<out Result> =
        Observable.just(Result.DialogDismissed)
}
