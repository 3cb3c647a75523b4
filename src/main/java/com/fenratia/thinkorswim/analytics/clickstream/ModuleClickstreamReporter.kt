/*
 * Holds one shared ClickstreamReporter that must be set, via init or assignment, before any read,
 * because reading it while unset throws IllegalStateException.
 */
package com.fenratia.thinkorswim.analytics.clickstream

object ModuleClickstreamReporter {
    var clickstreamReporter: ClickstreamReporter? = null
        get() = field
            ?: throw IllegalStateException("clickstreamReporter must be initialized before use")

    @JvmStatic
    fun init(clickstreamReporter:ClickstreamReporter){
        ModuleClickstreamReporter.clickstreamReporter = clickstreamReporter
    }
}
