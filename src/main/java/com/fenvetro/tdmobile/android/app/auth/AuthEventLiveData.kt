/*
 * Turns AuthenticationManager callbacks into a LiveData stream of AuthEvent values. Its listener
 * is registered only while the LiveData has active observers, so the manager holds no reference to
 * it otherwise.
 */
package com.fenvetro.tdmobile.android.app.auth

import androidx.lifecycle.LiveData
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tosmobile.api.LoginErrorEnum

class AuthEventLiveData(val authenticationManager: AuthenticationManager) :
    LiveData<AuthEvent>() {

    override fun onActive() {
        authenticationManager.addListener(listener)
    }

    override fun onInactive() {
        authenticationManager.removeListener(listener)
    }

    /**
     * Initialized during construction, so it already exists before onActive can run despite being
     * declared after it.
     */
    private val listener = AuthStateListener()

    /**
     * Inner so it can set the outer LiveData's value, which LiveData allows only on the main
     * thread.
     */
    private inner class AuthStateListener : AuthStateChangedListener.Template() {
        override fun onLogin() {
            value = AuthEvent.LOGIN
        }

        // The error type and message are dropped, so observers see only LOGIN_ERROR.
        override fun onLoginError(errorType: LoginErrorEnum, message: String?) {
            value = AuthEvent.LOGIN_ERROR
        }

        override fun onPostLogout(logoutType: LogoutEvent.LogoutType?) {
            value = AuthEvent.LOGOUT
        }

        override fun onRestoreLogin() {
            value = AuthEvent.RESTORE_LOGIN
        }
    }
}
