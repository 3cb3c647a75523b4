/*
 * Defines the contract for a user-selection login screen: the view sends Action values in and
 * receives State values describing what to render plus Event values for one-off UI changes, all
 * bound through the three type parameters of ActionEventView.
 */
package com.fenratia.mobile.auth.presentation.select

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.components.recycler.Section
import org.json.JSONObject

interface SelectUserView : ActionEventView<SelectUserView.Action, SelectUserView.State, SelectUserView.Event> {
    sealed class Action {
        object Initial : Action()
        data class Login(val username : String, val remember : Boolean, val biometricEnabled : Boolean, val params : JSONObject) : Action()
        data class RememberMeToggle(val checked : Boolean) : Action()
        /**
         * Defaults let callers pass only remember; any omitted username, refreshToken or deviceId
         * arrives as an empty string.
         */
        data class ExtraVariables(val remember : Boolean, val username : String = "", val refreshToken : String = "", val deviceId : String = "") : Action()
        object FetchRememberedUser : Action()
        data class SubmitLoginInfo(val username : String, val remember : Boolean) : Action()
        /**
         * username may be null here while uuid is required, unlike RememberedUser, where both may
         * be null.
         */
        data class SubmitRememberedUserInfo(val username : String?, val uuid : String, val remember : Boolean) : Action()
        object ResetLocalRememberMe : Action()
    }

    sealed class State {
        data class Loading(val enabled : Boolean) : State()
        object Initialized : State()
        /**
         * bindError defaults to false but, being nullable, may also carry null, so readers must
         * handle three values.
         */
        data class RememberedUser(val username : String?, val uuid : String?, val bindError : Boolean? = false) : State()
        data class UUIDResolved(val uuid : String, val params : JSONObject) : State()
        object ChangedUser : State()
        object NoUser : State()
        data class Reinitialized(val shouldRemember: Boolean) : State()
        data class Error(val message : String) : State()
        data class Unavailable(val message: String) : State()
    }

    sealed class Event {
        data class SwapLoginUI(val sections : Pair<Section, Section>) : Event()
        object UpdateLoginFailureMessage : Event()
    }
}
