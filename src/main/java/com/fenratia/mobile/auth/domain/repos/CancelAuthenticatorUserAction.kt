/*
 * Analytics user action named UserCanceledAuthenticator, with an empty, mutable params map.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.UserAction

class CancelAuthenticatorUserAction : UserAction {
    override val params = HashMap<String, String>()

    override val name: String get() {
        return "UserCanceledAuthenticator"
    }

}
