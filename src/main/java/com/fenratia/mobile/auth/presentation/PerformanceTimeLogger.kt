/*
 * Process-wide map of Long values by string key; reusing a key replaces its value.
 */
package com.fenratia.mobile.auth.presentation

import java.util.HashMap

object PerformanceTimeLogger {

    val timeLogs = HashMap<String, Long>()

    fun addLog(key: String, value: Long) {
        timeLogs.put(key, value)
    }

}
