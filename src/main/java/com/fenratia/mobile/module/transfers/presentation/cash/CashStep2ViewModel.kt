/*
 * Runs the second step of a cash transfer. It turns view actions into service actions, passes them
 * through the service's state transformer, and folds each service result into a new screen state
 * in the reducer. A LoadScreen result fills the state from the initial arguments and builds the
 * agreement rows. Consent and expand toggles rewrite those rows. A successful submit emits a
 * navigation event, while a failed one flags the agreements that still lack consent. Only the
 * first LoadScreen action reaches the service, so a later reload cannot rebuild the agreements and
 * wipe consent the user already gave.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.domain.cash.CashStep2Service
import com.fenratia.mobile.module.transfers.domain.cash.processors.ValidatePairActionProcessor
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
 * Also implements OnAchDisplayable, so views can ask this state type whether to show the ACH date
 * section.
 */
class CashStep2ViewModel @Inject constructor(val service: CashStep2Service) :
    AbstractActionStateEventViewModel<CashStep2View.Action, CashStep2View.Event, CashStep2View.State, CashStep2Service.Action, CashStep2Service.Result>(),
    OnAchDisplayable<CashStep2View.State> {
    /**
     * Compares the displayed frequency text with the name of the OneTime constant, not with the
     * frequency that is submitted. Any other frequency hides the section.
     */
    override fun achDisplayable(state: CashStep2View.State): Boolean {
        val isOneTimeOnly = state.frequencyToDisplay == MoveMoneyFrequency.OneTime.name
        return if (isOneTimeOnly) {
            // A missing initialArguments or achValidateDates counts as not displayable.
            state.initialArguments?.achValidateDates?.shouldAchDatesVisible() ?: false
        } else {
            false
        }
    }

    /**
     * A single instance is built once, so every read of defaultViewState returns the same object.
     */
    private val defaultState = CashStep2View.State(loading = false)

    override val defaultViewState: CashStep2View.State
        get() = defaultState

    override val reducer: BiFunction<CashStep2View.State, CashStep2Service.Result, CashStep2View.State>
        get() = BiFunction { state, result ->
            var nextState = state.copy()
            when (result) {
                is CashStep2Service.Result.LoadScreen -> {
                    val fromAccount = result.viewAction.initialArguments.accountFrom
                    val toAccount = result.viewAction.initialArguments.accountTo
                    val contributionYear = result.viewAction.initialArguments.contributionYear
                    val paymentTypeToDisplay = result.viewAction.initialArguments.paymentTypeToDisplay
                    val amountToDisplay = result.viewAction.initialArguments.amountToDisplay
                    val frequencyToDisplay = result.viewAction.initialArguments.frequencyToDisplay
                    val date1 = result.viewAction.initialArguments.date1
                    val date2 = result.viewAction.initialArguments.date2
                    val messages = result.viewAction.initialArguments.messages
                    val agreementsData = result.viewAction.initialArguments.agreements
                    val initialArguments = result.viewAction.initialArguments
                    // Taken from the submitted frequency. It decides whether agreements that need
                    // consent only on recurrence get rows.
                    val isFrequencyIsOneTime = initialArguments.frequencyToSubmit == MoveMoneyFrequency.OneTime

                    // The agreement rows are rebuilt from scratch with no consent given. Because
                    // viewActionFilter admits only one LoadScreen, this happens once per view
                    // model.
                    nextState = nextState.copy(
                        loading = false,
                        fromAccount = fromAccount,
                        toAccount = toAccount,
                        contributionYear = contributionYear,
                        paymentTypeToDisplay = paymentTypeToDisplay,
                        amountToDisplay = amountToDisplay,
                        date1 = date1,
                        date2 = date2,
                        frequencyToDisplay = frequencyToDisplay,
                        bannerMessageVisible = true,
                        agreements = buildAgreementStates(agreementsData, isFrequencyIsOneTime),
                        messages = messages,
                        initialArguments = initialArguments
                    )
                }
                is CashStep2Service.Result.Loading -> {
                    // Only the loading flag changes, so the fields already shown stay visible
                    // while work is in progress.
                    nextState = nextState.copy(
                        loading = true
                    )
                }
                is CashStep2Service.Result.SubmitSuccess -> {
                    // Accounts and contribution year come from the state set at load. Amount,
                    // type, frequency, dates and messages come from the service result.
                    val fromAccount = state.fromAccount
                    val toAccount = state.toAccount
                    val contributionYear = state.contributionYear
                    val validatedPairKey = result.validatedPairKey
                    val amountToDisplay = result.amountToDisplay
                    val paymentTypeToDisplay = result.paymentTypeToDisplay
                    val frequencyToDisplay = result.frequencyToDisplay
                    val date1 = result.date1
                    val date2 = result.date2
                    val messages = result.messages
                    val data = state.initialArguments?.achValidateDates
                    val event = CashStep2View.Event.NavigateToStep3(
                        fromAccount = fromAccount,
                        toAccount = toAccount,
                        contributionYear = contributionYear,
                        validatePairKey = validatedPairKey,
                        amountToDisplay = amountToDisplay,
                        paymentTypeToDisplay = paymentTypeToDisplay,
                        frequencyToDisplay = frequencyToDisplay,
                        date1 = date1,
                        date2 = date2,
                        messages = messages,
                        achValidateDates = data
                    )
                    // submitCount grows on both success and failure. Once it is above zero, the
                    // consent handler shows errors on rows that lack consent.
                    nextState = nextState.copy(
                        loading = false,
                        messages = emptyList(),
                        submitCount = state.submitCount + 1
                    )
                    // The event is sent together with the state after this update, with loading
                    // off and messages cleared.
                    sendEventRequest<CashStep2View.Event>(
                        event = event,
                        state = nextState
                    )
                }
                is CashStep2Service.Result.SubmitFailure -> {
                    // Every row without consent is expanded and marked with an error, and
                    // consented rows collapse. For example, consent [true, false, false] gives
                    // expanded and showError [false, true, true], so several rows can open at once
                    // here.
                    val agreement = state.agreements.map {
                        val consenting = it.consenting
                        it.copy(
                            expanded = !consenting,
                            showError = !consenting
                        )
                    }
                    // Null when the server sent no message, which leaves errorMessage null rather
                    // than unchanged.
                    val serverMessage = result.serverMessage?.message
                    nextState = nextState.copy(
                        loading = false,
                        errorMessage = serverMessage,
                        bannerMessageVisible = true,
                        messages = result.bannerMessages,
                        agreements = agreement,
                        submitCount = state.submitCount + 1
                    )
                }
                is CashStep2Service.Result.AgreementExpandedChanged -> {
                    // The position is the row's list index. An index outside the list matches no
                    // row and leaves every agreement as it was.
                    val toggledIndex = result.viewAction.position
                    val isExpanded = result.viewAction.isExpanded
                    val updatedAgreements = state.agreements.mapIndexed { index, item ->
                        if (index == toggledIndex) {
                            item.copy(expanded = isExpanded)
                        } else {
                            item
                        }
                    }
                    // Any agreement interaction hides the banner message.
                    nextState = state.copy(
                        bannerMessageVisible = false,
                        agreements = updatedAgreements
                    )
                }
                is CashStep2Service.Result.AgreementConsentChanged -> {
                    val toggledIndex = result.viewAction.position
                    // Records whether an earlier row has already taken the single expanded slot.
                    // For example, toggling index 2 to consent on [true, false, false] gives
                    // consent [true, false, true], and only row 1 expands.
                    var expandedNext = false
                    val updatedAgreements = state.agreements.mapIndexed { index, item ->
                        val consenting =
                            if (index == toggledIndex) {
                                result.viewAction.isConsenting
                            } else {
                                item.consenting
                            }
                        // Only the first agreement still lacking consent is expanded
                        val expanded = !expandedNext && !consenting
                        // Once set, the flag stays true, so every later row without consent stays
                        // collapsed.
                        expandedNext = expandedNext || expanded
                        item.copy(
                            consenting = consenting,
                            expanded = expanded,
                            showError = !consenting && state.submitCount > 0
                        )
                    }
                    // Like the expand toggle, a consent change hides the banner.
                    nextState = state.copy(
                        bannerMessageVisible = false,
                        agreements = updatedAgreements
                    )
                }
                is CashStep2Service.Result.DialogDismissed -> {
                    // Only a non-empty error is replaced, and it becomes an empty string rather
                    // than null. A null or empty error leaves the state equal to before.
                    if (state.errorMessage.isNotNullNorEmpty()) {
                        nextState = nextState.copy(errorMessage = "")
                    }
                }
            }
            nextState
        }

    // Lets only the first LoadScreen action through
    override val viewActionFilter = ObservableTransformer<CashStep2View.Action, CashStep2View.Action> { actions ->
        actions.publish { shared ->
            Observable.mergeArray(
                shared.ofType(CashStep2View.Action.LoadScreen::class.java).take(1),
                shared.notOfType(CashStep2View.Action.LoadScreen::class.java)
            )
        }
    }

    /**
     * Dismiss carries no data. The expand, consent and load actions wrap the view action
     * unchanged, so the reducer reads position and flags from it.
     */
    override fun mapServiceAction(action: CashStep2View.Action): CashStep2Service.Action = when (action) {
        is CashStep2View.Action.DismissDialog -> CashStep2Service.Action.DismissDialog
        is CashStep2View.Action.AgreementExpandedChanged -> CashStep2Service.Action.AgreementExpandedChanged(action)
        is CashStep2View.Action.AgreementConsentChanged -> CashStep2Service.Action.AgreementConsentChanged(action)
        is CashStep2View.Action.LoadScreen -> CashStep2Service.Action.LoadScreen(action)
        is CashStep2View.Action.SubmitClicked -> {
            // Everything is read from the state carried inside the action. When initialArguments
            // is null this sends an empty pair key, a zero amount, the OneTime frequency and
            // today's date, while payment type, contribution year and date2 stay null.
            CashStep2Service.Action.SubmitClicked(
                paymentType = action.state.initialArguments?.paymentTypeToSubmit,
                contributionYear = action.state.initialArguments?.contributionYear,
                validatedPairKey = action.state.initialArguments?.validatedPairKey ?: "",
                amountToSubmit = action.state.initialArguments?.amountToSubmit ?: BigDecimal.ZERO,
                frequencyToSubmit = action.state.initialArguments?.frequencyToSubmit ?: MoveMoneyFrequency.OneTime,
                date1 = action.state.initialArguments?.date1 ?: LocalDate.now(),
                date2 = action.state.initialArguments?.date2,
                agreements = action.state.agreements,
                postDateAdjusted = action.state.initialArguments?.achValidateDates?.postDateString?.let {
                    // Parsed with the compact formatter only when a post date string exists.
                    // Otherwise postDateAdjusted is null.
                    DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter)
                },
                isEditFlow = action.state.initialArguments?.isEditFlow ?: false
            )
        }
    }

    /**
     * Delegates to the service, and calls service.state() again on each read of this property.
     */
    override val serviceState: ObservableTransformer<CashStep2Service.Action, CashStep2Service.Result>
        get() = service.state()

    /**
     * Rows are built only when agreements are available, consent is required (always, or on
     * recurrence for a recurring transfer), and details exist. For example, with consent required
     * only on recurrence, a one-time transfer gets an empty list and a recurring one gets rows.
     */
    private fun buildAgreementStates(
        agreements: ValidatePairActionProcessor.Agreements,
        isFrequencyIsOneTime: Boolean
    ): List<CashStep2View.AgreementState> {
        val formattedAgreements = mutableListOf<CashStep2View.AgreementState>()

        if (agreements.isAgreementAvailable &&
            (agreements.isConsentRequired || (agreements.isConsentRequiredOnRecurrence && !isFrequencyIsOneTime)) &&
            agreements.details.isNotEmpty()
        ) {
            // Only the first agreement starts expanded
            var isExpanded = true
            // Each detail is copied into a new Agreement with its body, header and HTML flag.
            // Every row starts without consent.
            agreements.details.forEach { agreement ->
                val formattedAgreement = CashStep2View.AgreementState(
                    agreement = ValidatePairActionProcessor.Agreement(body = agreement.body, header = agreement.header, isHtml = agreement.isHtml),
                    consenting = false,
                    expanded = isExpanded
                )
                // Cleared after the first row, so only index 0 starts expanded.
                isExpanded = false
                formattedAgreements.add(formattedAgreement)
            }
        }
        // Returns an empty list, never null, when the conditions fail.
        return formattedAgreements
    }
}
