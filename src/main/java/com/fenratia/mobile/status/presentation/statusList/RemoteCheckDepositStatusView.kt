/*
 * Declares the actions and states exchanged between the status list screen and its view model.
 * Each action also serves as a side effect, and the Failure state is one shared object.
 */
package com.fenratia.mobile.status.presentation.statusList

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusRequest
import com.fenratia.mobile.status.domain.model.DepositStatusGroupModel

interface RemoteCheckDepositStatusView : ActionView<RemoteCheckDepositStatusView.Action, RemoteCheckDepositStatusView.State> {

    sealed class Action : MarsV2.ViewAction, MarsV2.SideEffect {
        /**
         * Both actions carry a nullable request; the mapper forwards it unchanged.
         */
        data class Initial(val request: RemoteCheckDepositStatusRequest?) : Action()
        data class Refresh(val refresh: RemoteCheckDepositStatusRequest?) : Action()
    }

    sealed class State : MarsV2.ViewState {
        /**
         * The view model starts with isLoading false; the reducer emits true.
         */
        data class Loading(val isLoading: Boolean = false) : State()
        data class Success(
            val statusGroups: List<DepositStatusGroupModel>,
            val isRefreshing: Boolean = false
        ) : State()
        object Failure : State()
    }
}
