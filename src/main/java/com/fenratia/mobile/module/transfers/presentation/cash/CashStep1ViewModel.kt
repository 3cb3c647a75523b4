/*
 * Turns user actions on the first cash-transfer screen into service actions, and folds the
 * service's results back into one immutable State. The incoming action stream is filtered first,
 * so only the first account-pair data request reaches the service. Each result goes through
 * `reduce`, which picks an apply* helper and then always runs `applyTaxes`. Some results also send
 * one-shot events to the view through `sendEventRequest`. The helpers share one mutable flag,
 * `displayAch`: the pair-validation and edit-flow results write it, and a later ACH-date
 * validation result reads it.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.EditTransferDataFormatted
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferMessageType
import com.fenratia.mobile.module.transfers.data.model.ValidatePairData
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service.Result
import com.fenratia.mobile.module.transfers.domain.cash.TaxCalculator
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.Action
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.DateInfo
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.Event
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.State
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.presentation.cash.views.OnAchDisplayable
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.formatStringToBigDecimal
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

class CashStep1ViewModel @Inject constructor(
    private val service: CashStep1Service,
    private val taxCalculator: TaxCalculator
) : AbstractActionStateEventViewModel<Action, Event, State, CashStep1Service.Action, Result>(),
    OnAchDisplayable<State> {

    /**
     * Starts false and is overwritten only by applyValidatePairSuccess (on its non-error path) and
     * by applyEditTransferFlow (on its first load). applyAchValidateDatesSuccess copies it into
     * the returned date data, so an ACH-date result that arrives before either of those writes
     * sees false.
     */
    private var displayAch: Boolean = false

    /**
     * reduce replaces editorState with the result's class name on almost every result, so "init"
     * lasts only until the first result arrives.
     */
    override val defaultViewState: State = State(editorState = "init")


    /**
     * Maps each view action to exactly one service action. The amount, IRA, payment-type and
     * tax-switch actions are wrapped unchanged in PassThrough; the reducer later unwraps them in
     * applyPassThrough.
     */
    override fun mapServiceAction(action: Action): CashStep1Service.Action = when (action) {
        is Action.AmountChanged,
        is Action.IraDistributionAmountTypeChanged,
        is Action.IraYearSelected,
        is Action.PaymentTypeSelected,
        is Action.FededalTaxesSwitch,
        is Action.StateTaxesSwitch -> CashStep1Service.Action.PassThrough(action)
        is Action.ContinueClicked -> {
            // Continue reads everything from the state snapshot carried by the action, not from
            // the view model's own state.
            val s = action.state
            // Indexing is reached only when the year picker is shown. That flag is set only when
            // there is at least one year, and the index is then at least 0, so -1 is never used
            // here.
            val selectedYear =
                if (s.showIraYearPicker) s.iraYearItems[s.selectedIraYearIndex] else null
            // With the payment-type picker shown, PaymentDue and TotalObligation take their amount
            // from the selected "to" account, and any other type uses the typed amount. A null
            // result becomes zero; for example, no picker and no typed amount sends 0.
            val selectedAmount = (if (s.showPaymentTypePicker) when (s.paymentType) {
                PaymentType.PaymentDue -> s.selectedTo?.parsePaymentDue()
                PaymentType.TotalObligation -> s.selectedTo?.parsePayoffAmount()
                else -> s.amount
            } else s.amount)
                ?: BigDecimal.ZERO
            // The edit flow sends the change key stored by applyEditTransferFlow. Otherwise the
            // key comes from the last validated pair, or an empty string if no pair has been
            // validated.
            val pKey =
                if (s.editTransferFlow) s.validatePairKey else s.validatedPairData?.validatePairKey.orEmpty()

            CashStep1Service.Action.ContinueClicked(
                from = s.selectedFrom,
                to = s.selectedTo,
                year = selectedYear,
                validatePairKey = pKey,
                amount = selectedAmount,
                frequency = s.frequency,
                startDate = s.dates.first.selectedDate,
                endDate = s.dates.second.selectedDate,
                paymentType = s.paymentType,
                fedTaxGross = s.iraDistributionTypeGross,
                processingDate = s.achValidateDatesData?.postDateString?.let {
                    // The ACH post date string is parsed with the compact formatter. With no ACH
                    // data or no post date, processingDate is null.
                    DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter)
                },
                isEditTransferFlow = s.editTransferFlow
            )
        }

        is Action.DateSelectedByUser -> CashStep1Service.Action.DateChanged(action)
        is Action.FrequencySelected -> CashStep1Service.Action.FrequencySelected(action.selectedItem)
        is Action.OpenFrequencySelector -> CashStep1Service.Action.OpenFrequencySelector
        is Action.PickerClick -> CashStep1Service.Action.AccountPickerClick(action)
        is Action.GetAccountPairData -> CashStep1Service.Action.GetAccountPairData
        is Action.AccountSelected -> {
            // Combines the newly picked account with whichever side was already chosen. Any
            // selector other than FROM is treated as the "to" side.
            val (from, to) = when (action.selector) {
                AccountsUtil.SelectorType.FROM ->
                    Pair(action.newSelectedAccount, action.selectedTo)

                else ->
                    Pair(action.selectedFrom, action.newSelectedAccount)
            }

            // A pair is validated only once both sides are known. Until then the single account is
            // only stored.
            if (from != null && to != null) {
                CashStep1Service.Action.ValidatePair(from = from, to = to)
            } else {
                CashStep1Service.Action.AccountSelected(action.selector, action.newSelectedAccount)
            }
        }
        is Action.DateChanged -> {
            // Compared against today's date at the moment of mapping.
            val localDate = LocalDate.now()

            // Outside the edit flow, picking today skips the service date check and sends
            // UpdateAchDates. The reducer then fills the ACH dates from the validated pair. Any
            // other date, or any date in the edit flow, is checked through AchValidateDates.
            if (action.isEditFlow || action.newDate != localDate) {
                CashStep1Service.Action.AchValidateDates(action.newDate, action.accountType)
            } else {
                CashStep1Service.Action.UpdateAchDates
            }
        }
        is Action.DismissDialog -> CashStep1Service.Action.DismissDialog
        is Action.LoadEditTransferFlow -> {
            // The reducer ignores the loaded data if the state is already in the edit flow.
            CashStep1Service.Action.LoadEditTransferFlow(action.editTransferData)
        }
    }

    /**
     * Applied to view actions before mapServiceAction, so filtered actions never reach the
     * service.
     */
    override val viewActionFilter: ObservableTransformer<Action, Action> =
        ObservableTransformer { it.applyIntentFilter() }

    /**
     * A new BiFunction is built on each read. Each one delegates to the companion's reduce with
     * this view model, because reduce needs its apply* helpers and the displayAch flag.
     */
    override val reducer: BiFunction<State, Result, State>
        get() = BiFunction { previousState, result -> reduce(this, previousState, result) }

    /**
     * All service work, such as calls and loading results, comes from CashStep1Service.state();
     * this class only maps actions in and reduces results out.
     */
    override val serviceState: ObservableTransformer<CashStep1Service.Action, Result>
        get() = service.state()

    companion object {

        // publish shares one upstream subscription between the two branches of
        // accountPairDataFilter, so every action is delivered to both branches without subscribing
        // to the source twice.
        fun Observable<Action>.applyIntentFilter(): ObservableSource<out Action> =
            publish { intent ->
                intent.accountPairDataFilter()
            }

        // Returns true for every action, so the filter built on it lets the whole merged stream
        // through.
        private fun acceptAll(it: Action): Boolean = true

        // Only the first GetAccountPairData request is let through.
        private fun Observable<Action>.accountPairDataFilter():
                ObservableSource<out Action> =
            Observable.mergeArray(
                ofType(Action.GetAccountPairData::class.java).take(1),
                notOfType(Action.GetAccountPairData::class.java)
            ).filter(::acceptAll)

        // Each branch returns the next state. The result of the `when` then always goes through
        // applyTaxes, so the tax fields are recomputed after every result, not only after amount
        // or switch changes.
        private fun reduce(
            viewModel: CashStep1ViewModel,
            previousState: State,
            result: Result
        ): State {
            // editorState records the simple class name of the last result handled. SubmitFailure
            // and AccountPairFailure overwrite it with the fully qualified name, and
            // DialogDismissed drops it by starting from previousState.
            var newState = previousState.copy(
                editorState = result::class.java.simpleName
            )

            newState = when (result) {
                is Result.PassThrough -> viewModel.applyPassThrough(newState, result)

                is Result.ValidatePairSuccess -> viewModel.applyValidatePairSuccess(
                    newState, result
                )

                is Result.AccountPairData -> viewModel.applyAccountPairData(newState, result)

                is Result.SubmitSuccess -> {

                    with(result) {
                        // Agreements, ACH date data and the edit-flow flag come from the state
                        // before this result. Everything else comes from the submit result.
                        val navigateToStep2 = Event.NavigateToStep2(
                            from = accountFrom,
                            to = accountTo,
                            year = contributionYear,
                            validatePairKey = validatedPairKey,
                            frequencyTitle = frequencyToDisplay,
                            frequencyToSubmit = frequencyToSubmit,
                            paymentType = paymentTypeToSubmit,
                            paymentTypeTitle = paymentTypeToDisplay,
                            amountToSubmit = amountToSubmit,
                            amountDisplayString = amountToDisplay,
                            startDate = date1,
                            endDate = date2,
                            bannerMessages = bannerMessages,
                            iraAgreements = previousState.agreements,
                            achValidateDatesData = previousState.achValidateDatesData,
                            isEditFlow = previousState.editTransferFlow
                        )
                        // The amount is parsed back from the formatted display string, so the
                        // state holds the amount as it was shown.
                        val state = newState.copy(
                            isLoading = false,
                            amount = result.amountToDisplay.formatStringToBigDecimal(),
                            dialogMessages = listOf()
                        )
                        // The state returned here is the local copy; the value that
                        // sendEventRequest returns is not used in this branch.
                        viewModel.sendEventRequest(navigateToStep2, state)
                        state
                    }
                }

                is Result.SubmitFailure -> {
                    // Banner messages go to the dialog list and field-level messages stay inline.
                    // The error text is taken from the server message, if any.
                    newState = newState.copy(
                        editorState = result::class.java.name,
                        isLoading = false,
                        errorMessage = result.serverMessage?.message,
                        dialogMessages = result.bannerMessages,
                        inlineMessages = result.inlineMessages
                    )
                    // Only the first inline message of the Amount type is passed on. If there is
                    // none, the event carries null.
                    val amountMsg = result.inlineMessages
                        .filterIsInstance<CashStep1ContinueActionProcessor.InlineMessage.Amount>()
                        .firstOrNull()
                        ?.text
                    viewModel.sendEventRequest(Event.UpdateAmountMessage(amountMsg), newState)
                    newState
                }

                is Result.DateChanged -> {
                    // dateFieldNumber 1 replaces the start date and 2 replaces the end date; the
                    // other date is kept from the previous state.
                    val date1 = if (result.data.dateFieldNumber == 1)
                        result.data.date
                    else previousState.dates.first.selectedDate

                    val date2 = if (result.data.dateFieldNumber == 2)
                        result.data.date
                    else previousState.dates.second.selectedDate

                    // The end date is always kept after the start date. For example, a start of
                    // the 10th with an end of the 9th or the 10th stores the 11th as the end. Show
                    // flags are carried over unchanged.
                    val dateList = Pair(
                        first = DateInfo(
                            show = previousState.dates.first.show,
                            selectedDate = date1
                        ),
                        second = DateInfo(
                            show = previousState.dates.second.show,
                            selectedDate = if (date2 <= date1) date1.plusDays(1) else date2
                        )
                    )
                    // The amount is also taken from the date result.
                    newState = newState.copy(
                        dates = dateList,
                        amount = result.data.amount
                    )

                    // The ACH re-check event is sent only when ACH was shown for the pair or by
                    // the last date check, and a "to" account exists. Event.DateChanged carries
                    // the same fields as Action.DateChanged, which mapServiceAction turns into a
                    // date check.
                    if ((previousState.validatedPairData?.isDisplayAch == true ||
                                previousState.achValidateDatesData?.isAchDateVisible == true)
                        && previousState.selectedTo != null
                    ) {
                        // Smart-cast to non-null by the check above.
                        val acctType = previousState.selectedTo.accountType
                        val isEditTransfer = previousState.editTransferFlow
                        val navigateToAchUpdate = Event.DateChanged(
                            date1,
                            accountType = acctType,
                            isEditFlow = isEditTransfer
                        )
                        viewModel.sendEventRequest(navigateToAchUpdate, newState)
                    }
                    newState


                }

                is Result.OpenFrequencySelector -> {
                    // Only editorState changes here. The list and the current choice are handed to
                    // the view as an event.
                    val items = previousState.frequencyList
                    val selectedItem = previousState.frequency
                    viewModel.sendEventRequest(
                        Event.ShowFrequencySelector(items, selectedItem),
                        newState
                    )
                    newState
                }

                is Result.FrequencySelected -> {
                    // Semi-monthly shows both dates, with the second one day after the first (a
                    // start on the 5th gives the 6th). Every other frequency shows only the first
                    // date. The start date is always kept.
                    val selectedFrequency = result.selectedItem
                    val newDate = previousState.dates.first.selectedDate
                    val dateList = if (selectedFrequency == MoveMoneyFrequency.SemiMonthly) {
                        Pair(
                            first = DateInfo(
                                true,
                                newDate
                            ), second = DateInfo(true, newDate.plusDays(1))
                        )
                    } else {
                        Pair(
                            first = DateInfo(
                                true,
                                newDate
                            ), second = DateInfo(false)
                        )
                    }
                    newState.copy(
                        frequency = selectedFrequency,
                        dates = dateList
                    )
                }

                is Result.PickerClick -> {

                    // Unlike the other event branches, the state after this result is whatever
                    // sendEventRequest returns.
                    viewModel.sendEventRequest(
                        Event.ShowAccountSelector(result.data),
                        newState
                    )
                }

                is Result.Loading -> {
                    // A new request clears the dialog messages and hides the banners until a
                    // result arrives.
                    newState.copy(
                        isLoading = true,
                        dialogMessages = listOf(),
                        showBannerMessages = false
                    )
                }


                is Result.AccountPairFailure -> {
                    // Losing the pair data drops both selected accounts, so a new pair must be
                    // chosen.
                    newState.copy(
                        editorState = result::class.java.name,
                        isLoading = false,
                        errorMessage = result.error.message,
                        selectedFrom = null,
                        selectedTo = null
                    )
                }

                is Result.AccountSelected -> {
                    // Picking either side clears the dialog messages.
                    newState = when (result.selector) {
                        AccountsUtil.SelectorType.FROM -> newState.copy(
                            selectedFrom = result.newSelectedAccount,
                            dialogMessages = listOf()
                        )
                        else -> newState.copy(
                            selectedTo = result.newSelectedAccount,
                            dialogMessages = listOf()
                        )
                    }
                    newState
                }

                is Result.ValidatePairFailure -> {
                    // Starts from a fresh State and keeps only the loaded account-pair data.
                    // Dates, frequency, amount, IRA fields and the edit-flow flag all go back to
                    // the State defaults, and the editorState taken from newState is replaced.
                    State(
                        editorState = result::class.java.simpleName,
                        isLoading = false,
                        selectedFrom = null,
                        selectedTo = null,
                        accountsPairData = previousState.accountsPairData,
                        errorMessage = result.error

                    )
                }

                is Result.AchValidateDatesSuccess -> viewModel.applyAchValidateDatesSuccess(
                    newState,
                    result
                )

                is Result.AchValidateDatesFailure -> viewModel.applyAchValidateDatesFailure(
                    newState,
                    result
                )

                is Result.AchDatesUpdated -> {
                    // Marks ACH as displayed and reuses the ACH dates from the validated pair,
                    // without a service call; this is the path for picking today outside the edit
                    // flow.
                    newState.copy(
                        achValidateDatesData = AchValidateDatesData(
                            true,
                            previousState.validatedPairData?.achDates
                        )
                    )
                }

                is Result.DialogDismissed -> {
                    // Dismissing only clears errorMessage, and only when there is one. It starts
                    // from previousState, so the editorState set earlier in reduce is dropped;
                    // with no error, nothing changes.
                    if (previousState.errorMessage.isNotNullNorEmpty())
                        previousState.copy(editorState = "DialogDismissed", errorMessage = null)
                    else
                        previousState
                }

                is Result.EditTransferFlowLoaded -> {
                    viewModel.applyEditTransferFlow(newState, result.editTransferData)
                }

            }
            // Runs for every branch, including the failure and dismissal branches.
            return viewModel.applyTaxes(newState)
        }

    }

    /**
     * Applies loaded edit data only once. While editTransferFlow is already true, the state comes
     * back untouched, so a repeated load does not overwrite what the user changed.
     */
    fun applyEditTransferFlow(
        previousState: State,
        editTransferData: EditTransferDataFormatted
    ): State {
        return if (previousState.editTransferFlow) {
            previousState
        } else {
            displayAch = editTransferData.isDisplayAch
            // With ACH shown, the first date is the ACH trade date, or today if there is no trade
            // date. The hidden second date is one day later; for example, a trade date of the 12th
            // gives the 13th.
            var minDate = LocalDate.now()
            if (displayAch) {
                AchValidateDatesData(
                    editTransferData.isDisplayAch,
                    editTransferData.achDates
                ).tradeDateString?.let {
                    minDate = DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter)
                }
            }
            val startDate = minDate.plusDays(1)
            val dateList = Pair(
                first = DateInfo(true, minDate),
                second = DateInfo(false, startDate)
            )
            val pAccount = editTransferData.fromAccount
            val rAccount = editTransferData.toAccount
            // OneTime is used when the loaded transfer has no frequency.
            val selectedFrequency: MoveMoneyFrequency =
                editTransferData.transferFrequency ?: MoveMoneyFrequency.OneTime
            val frequencies = editTransferData.frequencyList ?: listOf()
            val selectedAmount = editTransferData.transferAmount
            // Without ACH the stored transfer dates are used as they are. With ACH, the computed
            // trade-date pair replaces them.
            val selectedDates =
                if (displayAch) dateList else editTransferData.transferDates
            // Kept as validatePairKey, which mapServiceAction sends on Continue while in the edit
            // flow.
            val validatePairKey = editTransferData.changeKey
            val ynRecurringMoneyLink = editTransferData.isRecurringMoneyLink
            // Marks the edit flow as loaded and treats the pair as already validated, so the
            // amount field is shown without a pair-validation round trip.
            previousState.copy(
                isLoading = false,
                isNavigateToFailureScreen = false,
                selectedTo = rAccount,
                selectedFrom = pAccount,
                isFromIraAccount = false,
                showAmountField = true,
                isGD1ValidationSuccessful = true,
                amount = selectedAmount,
                achValidateDatesData = AchValidateDatesData(
                    isDisplayAch = editTransferData.isDisplayAch,
                    achDates = editTransferData.achDates
                ),
                dates = selectedDates,
                editTransferFlow = true,
                frequencyList = frequencies,
                frequency = selectedFrequency,
                dialogMessages = listOf(),
                validatePairKey = validatePairKey,
                isRecurringMoneyLink = ynRecurringMoneyLink
            )
        }
    }


    /**
     * Clearing achValidateDatesData makes achDisplayable false. After that, the ACH check on date
     * changes depends only on the validated pair's isDisplayAch.
     */
    fun applyAchValidateDatesFailure(
        newState: State,
        serviceResult: Result.AchValidateDatesFailure
    ): State = newState.copy(
        isLoading = false,
        errorMessage = serviceResult.error,
        achValidateDatesData = null
    )

    /**
     * Messages from the date check replace the dialog list, and become empty when the reply has no
     * date data.
     */
    fun applyAchValidateDatesSuccess(
        newState: State,
        serviceResult: Result.AchValidateDatesSuccess
    ): State = newState.copy(
        isLoading = false,
        dialogMessages = serviceResult.reply.achValidateDatesData?.messages.orEmpty(),
        achValidateDatesData = serviceResult.reply.achValidateDatesData?.apply {
            // apply sets the flag on the object held by the reply itself rather than on a copy,
            // using the displayAch value last written by pair validation or the edit flow.
            isAchDateVisible = displayAch
        }
    )

    /**
     * Each pass-through action updates only its own fields. Any other action type leaves the state
     * as it is.
     */
    fun applyPassThrough(newState: State, result: Result.PassThrough): State {
        return when (val act = result.action) {
            is Action.FededalTaxesSwitch -> {
                newState.copy(
                    iraDistributionFederalSwitchOn = act.isChecked
                )
            }

            is Action.StateTaxesSwitch -> {
                newState.copy(
                    iraDistributionStateSwitchOn = act.isChecked
                )
            }

            is Action.IraDistributionAmountTypeChanged -> {
                newState.copy(
                    iraDistributionTypeGross = act.isGross,
                )
            }

            is Action.IraYearSelected -> {
                newState.copy(
                    selectedIraYearIndex = act.index
                )
            }

            is Action.AmountChanged -> {
                newState.copy(
                    amount = act.amount
                )
            }

            is Action.PaymentTypeSelected -> {
                // The frequency list for the new payment type is looked up in the validated pair
                // data. The amount picker is shown only for OtherAmount.
                val frequencies = frequenciesForPaymentType(act.paymentType, newState.validatedPairData)
                newState.copy(
                    frequencyList = frequencies,
                    paymentType = act.paymentType,
                    showAmountPicker = act.paymentType == PaymentType.OtherAmount,
                )

            }
            else -> newState
        }
    }

    /**
     * Only the first account-pair data is stored, together with its transfer messages as dialog
     * messages. Later results leave the state unchanged, loading flag included, which matches the
     * filter that lets only the first request through.
     */
    fun applyAccountPairData(
        previousState: State,
        result: Result.AccountPairData
    ): State =
        if (previousState.accountsPairData == null) {
            val accountsPairData = result.reply.data
            val ctMessages =
                accountsPairData?.moveMoneyTransferMessageList ?: listOf()
            previousState.copy(
                isLoading = false,
                accountsPairData = accountsPairData,
                dialogMessages = ctMessages
            )
        } else {
            previousState
        }

    /**
     * Validates the chosen pair. An invalid-transaction message or any error-level message sends
     * the screen to the failure path. Otherwise the pair resets the date, amount, frequency,
     * payment-type and IRA fields of the form.
     */
    fun applyValidatePairSuccess(
        newState: State,
        serviceResult: Result.ValidatePairSuccess
    ): State {
        // Either an invalid-transaction message or any message flagged isError makes the pair
        // count as failed.
        val msg = serviceResult.reply.validatePairData?.invalidTransactionMessage
        val containsError =
            serviceResult.reply.validatePairData?.transfersMessageList?.any { message ->
                message.isError
            } ?: false
        if (msg != null || containsError) {
            // The server's messages come first, and the invalid-transaction text is appended as an
            // Error. For example, two warnings plus that text give three banner messages, the last
            // one an error. displayAch and the form fields are left as they were.
            val errorList = serviceResult.reply.validatePairData?.transfersMessageList.orEmpty()
                .toMutableList()
            msg?.let {
                errorList.add(TransferMessage(it, TransferMessageType.Error))
            }
            return newState.copy(
                isLoading = false,
                isNavigateToFailureScreen = true,
                selectedFrom = serviceResult.from,
                selectedTo = serviceResult.to,
                showBannerMessages = true,
                dialogMessages = errorList
            )
        }
        // Today is used when the server gives no earliest business date.
        var earliestAllowedDate =
            serviceResult.reply.validatePairData?.earliestBusinessDate ?: LocalDate.now()
        val isDisplayAch = serviceResult.reply.validatePairData?.isDisplayAch ?: false

        if (isDisplayAch) {
            // With ACH shown, the ACH trade date, if present, replaces the earliest business date.
            serviceResult.reply.validatePairData?.achDates?.tradeDateString?.let {
                earliestAllowedDate = DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter)
            }
        }

        // The first date is shown; the second is hidden and set one day later.
        val startDate = earliestAllowedDate.plusDays(1)
        val dateList = Pair(
            first = DateInfo(true, earliestAllowedDate),
            second = DateInfo(false, startDate)
        )

        // A mandatory-payment "to" account (OCL or PAL) shows the payment-type picker instead of
        // the amount field, and starts on PaymentDue with its frequencies.
        val isMandatoryPayment = serviceResult.to.isOCL || serviceResult.to.isPAL
        val defaultPaymentType = PaymentType.PaymentDue
        // Built from the same per-payment-type frequency entries.
        val paymentTypes = paymentTypesOf(serviceResult.reply.validatePairData)
        val showAmountField = !isMandatoryPayment
        val frequencies: List<MoveMoneyFrequency> = if (isMandatoryPayment) {
            // frequencies for PaymentDue
            frequenciesForPaymentType(defaultPaymentType, serviceResult.reply.validatePairData)
        } else {
            // top level frequencies
            serviceResult.reply.validatePairData?.frequencyList ?: listOf()
        }

        // Years are sorted ascending.
        val iraYears =
            serviceResult.reply.validatePairData?.contributionYears?.sorted() ?: listOf()


        // The year index is -1 when there are no years. An old index that is out of range goes
        // back to 0. For example, an old index of 2 with only 2 years gives 0.
        val selectedYearIndex = if (iraYears.isEmpty())
            -1
        else
            if (newState.selectedIraYearIndex == -1 || newState.selectedIraYearIndex >= iraYears.size) 0 else newState.selectedIraYearIndex

        val contributionDetails =
            serviceResult.reply.validatePairData?.contributionDetailList.orEmpty()

        // Contribution details count only for an IRA "to" account.
        val iraContributionTransactionPresent =
            serviceResult.to.isIraAccount && contributionDetails.isNotEmpty()

        // The year picker needs an IRA "to" account and at least one year. The state's
        // iraDistributionTaxPresent is then set if either this or the contribution condition
        // holds.
        val iraDistributionTaxPresent =
            serviceResult.to.isIraAccount && iraYears.isNotEmpty()

        // Written only on the non-error path, before any later ACH date result reads it.
        displayAch = serviceResult.reply.validatePairData?.isDisplayAch ?: false

        // A newly validated pair clears the amount and resets to OneTime, the default payment
        // type, a hidden amount picker and the non-edit flow. The stored pair data has its
        // earliest business date replaced by the date computed above.
        var newState = newState.copy(
            isLoading = false,
            isNavigateToFailureScreen = false,
            selectedTo = serviceResult.to,
            selectedFrom = serviceResult.from,
            validatedPairData = serviceResult.reply.validatePairData?.copy(
                earliestBusinessDate = earliestAllowedDate
            ),
            achValidateDatesData = AchValidateDatesData(
                isDisplayAch = serviceResult.reply.validatePairData?.isDisplayAch,
                achDates = serviceResult.reply.validatePairData?.achDates
            ),
            isFromIraAccount = serviceResult.from.isIraAccount,
            iraContributionTransactionPresent = iraContributionTransactionPresent,
            iraDistributionTaxPresent = iraContributionTransactionPresent || iraDistributionTaxPresent,
            showIraYearPicker = iraDistributionTaxPresent,
            iraYearItems = iraYears,
            selectedIraYearIndex = selectedYearIndex,
            iraContributionDetails = contributionDetails,
            showPaymentTypePicker = isMandatoryPayment,
            paymentType = defaultPaymentType,
            paymentTypeList = paymentTypes,
            showAmountField = showAmountField,
            showAmountPicker = false,
            amount = null,
            isGD1ValidationSuccessful = true,
            dialogMessages = serviceResult.reply.validatePairData?.transfersMessageList.orEmpty(),
            frequencyList = frequencies,
            frequency = MoveMoneyFrequency.OneTime,
            dates = dateList,
            agreements = serviceResult.agreements,
            editTransferFlow = false
        )

        // showIraDistributionSection is read from the state just built. When true, the IRA
        // distribution figures are filled in, with an empty value for each missing amount or state
        // code, and the tax mode starts as gross.
        if (newState.showIraDistributionSection) {
            val iraFMVCurrentYear = serviceResult.reply.validatePairData?.distributionDetail
            val currentYearContrb = serviceResult.reply.validatePairData?.tweDetails?.customerAccountInfo
                ?.currentYearDistAmount.orEmpty()
            val priorYearCntrb = serviceResult.reply.validatePairData?.tweDetails?.customerAccountInfo
                ?.previousYearDistAmount.orEmpty()
            val ssWithheldType = false
            val rmdAmt = serviceResult.reply.validatePairData?.tweDetails?.customerAccountInfo
                ?.currentYearRequiredMinimumDistAmount.orEmpty()
            val sWithholdingCode = serviceResult.reply.validatePairData?.tweDetails?.stateCode.orEmpty()

            newState = newState.copy(
                iraFMVCurrentYear = iraFMVCurrentYear,
                currentYearContrb = currentYearContrb,
                priorYearCntrb = priorYearCntrb,
                ssWithheldType = ssWithheldType,
                rmdAmt = rmdAmt,
                iraDistributionTypeGross = true,
                sWithholdingCode = sWithholdingCode,
            )
        }

        // Sends a null amount message whenever a pair validates without errors. The returned value
        // is not used.
        sendEventRequest(Event.UpdateAmountMessage(null), newState)
        return newState
    }

    /**
     * Uses the first entry whose payment type matches. The list is empty when the data is null, no
     * entry matches, or the entry has no list.
     */
    fun  frequenciesForPaymentType(
        paymentType: PaymentType,
        data: ValidatePairData?
    ): List<MoveMoneyFrequency> {
        return data?.frequencyListByPaymentType
            ?.firstOrNull { it.paymentType == paymentType }
            ?.frequencyListInString
            ?: listOf()
    }

    /**
     * Entries without a payment type are skipped, and the order of the rest is kept.
     */
    fun paymentTypesOf(
        data: ValidatePairData?
    ): List<PaymentType> {
        return data?.frequencyListByPaymentType
            ?.mapNotNull { it.paymentType }
            ?: listOf()
    }

    /**
     * ACH dates are shown only for one-time transfers whose date data reports them visible;
     * missing date data counts as not displayable.
     */
    override fun achDisplayable(state: State): Boolean =
        state.frequency == MoveMoneyFrequency.OneTime &&
                state.achValidateDatesData?.shouldAchDatesVisible() == true

    // Returns transform(this) when predicate holds, otherwise this unchanged.
    fun <T> T.applyIf(predicate: (T) -> Boolean, transform: (T) -> T): T =
        if (predicate(this)) transform(this) else this

    /**
     * Only when the IRA distribution section is shown are the federal and state rates read from
     * tweDetails through taxCalculator, then the amounts are worked out from the switches, gross
     * mode and current amount, and then the totals. When the section is hidden, the tax fields
     * keep their previous values.
     */
    fun applyTaxes(state: State): State =
        state.applyIf(
            predicate = { state.showIraDistributionSection },
            transform = { startState ->
                val totalTaxableAmount = startState.amount

                val taxPercentageFederal = taxCalculator.effectiveFederalTaxRate(
                    startState.validatedPairData?.tweDetails
                )
                val taxPercentageState = taxCalculator.effectiveStateTaxRate(
                    startState.validatedPairData?.tweDetails
                )

                val taxAmounts = taxCalculator.calculateTaxAmounts(
                    federalEnabled = startState.iraDistributionFederalSwitchOn,
                    stateEnabled = startState.iraDistributionStateSwitchOn,
                    federalRate = taxPercentageFederal,
                    stateRate = taxPercentageState,
                    grossMode = startState.iraDistributionTypeGross,
                    totalAmount = totalTaxableAmount
                )

                val summary = taxCalculator.calculateTaxSummary(
                    totalAmount = totalTaxableAmount,
                    federalAmount = taxAmounts.federalAmount,
                    stateAmount = taxAmounts.stateAmount,
                    grossMode = startState.iraDistributionTypeGross
                )
                startState.copy(
                    taxPercentageFederal = taxPercentageFederal,
                    taxAmountFederal = taxAmounts.federalAmount,
                    taxPercentageState = taxPercentageState,
                    taxAmountState = taxAmounts.stateAmount,
                    taxGrossAmount = summary.grossAmount,
                    taxNetAmount = summary.netAmount,
                    taxWithHolding = summary.withholding,
                    taxTotal = summary.totalAmount,
                )
            }
        )

}
