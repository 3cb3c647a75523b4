/*
 * Declares the view contract for the created-login screen, which has no actions and a single
 * Initial state.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface ClweCreatedLoginInfoView : ActionView<ClweCreatedLoginInfoView.Action, ClweCreatedLoginInfoView.State> {
    sealed class Action {

    }

    sealed class State {
        object Initial : State()
    }
}
