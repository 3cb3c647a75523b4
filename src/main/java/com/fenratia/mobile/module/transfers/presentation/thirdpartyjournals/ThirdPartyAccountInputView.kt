/*
 * Defines the contract for the third-party account entry screen: the actions it sends, the state
 * it renders and the one-off event it raises. An empty error text in State means that field has no
 * error, and errorMessage holds a bulleted summary of those texts, or null when there is none.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData

interface ThirdPartyAccountInputView : ActionEventView<ThirdPartyAccountInputView.Action, ThirdPartyAccountInputView.State, ThirdPartyAccountInputView.Event> {

    // =========================////////////////////////////////////////
    // Model Data classes 
    // =========================////////////////////////////////////////

	data class State(
			val isInitialLoad: Boolean = false,
            val accountData: ThirdPartyAccountData? = null,
			var lastNameErrorText: String = "",
			var phoneNumberErrorText: String = "",
			var accountNumberErrorText: String = "",
			var confirmAccountNumberErrorText: String = "",
			var errorMessage: String? = null
	)

    // =========================////////////////////////////////////////
    // Actions
    // =========================////////////////////////////////////////
    sealed class Action {
        /**
         * Carries the entered data to be validated; a valid submission is reported to the host
         * through the event, not through State.
         */
        data class ContinueClicked(val accountData: ThirdPartyAccountData): Action()
        data class LoadScreen(val accountData: ThirdPartyAccountData?): Action()
    }

    // =========================////////////////////////////////////////
    // Events
    // =========================////////////////////////////////////////
    sealed class Event {
        /**
         * The account data is nullable, so the host receiving this event has to handle a missing
         * account.
         */
        data class SendThirdPartyAccountDataToHost(val accountData: ThirdPartyAccountData?): Event()
    }
}
