/*
 * Analytics count event named Switch Login Method, with no params or state.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Count

class ChangeLoginMethodCount : Count {
    override val name: String get() {
        return "Switch Login Method"
    }
}
