/*
 * Defines an event that asks for PerformanceDiagnosticsActivity to be shown, plus a shared
 * ready-made instance.
 */
package com.fenratia.thinkorswim.performance

import com.fenvetro.tdmobile.ui.ShowActivityEvent
import com.fenratia.thinkorswim.performance.ui.PerformanceDiagnosticsActivity

class ShowDiagnosticsUiEvent: ShowActivityEvent(PerformanceDiagnosticsActivity::class.java) {
    
    companion object {
        /**
         * Built from the base ShowActivityEvent, not this subclass.
         */
        val INSTANCE: ShowActivityEvent = ShowActivityEvent(PerformanceDiagnosticsActivity::class.java)
    }
}
