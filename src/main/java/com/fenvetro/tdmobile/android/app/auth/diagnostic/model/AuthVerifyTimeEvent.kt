/*
 * Mutable, zero-defaulted diagnostic record of authentication verification step timings plus
 * session, user, connection and auth type, letting callers fill fields in as each step completes.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic.model

import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticEvent

class AuthVerifyTimeEvent(
    var timeToConnectWithMGW: Long = 0,
    var timeToGetAuthToken: Long = 0,
    var timeToDisplayBiometricsOrPasswordOrPasscode: Long = 0,
    var timeToUnlockApp: Long = 0,
    var transmitSessionId: String = "",
    var userId: Int = 0,
    var connectionType: ConnectionType = ConnectionType.UNDEFINED,
    var authType: AuthType = AuthType.UNDEFINED,
    var isAutoLogin: Boolean = false,
    timestamp: Long = 0
) : DiagnosticEvent(timestamp)
