/*
 * Analytics count event named TransmitInitializationFailure, with no params or state.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Count

class InitializeFailureCount : Count {
    override val name: String get() {
        return "TransmitInitializationFailure"
    }
}
