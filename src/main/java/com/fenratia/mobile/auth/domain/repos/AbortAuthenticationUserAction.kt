package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.UserAction

/**
 * Reports the same event name as CancelAuthenticatorUserAction, with no params attached.
 */
class AbortAuthenticationUserAction : UserAction {
    private val params = HashMap<String, String>()

    override fun getName(): String {
        return "UserCanceledAuthenticator"
    }

    override fun getParams(): HashMap<String, String> = params
}
