/*
 * Supplies the parts an action-state base view model works from for the remote check deposit
 * enrollment screen: a filter for incoming view actions, a mapping from each view action to a
 * service action, the service's transformer from service actions to Results, a reducer from each
 * Result to the next State, and the starting State. The filter and reducer are stateless shared
 * singletons, so the only per-instance state here is the injected service and the dialog flag.
 */
package com.fenratia.mobile.enrollment.presentation

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService
import com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService.Result
import com.fenratia.mobile.enrollment.presentation.RdcEnrollApplicationView.Action
import com.fenratia.mobile.enrollment.presentation.RdcEnrollApplicationView.State
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

class RemoteCheckDepositEnrollViewModel @Inject constructor(
    private val service: RemoteCheckDepositApplicationService
) : AbstractActionStateViewModel<Action, State, com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService.Action, com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService.Result>() {

    /**
     * StateReducer only ever produces Loading with true, so Loading(false) marks the state before
     * any service result has arrived.
     */
    override val defaultViewState: State = State.Loading(false)

    override val viewActionFilter: ObservableTransformer<Action, Action> =
        ViewActionTransformer.instance

    /**
     * The reducer ignores previousState, so each Result fully replaces the State; for example, a
     * Success after a Loading yields Success(reply) with nothing carried over.
     */
    override val reducer: BiFunction<State, Result, State>
        get() = StateReducer.instance

    /**
     * Read through a getter, so service.state() is called on every access rather than once at
     * construction.
     */
    override val serviceState: ObservableTransformer<com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService.Action, Result>
        get() = service.state()

    var isShowAcceptingDialog: Boolean = false

    /**
     * The when is an expression with no else branch, so adding an Action subtype will not compile
     * until it gets a branch here.
     */
    override fun mapServiceAction(action: Action): com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService.Action? = when(action) {
        is Action.Initial -> com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService.Action.OnRemoteCheckDepositContinue(action.request)
    }

    /**
     * Test-only entry point that exposes the otherwise overridden mapping.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun testEnrollmentViewModelMapping(action: Action): com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService.Action? {
        return this.mapServiceAction(action)
    }

    // Shares the action stream and merges Initial actions with all other actions
    class ViewActionTransformer private constructor() : ObservableTransformer<Action, Action> {
        override fun apply(intents: Observable<Action>): ObservableSource<Action> {
            return intents.publish(InitialActionSplitter.instance)
        }

        class InitialActionSplitter private constructor() : Function<Observable<Action>, ObservableSource<Action>> {

            /**
             * Both filters read the one shared source that publish creates, so the upstream action
             * stream is subscribed to once even though two filters observe it.
             */
            override fun apply(shared: Observable<Action>): ObservableSource<Action> {
                return Observable.merge(
                    shared.ofType(Action.Initial::class.java),
                    shared.notOfType(Action.Initial::class.java)
                )
            }

            companion object {
                val instance: InitialActionSplitter =
                    InitialActionSplitter()
            }
        }

        companion object {
            val instance: ViewActionTransformer =
                ViewActionTransformer()
        }
    }

    class StateReducer private constructor() : BiFunction<State, Result, State> {
        override fun apply(
            previousState: State,
            result: Result
        ): State = when (result) {
            is Result.Loading -> State.Loading(true)
            is Result.Failure -> State.Failure
            is Result.Success -> State.Success(result.reply)
        }

        companion object {
            val instance: StateReducer =
                StateReducer()
        }
    }
}
