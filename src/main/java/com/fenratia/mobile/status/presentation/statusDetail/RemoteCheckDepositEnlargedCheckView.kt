/*
 * Defines what the enlarged check screen can send and show: one fetch action and three states.
 * Both are sealed, so a when over them needs no else branch.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckRequest
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositEnlargedCheckModel

interface RemoteCheckDepositEnlargedCheckView :
    ActionView<RemoteCheckDepositEnlargedCheckView.Action,
            RemoteCheckDepositEnlargedCheckView.State> {

    sealed class Action {
        /**
         * isRetry defaults to false, so a first fetch can omit it; the view model copies it
         * unchanged into the service's fetch action.
         */
        data class FetchEnlargedCheck(val request: RemoteCheckDepositEnlargedCheckRequest, val isRetry: Boolean = false) : Action()
    }

    sealed class State {
        data class Loading(val isLoading: Boolean) : State()
        data class EnlargedCheckFetched(val reply: RemoteCheckDepositEnlargedCheckModel) : State()
        object Failure : State()
    }
}
