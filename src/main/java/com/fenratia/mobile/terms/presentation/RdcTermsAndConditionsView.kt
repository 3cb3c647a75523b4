/*
 * Defines what the terms screen and its view model exchange: one action carries the acceptance
 * request, and the state is loading, the service's status reply, or failure.
 */
package com.fenratia.mobile.terms.presentation

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.terms.data.RdcAcceptTermsAndConditionsRequest
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService

interface RdcTermsAndConditionsView : ActionView<RdcTermsAndConditionsView.Action, RdcTermsAndConditionsView.State> {

    sealed class Action {

        data class Initial(val request: RdcAcceptTermsAndConditionsRequest): Action()

    }

    sealed class State {

        /**
         * Only the view model's default state has isLoading false; a service Loading result sets
         * it true.
         */
        data class Loading(val isLoading: Boolean) : State()

        data class Success(val reply: RemoteCheckDepositTermsService.RemoteCheckDepositStatusModel) : State()

        object Failure : State()

    }
}
