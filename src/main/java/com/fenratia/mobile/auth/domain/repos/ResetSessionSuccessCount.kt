/*
 * Analytics count event named authentication_reset_success, with no params or state.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Count

class ResetSessionSuccessCount : Count {
    override val name: String get() {
        return "authentication_reset_success"
    }
}
