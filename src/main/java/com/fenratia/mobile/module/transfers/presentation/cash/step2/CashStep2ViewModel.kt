/*
 * Drives the second step of a cash transfer, where the user reviews the transfer and consents to
 * agreements before submitting. View actions pass through a filter that admits only the first
 * LoadScreen, are mapped to service actions, and are turned into results by the service's state
 * transformer. The companion reduce folds each result into a new State. LoadScreen fills the state
 * from the initial arguments, and consent and expansion actions rewrite the agreement rows. Submit
 * copies the stored arguments into a service action, and the success result hands a
 * NavigateToStep3 event to sendEventRequest. submitCount, raised by both submit results, decides
 * whether an agreement without consent is shown as an error.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step2

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.data.model.Agreement
import com.fenratia.mobile.module.transfers.data.model.Agreements
import com.fenratia.mobile.module.transfers.domain.cash.CashStep2Service
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.views.OnAchDisplayable
import com.fenratia.mobile.module.transfers.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

/**
 * Holds no mutable fields of its own: every State comes from defaultViewState or from reduce, and
 * the agreement list is always replaced, never changed in place.
 */
class CashStep2ViewModel @Inject constructor(private val service: CashStep2Service) :
    AbstractActionStateEventViewModel<CashStep2View.Action, CashStep2View.Event, CashStep2View.State, CashStep2Service.Action, CashStep2Service.Result>(),
    OnAchDisplayable<CashStep2View.State> {
    /**
     * Only loading is set here, so every other field keeps the State defaults until a LoadScreen
     * result fills it.
     */
    override val defaultViewState = CashStep2View.State(
        loading = false
    )
    /**
     * Returns the transformer declared below on each read.
     */
    override val viewActionFilter: ObservableTransformer<CashStep2View.Action, CashStep2View.Action>
        get() = viewActionFilterTransformer


    // Only the first LoadScreen action is let through; all other actions pass unchanged.
    private val viewActionFilterTransformer: ObservableTransformer<CashStep2View.Action, CashStep2View.Action> = ObservableTransformer { actions ->
        actions.publish { shared ->
            Observable.mergeArray(
                shared.ofType(CashStep2View.Action.LoadScreen::class.java).take(1),
                shared.notOfType(CashStep2View.Action.LoadScreen::class.java)
            )
        }
    }

    /**
     * Calls service.state() again on every read of this property.
     */
    override val serviceState: ObservableTransformer<CashStep2Service.Action, CashStep2Service.Result>
        get() = service.state()

    override val reducer: BiFunction<CashStep2View.State, CashStep2Service.Result, CashStep2View.State>
        get() {
            // The reducer captures this instance so the static reduce can reach sendEventRequest
            // and the private toAgreementStates.
            val model = this
            return BiFunction { previousState: CashStep2View.State, result: CashStep2Service.Result ->
                reduce(
                    model,
                    previousState,
                    result
                )
            }
        }


    /**
     * Each view action maps to exactly one service action. Most simply wrap the view action, but
     * SubmitClicked is assembled from the state the action carries.
     */
    override fun mapServiceAction(action: CashStep2View.Action): CashStep2Service.Action {
        return when (action) {
            is CashStep2View.Action.AgreementExpandedChanged -> CashStep2Service.Action.AgreementExpandedChanged(
                action
            )
            is CashStep2View.Action.AgreementConsentChanged -> CashStep2Service.Action.AgreementConsentChanged(
                action
            )

            is CashStep2View.Action.LoadScreen -> CashStep2Service.Action.LoadScreen(action)

            is CashStep2View.Action.SubmitClicked -> {
                // initialArguments is null until a LoadScreen result has stored it, so every field
                // below needs a fallback.
                val initialArguments = action.state.initialArguments

                // When initialArguments is null, the fallbacks are an empty pair key, a zero
                // amount, a OneTime frequency, today's date, a non-edit flow, a non-third-party
                // transfer and a gross IRA distribution type.
                CashStep2Service.Action.SubmitClicked(
                    paymentTypeToSubmit = initialArguments?.paymentTypeToSubmit,
                    contributionYear = initialArguments?.contributionYear,
                    validatedPairKey = initialArguments?.validatedPairKey ?: "",
                    amountToSubmit = initialArguments?.amountToSubmit ?: BigDecimal.ZERO,
                    frequencyToSubmit = initialArguments?.frequencyToSubmit ?: MoveMoneyFrequency.OneTime,
                    date1 = initialArguments?.date1 ?: LocalDate.now(),
                    date2 = initialArguments?.date2,
                    agreements = action.state.agreements,
                    settlementDate = initialArguments?.achValidateDates?.postDateString?.let {
                        // The post date string is parsed with moreCompactDateFormatter; a missing
                        // string gives a null settlementDate rather than a fallback.
                        DateUtils.toLocalDate(
                            it, DateUtils.moreCompactDateFormatter
                        )
                    },
                    isEditFlow = initialArguments?.isEditFlow ?: false,
                    isThirdPartyTransfer = initialArguments?.isThirdPartyTransfer ?: false,
                    thirdPartyToAccountNickName = initialArguments?.thirdPartyToAccountNickName ?: "",
                    thirdPartyToAccountId = initialArguments?.thirdPartyToAccountId ?: "",
                    thirdPartyLastName = initialArguments?.thirdPartyLastName ?: "",
                    thirdPartyPhoneNumber = initialArguments?.thirdPartyPhoneNumber ?: "",
                    iraDistributionSummaryDetails = initialArguments?.iraDistributionSummaryDetails,
                    iraDistributionTypeGross = initialArguments?.iraDistributionTypeGross ?: true
                )
            }
            is CashStep2View.Action.DismissDialog -> CashStep2Service.Action.DismissDialog
        }
    }

    companion object {
        fun reduce(
            model: CashStep2ViewModel,
            previousState: CashStep2View.State,
            result: CashStep2Service.Result
        ): CashStep2View.State {
            // All branches but DialogDismissed build on this copy; DialogDismissed works from
            // previousState directly.
            var newState = previousState.copy()

            return when (result) {
                is CashStep2Service.Result.Loading -> newState.copy(loading = true)

                is CashStep2Service.Result.AgreementExpandedChanged -> {
                    // Only the row at this position changes. A position outside the list matches
                    // no index, so the list comes back unchanged.
                    val position = result.viewAction.position
                    val isExpanded = result.viewAction.isExpanded

                    val updatedAgreements = newState.agreements.mapIndexed { index, item ->
                        if (index == position) {
                            item.copy(isExpanded = isExpanded)
                        } else {
                            item
                        }
                    }

                    // Any change to an agreement hides the banner that LoadScreen made visible.
                    newState.copy(isBannerMessageVisible = false, agreements = updatedAgreements)
                }

                is CashStep2Service.Result.AgreementConsentChanged -> {
                    val position = result.viewAction.position
                    val isConsenting = result.viewAction.isConsenting

                    // Only the first agreement still lacking consent is expanded.
                    var isExpandedSet = false
                    // Example: three rows with no consent, and the user consents at position 0.
                    // Row 0 becomes consenting and collapsed, row 1 is the first without consent
                    // and expands, and row 2 collapses.
                    val updatedAgreements = newState.agreements.mapIndexed { index, item ->
                        val isItemConsenting = if (index == position) {
                            isConsenting
                        } else {
                            item.isConsenting
                        }

                        val shouldExpand = !isExpandedSet && !isItemConsenting
                        // Once a row has expanded, the flag stays true, so later rows without
                        // consent stay collapsed.
                        isExpandedSet = isExpandedSet || shouldExpand

                        // Rows without consent are flagged as errors only after at least one
                        // submit; before that the user sees no error while scrolling through them.
                        item.copy(
                            isConsenting = isItemConsenting,
                            isExpanded = shouldExpand,
                            isError = !isItemConsenting && (newState.submitCount > 0)
                        )
                    }

                    newState.copy(
                        isBannerMessageVisible = false,
                        agreements = updatedAgreements
                    )
                }

                is CashStep2Service.Result.SubmitSuccess -> {
                    // Account names, year, third-party and reporting flags come from the state set
                    // at LoadScreen, while the pair key, display values, dates, messages and IRA
                    // details come from the service result.
                    val fromAccountName = newState.fromAccount
                    val toAccountName = newState.toAccount
                    val contributionYear = newState.contributionYear
                    val validatedPairKey = result.validatedPairKey
                    val amount = result.amountToDisplay
                    val paymentType = result.paymentTypeToDisplay
                    val frequency = result.frequencyToDisplay
                    val date1 = result.date1
                    val date2 = result.date2
                    val messages = result.messages
                    val achDates = newState.initialArguments?.achValidateDates
                    val isThirdPartyTransfer = newState.initialArguments?.isThirdPartyTransfer ?: false
                    val thirdPartyLastName = newState.thirdPartyLastName
                    val thirdPartyPhoneNumber = newState.thirdPartyPhoneNumber
                    val iraDistributionSummaryDetails = result.iraDistributionSummaryDetails
                    val isNonReportableTransfer = newState.isNonReportableTransfer
                    val isTweAndDistributionShown = newState.isTweAndDistributionShown
                    val nav = CashStep2View.Event.NavigateToStep3(
                        fromAccountName,
                        toAccountName,
                        contributionYear,
                        validatedPairKey,
                        frequency,
                        paymentType,
                        amount,
                        date1,
                        date2,
                        messages,
                        achDates,
                        isThirdPartyTransfer,
                        thirdPartyLastName,
                        thirdPartyPhoneNumber,
                        iraDistributionSummaryDetails,
                        isNonReportableTransfer,
                        isTweAndDistributionShown
                    )
                    // loading is cleared, messages emptied and submitCount raised before the event
                    // goes out, so the event is paired with the finished state.
                    newState = newState.copy(
                        loading = false,
                        messages = emptyList(),
                        submitCount = newState.submitCount + 1
                    )
                    // The navigation event is handed to sendEventRequest together with this new
                    // state, and the same state is then returned as the reducer output.
                    model.sendEventRequest(nav, newState)
                    newState
                }

                is CashStep2Service.Result.SubmitFailure -> {

                    // Unlike the consent branch, every row without consent is expanded and flagged
                    // here, so several rows can be open at once.
                    val updatedAgreements = newState.agreements.map { item ->
                        item.copy(
                            isExpanded = !item.isConsenting,
                            isError = !item.isConsenting
                        )
                    }

                    // A null serverMessage leaves errorMessage null, and the banner shows the
                    // result's bannerMessages in place of the earlier messages.
                    newState.copy(
                        loading = false,
                        errorMessage = result.serverMessage?.message,
                        isBannerMessageVisible = true,
                        messages = result.bannerMessages,
                        agreements = updatedAgreements,
                        submitCount = newState.submitCount + 1
                    )
                }

                is CashStep2Service.Result.LoadScreen -> {
                    val initialArguments = result.viewAction.initialArguments
                    // A non-OneTime frequency can switch on agreement rows through
                    // isConsentRequiredOnRecurrence in toAgreementStates.
                    val isFrequencyIsOneTime = initialArguments.frequencyToSubmit == MoveMoneyFrequency.OneTime
                    // If any agreement detail carries an error, reduce returns at once with only
                    // isFTUError set. loading, the accounts and the agreement rows stay as they
                    // were, and initialArguments is not stored.
                    if (initialArguments.agreements.details.any { agr -> agr.isError }) {
                        return newState.copy(isFTUError = true)
                    }
                    // The banner is made visible with the messages from the initial arguments, and
                    // initialArguments is kept for later submits and for achDisplayable.
                    newState.copy(
                        loading = false,
                        fromAccount = initialArguments.fromAccountTruncatedName,
                        toAccount = initialArguments.toAccountTruncatedName,
                        contributionYear = initialArguments.contributionYear,
                        paymentTypeToDisplay = initialArguments.paymentTypeToDisplay,
                        amountToDisplay = initialArguments.amountToDisplay,
                        frequencyToDisplay = initialArguments.frequencyToDisplay,
                        date1 = initialArguments.date1,
                        date2 = initialArguments.date2,
                        isBannerMessageVisible = true,
                        messages = initialArguments.messages,
                        agreements = model.toAgreementStates(
                            initialArguments.agreements,
                            isFrequencyIsOneTime
                        ),
                        initialArguments = initialArguments,
                        thirdPartyLastName = initialArguments.thirdPartyLastName,
                        thirdPartyPhoneNumber = initialArguments.thirdPartyPhoneNumber,
                        iraDistributionSummaryDetails = initialArguments.iraDistributionSummaryDetails,
                        isNonReportableTransfer = initialArguments.isNonReportableTransfer,
                        isTweAndDistributionShown = initialArguments.isTweAndDistributionShown,
                    )
                }

                is CashStep2Service.Result.DialogDismissed -> {
                    // Dismissing resets a non-empty errorMessage to an empty string; otherwise the
                    // previous state instance itself is returned.
                    if (previousState.errorMessage.isNotNullNorEmpty()) {
                        previousState.copy(errorMessage = "")
                    } else {
                        previousState
                    }
                }
            }
        }
    }

    private fun toAgreementStates(
        agreements: Agreements,
        isFrequencyIsOneTime: Boolean
    ): List<CashStep2View.AgreementState> {
        // Rows are built only when agreements are available and consent is required, either always
        // or on recurrence with a frequency other than OneTime. Example: available, not always
        // required, required on recurrence: OneTime gives no rows, and any other frequency builds
        // rows.
        return if (!agreements.isAgreementAvailable || (!agreements.isConsentRequired && !(agreements.isConsentRequiredOnRecurrence && !isFrequencyIsOneTime))) listOf() else {
            agreements.details.let {
                // Every row starts without consent, and only the first is expanded; header, body
                // and isHtml are copied into a new Agreement.
                if (it.isEmpty()) listOf() else it.mapIndexed { i, agreement ->
                    CashStep2View.AgreementState(
                        agreement = Agreement(agreement.header, agreement.body, agreement.isHtml),
                        isConsenting = false,
                        isExpanded = i == 0
                    )
                }
            }
        }
    }

    override fun achDisplayable(state: CashStep2View.State): Boolean {
        // The check compares the display string with "OneTime" rather than the enum used
        // elsewhere. A null initialArguments or null ACH dates makes the safe-call chain null,
        // which is not true, so the result is false.
        return state.frequencyToDisplay == "OneTime" && (state.initialArguments?.achValidateDates?.shouldAchDatesVisible() == true)
    }
}
