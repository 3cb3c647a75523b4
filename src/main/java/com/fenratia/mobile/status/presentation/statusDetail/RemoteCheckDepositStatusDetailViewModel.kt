/*
 * Turns status screen actions into service actions, runs them through the service's transformer,
 * and folds each service result into a new screen state. The class supplies four stages to its
 * base: an action filter, a mapping from view action to service action, the service transformer,
 * and a reducer. The reducer also writes each new state into defaultViewState, so that field
 * always holds the last state produced.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.status.domain.RemoteCheckDepositItemStatusService
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RemoteCheckDepositStatusDetailViewModel @Inject constructor(
        private val service: RemoteCheckDepositItemStatusService
) : AbstractActionStateViewModel<
        RemoteCheckDepositStatusDetailView.Action,
        RemoteCheckDepositStatusDetailView.State,
        RemoteCheckDepositItemStatusService.Action,
        RemoteCheckDepositItemStatusService.Result>() {

        /**
         * Starts as Loading(false), meaning not yet loading. reduce overwrites it with every new
         * state.
         */
        override var defaultViewState: RemoteCheckDepositStatusDetailView.State = RemoteCheckDepositStatusDetailView.State.Loading(false)

        // Only the first Initial action passes; all other actions pass through.
        override val viewActionFilter: ObservableTransformer<RemoteCheckDepositStatusDetailView.Action, RemoteCheckDepositStatusDetailView.Action> =
                ObservableTransformer<RemoteCheckDepositStatusDetailView.Action, RemoteCheckDepositStatusDetailView.Action> { intents ->
                    intents.publish { shared ->
                        Observable.merge(
                                shared.ofType(RemoteCheckDepositStatusDetailView.Action.Initial::class.java)
                                        .take(1),
                                shared.notOfType(RemoteCheckDepositStatusDetailView.Action.Initial::class.java)
                        )
                    }
                }

        /**
         * Returns the service action mapped from the view action.
         *
         * @param action the ui action to be mapped
         *
         * @return The mapped service action.
         */
        override fun mapServiceAction(action: RemoteCheckDepositStatusDetailView.Action): RemoteCheckDepositItemStatusService.Action {
                // Initial and Refresh map to the same fetch action and differ only in the filter
                // above. The when is exhaustive over the sealed Action class, so a new Action
                // subtype needs a branch here.
                return when (action) {
                        is RemoteCheckDepositStatusDetailView.Action.Initial -> RemoteCheckDepositItemStatusService.Action.FetchCheckDepositItemStatus(action.request)
                        is RemoteCheckDepositStatusDetailView.Action.Refresh -> RemoteCheckDepositItemStatusService.Action.FetchCheckDepositItemStatus(action.request)
                        is RemoteCheckDepositStatusDetailView.Action.SendAnalytics -> RemoteCheckDepositItemStatusService.Action.SendAnalytics(action.analyticsEvent)
                }
        }

        /**
         * Each access builds a new BiFunction that passes this view model to reduce, so reduce can
         * update defaultViewState.
         */
        override val reducer: BiFunction<RemoteCheckDepositStatusDetailView.State, RemoteCheckDepositItemStatusService.Result, RemoteCheckDepositStatusDetailView.State> get() {
                return BiFunction { state, result -> reduce(this, state, result) }
        }

        /**
         * Each access returns the transformer from service.state().
         */
        override val serviceState: ObservableTransformer<RemoteCheckDepositItemStatusService.Action, RemoteCheckDepositItemStatusService.Result> get() =
                service.state()

        /**
         * Exposes mapServiceAction to tests without making the override public.
         */
        @RestrictTo(RestrictTo.Scope.TESTS)
        fun testStatusDetailViewModelMapping(action: RemoteCheckDepositStatusDetailView.Action) = mapServiceAction(action)


        companion object {
                fun reduce(
                        model: RemoteCheckDepositStatusDetailViewModel,
                        previousState: RemoteCheckDepositStatusDetailView.State,
                        result: RemoteCheckDepositItemStatusService.Result
                ): RemoteCheckDepositStatusDetailView.State {
                        // previousState is not read, so the new state depends only on the result:
                        // Loading gives Loading(true), Failure gives Failure, and
                        // RemoteCheckDeposit gives Success with its reply.
                        val newState = when (result) {
                                is RemoteCheckDepositItemStatusService.Result.Loading -> RemoteCheckDepositStatusDetailView.State.Loading(true)
                                is RemoteCheckDepositItemStatusService.Result.Failure -> RemoteCheckDepositStatusDetailView.State.Failure
                                is RemoteCheckDepositItemStatusService.Result.RemoteCheckDeposit -> RemoteCheckDepositStatusDetailView.State.Success(
                                        (result).reply
                                )
                        }

                        // This side effect keeps the stored default equal to the latest reduced
                        // state.
                        model.defaultViewState = newState
                        return newState

                }
        }

}
