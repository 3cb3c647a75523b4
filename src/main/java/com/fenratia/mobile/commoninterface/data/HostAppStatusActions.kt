package com.fenratia.mobile.commoninterface.data

/**
 * Status reports sent from the host app; each carries a single flag.
 */
sealed class HostAppStatusActions {
    // Log out success status of user upon request.
    data class LogoutStatus(val state: Boolean)  : HostAppStatusActions()

    // Session validation status
    data class SessionStatus(val valid: Boolean)  : HostAppStatusActions()
}
