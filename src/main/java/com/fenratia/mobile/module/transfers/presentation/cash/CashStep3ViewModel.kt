/*
 * Drives the third cash-transfer screen: view actions are filtered so only the first LoadScreen
 * reaches the service, each remaining action is mapped one-to-one to a service action, and the
 * service's results are folded into the view state by the reducer. A LoadScreen result copies the
 * screen's initial arguments into the state and clears loading, while a ButtonClicked result keeps
 * the state and requests a navigation event. The view model also answers whether the ACH date
 * views should show for a given state.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.domain.cash.CashStep3Service
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.views.OnAchDisplayable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CashStep3ViewModel @Inject constructor(
    private val service: CashStep3Service
) : AbstractActionStateEventViewModel<CashStep3View.Action, CashStep3View.Event, CashStep3View.State, CashStep3Service.Action, CashStep3Service.Result>(),
    OnAchDisplayable<CashStep3View.State> {

    /**
     * True only for a one-time transfer, where the frequency text must equal the OneTime enum
     * name, whose ACH date data is present and reports its dates as visible; a null
     * achValidateDates gives false.
     */
    override fun achDisplayable(state: CashStep3View.State): Boolean =
        state.frequencyToDisplay == MoveMoneyFrequency.OneTime.name &&
                state.achValidateDates?.shouldAchDatesVisible() == true

    /**
     * publish shares one upstream subscription between both branches of splitOnLoadScreen, so the
     * view's action stream is subscribed once, not once per branch.
     */
    override val viewActionFilter: ObservableTransformer<CashStep3View.Action, CashStep3View.Action> =
        ObservableTransformer { it.publish { shared: Observable<CashStep3View.Action> -> splitOnLoadScreen(shared) } }

    /**
     * Starts with loading off; every other field keeps its State default until the first
     * LoadScreen result arrives.
     */
    override val defaultViewState: CashStep3View.State = CashStep3View.State(loading = false)

    /**
     * Each read of this getter builds a new BiFunction that passes this view model to reduceState,
     * which the ButtonClicked branch needs in order to send events.
     */
    override val reducer: BiFunction<CashStep3View.State, CashStep3Service.Result, CashStep3View.State>
        get() = BiFunction { state, result -> reduceState(this@CashStep3ViewModel, state, result) }

    override val serviceState: ObservableTransformer<CashStep3Service.Action, CashStep3Service.Result>
        get() = service.state()

    /**
     * The when covers both view actions, and each is wrapped unchanged in the matching service
     * action.
     */
    override fun mapServiceAction(action: CashStep3View.Action): CashStep3Service.Action =
        when (action) {
            is CashStep3View.Action.LoadScreen -> CashStep3Service.Action.LoadScreen(action)
            is CashStep3View.Action.ButtonClicked -> CashStep3Service.Action.ButtonClicked(action)
        }

    private companion object {
        // Lets only the first LoadScreen action through; every other action passes unchanged.
        fun splitOnLoadScreen(
            shared: Observable<CashStep3View.Action>
        ): ObservableSource<CashStep3View.Action> = Observable.mergeArray(
            shared.ofType(CashStep3View.Action.LoadScreen::class.java).take(1),
            shared.notOfType(CashStep3View.Action.LoadScreen::class.java)
        )

        fun reduceState(
            model: CashStep3ViewModel,
            previousState: CashStep3View.State,
            result: CashStep3Service.Result
        ): CashStep3View.State = when (result) {
            is CashStep3Service.Result.LoadScreen -> {
                // The displayed fields come from the arguments carried by the originating view
                // action; any State field not listed below keeps its previous value.
                val initialArguments = result.viewAction.initialArguments

                previousState.copy(
                    loading = false,
                    fromAccount = initialArguments.accountFrom,
                    toAccount = initialArguments.accountTo,
                    contributionYear = initialArguments.contributionYear,
                    amount = initialArguments.amountToDisplay,
                    frequencyToDisplay = initialArguments.frequencyToDisplay,
                    paymentTypeToDisplay = initialArguments.paymentTypeToDisplay,
                    date1 = initialArguments.date1,
                    date2 = initialArguments.date2,
                    messages = initialArguments.messages,
                    achValidateDates = initialArguments.achValidateDates
                )
            }

            is CashStep3Service.Result.ButtonClicked -> previousState.copy().also {
                // isNewTransfer is checked first, so if both flags are set only
                // NavigateToNewTransfer is sent; with neither set no event is sent and the copied
                // state is returned as is.
                when {
                    result.viewAction.isNewTransfer -> model.sendEventRequest(CashStep3View.Event.NavigateToNewTransfer, it)
                    result.viewAction.isViewTransfer -> model.sendEventRequest(CashStep3View.Event.NavigateToViewTransfer, it)
                }
            }
        }
    }
}
