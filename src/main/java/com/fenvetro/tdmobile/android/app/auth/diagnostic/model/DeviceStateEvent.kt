/*
 * Diagnostic event pairing CPU and memory statistics strings with the capture timestamp.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic.model

import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticEvent

class DeviceStateEvent(
    val cpuStats: String,
    val memoryStats: String,
    timestamp: Long
) : DiagnosticEvent(timestamp)
