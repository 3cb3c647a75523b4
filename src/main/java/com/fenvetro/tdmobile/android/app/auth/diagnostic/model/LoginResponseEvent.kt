/*
 * Login response diagnostic event; responseTimestamp is mutable while the full-login, auto-login
 * and timer-expired flags are fixed at construction.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic.model

import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticEvent

class LoginResponseEvent(
    var responseTimestamp: Long = 0,
    val isFullLogin: Boolean = false,
    val isAutologin: Boolean = false,
    val authTimerExpired: Boolean = false,
    timestamp: Long
) : DiagnosticEvent(timestamp)
