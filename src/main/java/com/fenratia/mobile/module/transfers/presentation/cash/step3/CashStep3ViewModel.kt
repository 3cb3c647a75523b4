/*
 * Drives the cash step 3 screen: view actions are filtered, mapped one to one onto service actions
 * and run through the service's transformer, and each result is folded into State by the reducer.
 * These pieces are handed to AbstractActionStateEventViewModel, which connects them. A LoadScreen
 * result copies the initial arguments into State, while a ButtonClicked result leaves State
 * unchanged and sends a navigation event. achDisplayable derives from a State whether the ACH
 * dates should be shown.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step3

import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.domain.cash.CashStep3Service
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3View.Action
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3View.Event
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3View.State
import com.fenratia.mobile.module.transfers.presentation.cash.views.OnAchDisplayable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CashStep3ViewModel @Inject constructor(
    private val service: CashStep3Service
) : AbstractActionStateEventViewModel<Action, Event, State, CashStep3Service.Action, CashStep3Service.Result>(),
    OnAchDisplayable<State> {

    /**
     * Only the first constructor argument is given here, and a LoadScreen result sets that same
     * argument back to false.
     */
    override val defaultViewState: State = State(false)

    override fun mapServiceAction(action: Action): CashStep3Service.Action =
        when (action) {
            is Action.LoadScreen -> CashStep3Service.Action.LoadScreen(action)
            is Action.ButtonClicked -> CashStep3Service.Action.ButtonClicked(action)
        }

    /**
     * A getter, so service.state() is asked for its transformer on each read of this property.
     */
    override val serviceState: ObservableTransformer<CashStep3Service.Action, CashStep3Service.Result>
        get() = service.state()

    // Lets only the first LoadScreen action through; all other actions pass unchanged.
    override val viewActionFilter: ObservableTransformer<Action, Action> = ObservableTransformer {
        // publish shares one upstream subscription between both branches, so each action reaches
        // exactly one of them; take(1) then completes the LoadScreen branch, so a second
        // LoadScreen never reaches the service.
        it.publish {
            Observable.mergeArray(
                it.ofType(Action.LoadScreen::class.java).take(1),
                it.notOfType(Action.LoadScreen::class.java)
            )
        }
    }

    override val reducer: BiFunction<State, CashStep3Service.Result, State>
        get() = BiFunction { previousState: State, result: CashStep3Service.Result ->
            val state = previousState.copy()
            when (result) {
                is CashStep3Service.Result.LoadScreen -> {
                    val initialArguments = result.viewAction.initialArguments
                    // Arguments are positional, so their order must match State's constructor;
                    // reordering State's properties would silently shift values wherever the types
                    // line up.
                    state.copy(
                        false,
                        initialArguments.accountFrom,
                        initialArguments.accountTo,
                        initialArguments.contributionYear,
                        initialArguments.amountToDisplay,
                        initialArguments.frequencyToDisplay,
                        initialArguments.paymentTypeToDisplay,
                        initialArguments.date1,
                        initialArguments.date2,
                        initialArguments.messages,
                        initialArguments.achValidateDates,
                        initialArguments.thirdPartyLastName,
                        initialArguments.thirdPartyPhoneNumber,
                        initialArguments.iraDistributionSummaryDetails,
                        initialArguments.isNonReportableTransfer,
                        initialArguments.isTweAndDistributionShown
                    )
                }

                is CashStep3Service.Result.ButtonClicked -> {
                    // There is no else branch: with neither flag set no event is sent, and with
                    // both set only NavigateToNewTransfer goes out because it is checked first.
                    when {
                        result.viewAction.isNewTransfer -> {
                            sendEventRequest(Event.NavigateToNewTransfer, state)
                        }

                        result.viewAction.isViewTransfer -> {
                            sendEventRequest(Event.NavigateToViewTransfer, state)
                        }
                    }

                    // Every button click returns the state unchanged; navigation happens only
                    // through the event.
                    state
                }
            }
        }

    /**
     * True only when frequencyToDisplay is exactly "OneTime" and achValidateDates is non-null and
     * reports shouldAchDatesVisible; any other frequency string, or "OneTime" with null dates,
     * gives false.
     */
    override fun achDisplayable(state: State): Boolean {
        return when {
            state.frequencyToDisplay == "OneTime" -> {
                state.achValidateDates?.let { achDates ->
                    achDates.shouldAchDatesVisible()
                } ?: false
            }
            else -> {
                false
            }
        }
    }
}
