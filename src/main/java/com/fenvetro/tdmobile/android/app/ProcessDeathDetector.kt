/*
 * Reports a death launch until onStartupActivity is first called, after which the flag stays false
 * for the life of the object.
 */
package com.fenvetro.tdmobile.android.app

class ProcessDeathDetector {

    private var startupActivitySeen = false

    val isDeathLaunch: Boolean
        get() = !startupActivitySeen

    fun onStartupActivity() {
        startupActivitySeen = true
    }
}
