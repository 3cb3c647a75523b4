/*
 * Analytics count event named BindSuccess, with no params or state.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Count

class BindLoginIdSuccessCount : Count {
    override val name: String get() {
        return "BindSuccess"
    }
}
