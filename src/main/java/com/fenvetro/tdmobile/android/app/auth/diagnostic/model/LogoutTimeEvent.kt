/*
 * Diagnostic event recording a logout's reason text and its timestamp.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic.model

import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticEvent

class LogoutTimeEvent(
    val reason: String,
    timestamp: Long
) : DiagnosticEvent(timestamp)
