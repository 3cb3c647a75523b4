/*
 * Declares the state and action types for the enrollment application screen: the screen sends an
 * Initial action carrying a request and receives Loading, Success with the deposit status reply,
 * or Failure.
 */
package com.fenratia.mobile.enrollment.presentation

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.enrollment.data.RdcEnrollApplicationRequest
import com.fenratia.mobile.enrollment.data.RemoteCheckDepositStatusModel

interface RdcEnrollApplicationView :
    ActionView<RdcEnrollApplicationView.Action, RdcEnrollApplicationView.State> {

    sealed class State {
        data class Loading(val isLoading: Boolean) : State()

        data class Success(val reply: RemoteCheckDepositStatusModel) : State()
        /**
         * Failure carries no data, so a single object serves every failure.
         */
        object Failure : State()
    }

    sealed class Action {
        data class Initial(val request: RdcEnrollApplicationRequest) : Action()
    }
}
