/*
 * Declares the actions and the single state that the fragment and view model exchange.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface ClweDualExperienceView : ActionView<ClweDualExperienceView.Action, ClweDualExperienceView.State> {
    sealed class Action {
        object Initial : Action()
        object ExitDualExperience : Action()
    }

    sealed class State {
        object Initial : State()
    }
}
