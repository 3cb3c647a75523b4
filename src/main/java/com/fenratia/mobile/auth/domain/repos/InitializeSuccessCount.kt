package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Count

/**
 * Analytics count recorded when SDK initialization completes.
 */
class InitializeSuccessCount : Count {
    override val name: String get() {
        return "authentication_init_success"
    }
}
