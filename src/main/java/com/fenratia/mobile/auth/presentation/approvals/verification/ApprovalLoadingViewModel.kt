/*
 * Turns the fragment's actions into AuthenticationService actions, runs them through the service's
 * state transformer and folds the results into the view state. It starts in PreInitialized and
 * moves to Initialized only when the service yields an Initialized result.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

internal open class ApprovalLoadingViewModel @Inject constructor(
        private val logger: LogEvents,
        private val service: AuthenticationService
) : AbstractActionStateViewModel<ApprovalLoadingView.Action, ApprovalLoadingView.State,
        AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: ApprovalLoadingView.State = ApprovalLoadingView.State.PreInitialized

    /**
     * Publishes the stream once and merges its only branch, so every action passes through
     * unchanged.
     */
    override val viewActionFilter: ObservableTransformer<ApprovalLoadingView.Action, ApprovalLoadingView.Action> =
            ObservableTransformer{ actions: Observable<ApprovalLoadingView.Action> ->
                actions.publish { shared ->
                    Observable.merge(listOf(
                            shared
                    ))
                }
            }

    override fun mapServiceAction(action: ApprovalLoadingView.Action): AuthenticationService.Action {
        // The when is exhaustive over the sealed Action class, so a new view action needs a branch
        // here; a null userId is forwarded unchanged.
        return when (action) {
            is ApprovalLoadingView.Action.Initial -> AuthenticationService.Action.Initialize
            is ApprovalLoadingView.Action.StartApprovalsSession -> AuthenticationService.Action.StartApprovals(action.userId, action.approve)
        }
    }

    override val reducer: BiFunction<ApprovalLoadingView.State, AuthenticationService.Result,
            ApprovalLoadingView.State> get() {
        // Only an Initialized result changes the state; any other result keeps the previous state,
        // so once Initialized the screen stays there.
        return BiFunction { previousState: ApprovalLoadingView.State, result: AuthenticationService.Result ->
            when(result) {
                is AuthenticationService.Result.Initialized -> ApprovalLoadingView.State.Initialized

                else -> previousState
            }
        }
    }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() {
        // Delegates entirely to the service, which decides what results each action produces.
        return service.state()
    }


}
