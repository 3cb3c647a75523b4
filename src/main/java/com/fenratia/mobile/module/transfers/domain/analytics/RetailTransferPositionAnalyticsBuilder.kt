/*
 * Turns each transfer-position screen event into a user-action record and passes it to the
 * injected analytics tracker. All five interface methods take the same path through trackAction,
 * so they differ only in the action name the caller supplies.
 */
package com.fenratia.mobile.module.transfers.domain.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.UserAction

@StabilityInferred(parameters = 0)
class RetailTransferPositionAnalyticsBuilder(
    private val analytics: Analytics,
) : TransferPositionAnalytics {
    
    override fun logViewTransfer(actionName: String) {
        trackAction(actionName)
    }

    override fun logNewTransfer(actionName: String) {
        trackAction(actionName)
    }

    override fun logDisclosuresAndFootnotes(actionName: String) {
        trackAction(actionName)
    }
    
    override fun logStep1ContinueClick(actionName: String) {
        trackAction(actionName)
    }

    override fun logSubmitTransfer(actionName: String) {
        trackAction(actionName)
    }

    fun trackAction(actionName: String) {
        // The caller's action name is appended to the fixed positions page prefix; for example
        // "Submit" yields the event name App|Transfer & Payments|Positions|Submit.
        analytics.track(getUserActionEvent("App|Transfer & Payments|Positions|$actionName"))
    }

    fun getUserActionEvent(eventName: String): UserAction {

        return object : UserAction {
            override val name: String = eventName

            /**
             * These params are the same for every event and do not depend on the action name; only
             * the event name varies.
             */
            override val params: Map<String, String> = mapOf(
                "s.channel" to "Transfer & Payments",
                "prop43" to "Transfer & Payments",
                "pageName" to "App|Transfer & Payments|Positions"
            )
        }
    }
    
    companion object
}
