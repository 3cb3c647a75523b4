/*
 * Analytics count event named Start_Authenticate, with no params or state.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Count

class AuthenticateStartCount : Count {
    override val name: String get() {
        return "Start_Authenticate"
    }
}
