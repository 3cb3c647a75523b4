/*
 * Turns a stream of step-1 cash transfer actions into a stream of results. state() hands the
 * action stream to applyActions, which shares it with publish, splits it by concrete action type
 * with ofType, and sends each type either to an injected processor or to a local mapper. All
 * branches are merged back into one stream, and scan passes every result through unchanged.
 * ContinueClicked goes through the continue processor, and its outcome is mapped to a submit
 * result. ClearCache clears one cache entry and emits nothing.
 */
package com.fenratia.mobile.module.transfers.domain.cash

import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service.Action
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service.Result
import androidx.compose.runtime.internal.StabilityInferred

import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.processors.EditTransferActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.AccountPairsActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.AchValidateDatesActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.EditTransferCacheKeys
import com.fenratia.mobile.module.transfers.domain.cash.processors.ValidatePairActionProcessor
import com.fenratia.mobile.module.transfers.utils.AccountsUtil

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import javax.inject.Inject

/**
 * Each injected processor is passed to compose, so each one is an ObservableTransformer from its
 * own action type to results.
 */
@StabilityInferred(parameters = 0)
class CashStep1ServiceImpl @Inject constructor(
    private val accountPairsActionProcessor: AccountPairsActionProcessor,
    private val validatePairsActionProcessor: ValidatePairActionProcessor,
    private val achValidateDatesActionProcessor: AchValidateDatesActionProcessor,
    private val continueActionProcessor: CashStep1ContinueActionProcessor,
    private val editTransferActionProcessor: EditTransferActionProcessor,
    private val cache: Cache
) : CashStep1Service {

    /**
     * Compose calls apply on this transformer, so each stream composed with it gets its own
     * routing built by applyActions.
     */
    override fun state() = ObservableTransformer<Action, Result> { actions ->
        applyActions(actions)
    }

    private fun applyActions(actions: Observable<Action>): Observable<Result> {
        // The publish selector subscribes to the upstream once and lets every ofType branch share
        // that subscription, so each action reaches each branch without being re-subscribed. The
        // scan has no seed, so the first result is emitted as is, and latestResult returns each
        // later result unchanged.
        return actions.publish { shared -> wireActionStreams(shared) }
            .scan(this::latestResult)
    }

    /**
     * Any Action subtype without a branch here yields no result. GetAccountPairData, ValidatePair,
     * AchValidateDates and LoadEditTransferFlow are handed whole to processors. ContinueClicked
     * and ClearCache are handled by local methods with extra steps, and the rest are wrapped
     * one-to-one into results.
     */
    private fun wireActionStreams(shared: Observable<Action>): Observable<Result> {
        val accountPairsResults = shared.ofType(Action.GetAccountPairData::class.java)
            .compose(accountPairsActionProcessor)

        val validatePairResults = shared.ofType(Action.ValidatePair::class.java)
            .compose(validatePairsActionProcessor)

        val achValidateDatesResults = shared.ofType(Action.AchValidateDates::class.java)
            .compose(achValidateDatesActionProcessor)

        // Because this uses flatMap, a second ContinueClicked that arrives while an earlier one is
        // running is subscribed at the same time, so their results can interleave.
        val submitResults = shared.ofType(Action.ContinueClicked::class.java)
            .flatMap { submitContinue(it) }

        val passThroughResults = shared.ofType(Action.PassThrough::class.java)
            .flatMap { toPassThroughResult(it) }

        val dateChangedResults = shared.ofType(Action.DateChanged::class.java)
            .flatMap { toDateChangedResult(it) }

        val frequencySelectedResults = shared.ofType(Action.FrequencySelected::class.java)
            .flatMap { toFrequencySelectedResult(it) }

        val openFrequencySelectorResults = shared.ofType(Action.OpenFrequencySelector::class.java)
            .flatMap { toOpenFrequencySelectorResult(it) }

        val pickerClickResults = shared.ofType(Action.AccountPickerClick::class.java)
            .flatMap { toPickerClickResult(it) }

        val accountSelectedResults = shared.ofType(Action.AccountSelected::class.java)
            .flatMap { toAccountSelectedResult(it) }

        val dialogDismissedResults = shared.ofType(Action.DismissDialog::class.java)
            .flatMap { toDialogDismissedResult(it) }

        val achDatesUpdatedResults = shared.ofType(Action.UpdateAchDates::class.java)
            .flatMap { toAchDatesUpdatedResult(it) }

        val loadEditTransferResults = shared.ofType(Action.LoadEditTransferFlow::class.java)
            .compose(editTransferActionProcessor)

        val clearCacheResults = shared.ofType(Action.ClearCache::class.java)
            .flatMap { handleClearCache(it) }

        // Results are emitted in the order the branches produce them, and no order between
        // branches is kept.
        return Observable.mergeArray(
            accountPairsResults,
            validatePairResults,
            achValidateDatesResults,
            submitResults,
            passThroughResults,
            dateChangedResults,
            frequencySelectedResults,
            openFrequencySelectorResults,
            pickerClickResults,
            accountSelectedResults,
            dialogDismissedResults,
            achDatesUpdatedResults,
            loadEditTransferResults,
            clearCacheResults
        )
    }

    /**
     * The action's contents are not read here; the result is a fixed object.
     */
    private fun toOpenFrequencySelectorResult(action: Action.OpenFrequencySelector): Observable<Result> {
        return Observable.just(Result.OpenFrequencySelector)
    }

    private fun toPickerClickResult(action: Action.AccountPickerClick): Observable<Result> {
        return Observable.just(Result.PickerClick(action.data))
    }

    private fun toAccountSelectedResult(action: Action.AccountSelected): Observable<Result> {
        return Observable.just(Result.AccountSelected(action.selector, action.newSelectedAccount))
    }

    /**
     * The action's contents are not read here, so every dismiss action maps to the same
     * DialogDismissed result.
     */
    private fun toDialogDismissedResult(action: Action.DismissDialog): Observable<Result> {
        return Observable.just(Result.DialogDismissed)
    }

    /**
     * The action's contents are not read here; the dates carried by the action are not copied into
     * AchDatesUpdated.
     */
    private fun toAchDatesUpdatedResult(action: Action.UpdateAchDates): Observable<Result> {
        return Observable.just(Result.AchDatesUpdated)
    }

    /**
     * Copies the action's fields into DataToSubmit. Three fields are renamed on the way:
     * amountToSubmit becomes requestedAmount, transferDateUtc becomes transferDate1, and
     * transferDateUtc2 becomes transferDate2.
     */
    private fun submitContinue(action: Action.ContinueClicked): Observable<Result> {
        val dataToSubmit = CashStep1ContinueActionProcessor.DataToSubmit(
            accountFrom = action.accountFrom,
            accountTo = action.accountTo,
            contributionYear = action.contributionYear,
            validatedPairKey = action.validatedPairKey,
            requestedAmount = action.amountToSubmit,
            frequencyToSubmit = action.frequencyToSubmit,
            transferDate1 = action.transferDateUtc,
            transferDate2 = action.transferDateUtc2,
            paymentType = action.paymentType,
            iraDistributionTypeGross = action.iraDistributionTypeGross,
            settlementDate = action.settlementDate,
            isEditFlow = action.isEditFlow,
            isNraAccount = action.isNraAccount,
            iraDistributionSummaryDetails = action.iraDistributionSummaryDetails,
        )

        // Each processor result maps to exactly one service result. Success combines values echoed
        // from the action, such as the amount, frequency and payment type to submit and the pair
        // key, with display values, dates and banners from the processor. A null account passes
        // empty strings as number and nickname to the truncated-name helper. Failure carries the
        // processor's banner, inline and server messages.
        return Observable.just(dataToSubmit)
            .compose(continueActionProcessor)
            .flatMap { result ->
                return@flatMap when (result) {
                    is CashStep1ContinueActionProcessor.Result.Success -> Observable.just(
                        Result.SubmitSuccess(
                            fromAccountTruncatedName = AccountsUtil.getAccountTruncatedDisplayName(action.accountFrom?.accountNumber ?: "", action.accountFrom?.accountNickName ?: ""),
                            toAccountTruncatedName = AccountsUtil.getAccountTruncatedDisplayName(action.accountTo?.accountNumber ?: "", action.accountTo?.accountNickName ?: ""),
                            contributionYear = result.contributionYear,
                            validatedPairKey = action.validatedPairKey,
                            amountToSubmit = action.amountToSubmit,
                            amountToDisplay = result.amountToDisplay,
                            frequencyToDisplay = result.frequencyToDisplay,
                            frequencyToSubmit = action.frequencyToSubmit,
                            paymentTypeToDisplay = result.paymentTypeToDisplay,
                            paymentTypeToSubmit = action.paymentType,
                            date1 = result.date1,
                            date2 = result.date2,
                            iraDistributionTypeGross = action.iraDistributionTypeGross,
                            bannerMessages = result.bannerMessages,
                            iraDistributionSummaryDetails = result.iraDistributionSummaryDetails,
                        )
                    )

                    is CashStep1ContinueActionProcessor.Result.Failure -> Observable.just(
                        Result.SubmitFailure(
                            bannerMessages = result.bannerMessages,
                            inlineMessages = result.inlineMessages,
                            serverMessage = result.serverMessage
                        )
                    )

                    is CashStep1ContinueActionProcessor.Result.Loading -> Observable.just(Result.Loading)
                }
            }
    }

    /**
     * The cache is cleared as a side effect when the action reaches flatMap. The empty observable
     * means this action adds nothing to the result stream.
     */
    private fun handleClearCache(it: Action.ClearCache): Observable<Result> {
        clearEditTransferCache()
        return Observable.empty()
    }

    /**
     * The nested action is forwarded inside a result without being processed.
     */
    private fun toPassThroughResult(action: Action.PassThrough): Observable<Result> {
        return Observable.just(Result.PassThrough(action.action))
    }

    private fun toDateChangedResult(action: Action.DateChanged): Observable<Result> {
        return Observable.just(Result.DateChanged(action.data))
    }

    private fun toFrequencySelectedResult(action: Action.FrequencySelected): Observable<Result> {
        return Observable.just(Result.FrequencySelected(action.selectedItem))
    }

    /**
     * This is the scan accumulator. It drops the previous result, so subscribers see each result
     * as it comes rather than a combined state.
     */
    private fun latestResult(oldResult: Result, newResult: Result): Result = newResult

    /**
     * Public, and also called from handleClearCache. It writes null under the latest edit-transfer
     * account-list key, overwriting whatever entry that key held.
     */
    fun clearEditTransferCache() {
        cache.set(null, EditTransferCacheKeys.LATEST_TRANSFER_EDIT_TRANSFER_ACCOUNT_LIST_KEY)
    }
}
