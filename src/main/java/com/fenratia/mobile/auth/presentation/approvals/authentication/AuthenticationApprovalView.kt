/*
 * Defines the actions an authentication-approval screen can send and the states it can be shown
 * in, used as the type arguments of ActionView. Actions carry user choices toward the view model,
 * and states come back from it; Failure bundles the SDK's recovery options and error promise with
 * resource ids for display.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture

interface AuthenticationApprovalView : ActionView<AuthenticationApprovalView.Action, AuthenticationApprovalView.State> {

    sealed class Action {
        object ResendRequest : Action()
        data class UseADifferentMethod(val recoveryOptions: List<AuthenticationErrorRecovery>?,
                                       val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?) : Action()
        data class TrustDevice(var trustDevice: Boolean) : Action()
    }

    sealed class State {
        object Pending : State()
        object TrustedDevice : State()
        object Initialized : State()
        /**
         * icon and title hold Android resource ids, which the view model picks according to
         * whether the approval was rejected or expired.
         */
        data class Failure(val recoveryOptions: List<AuthenticationErrorRecovery>?,
                           val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?,
                           val icon: Int,
                           val title: Int) : State()
    }
}
