/*
 * Declares the actions a deposit-status screen can send and the states it can show, bound together
 * through ActionView. An Initial action carries the status request, and the states cover loading,
 * failure and success.
 */
package com.fenratia.mobile.status.presentation

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.domain.RemoteCheckDepositBankBrokerageService

interface RemoteCheckDepositBankBrokerageView : ActionView<RemoteCheckDepositBankBrokerageView.Action, RemoteCheckDepositBankBrokerageView.State> {

	sealed class Action {
		data class Initial(val request: RemoteCheckDepositItemStatusRequest) :
				Action()
	}

	sealed class State {
		data class Loading(val isLoading: Boolean) : State()
		object Failure : State()
		/**
		 * The reply type is the model nested in the service, not the top-level
		 * RemoteCheckDepositStatusModel data class.
		 */
		data class Success(val reply: RemoteCheckDepositBankBrokerageService.RemoteCheckDepositStatusModel) :
				State()
	}
}
