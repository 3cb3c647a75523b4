/*
 * Base for timestamped diagnostic events; delta turns start/end pairs into elapsed time.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic

import kotlin.Pair

abstract class DiagnosticEvent(var timestamp: Long) {
    fun delta(timer: Pair<Long, Long>): Long {
        // A start of zero or less counts as not started: (0, 500) gives 0, while (100, 500) gives
        // 400.
        return if (timer.first > 0) timer.second - timer.first else 0
    }
}
