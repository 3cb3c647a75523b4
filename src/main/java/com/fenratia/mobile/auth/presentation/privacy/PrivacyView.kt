/*
 * Contract between the privacy screen and its view model: one Initial action and one Loading state
 * carrying greeting text.
 */
package com.fenratia.mobile.auth.presentation.privacy

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface PrivacyView: ActionView<PrivacyView.Action, PrivacyView.State> {

    sealed class Action {
        object Initial : Action()
    }

    sealed class State {
        data class Loading(val greetingText: String) : State()
    }
}
