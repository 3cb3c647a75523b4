/*
 * Handles button actions for the advanced order editor. Only the primary button id is handled,
 * which logs a confirm tap and then publishes a show-confirmation event; any other id returns
 * false so the caller treats it as unhandled.
 */
package com.fenvetro.tdmobile.ordereditor.advanced

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper
import com.fenvetro.tdmobile.ordereditor.events.ShowConfirmationEvent
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class AdvancedOrderEditorActionsHelper(private val application: TDApplication) : EntryActionsHelper {

    override fun executeEntryAction(actionId: Int): Boolean {
        when (actionId) {
            R.id.primary_button -> {
                DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.CONFIRM)
                // The tap is reported before the event is published, so analytics records the
                // confirm even if a subscriber fails.
                application.uiEventBus.publishEvent(ShowConfirmationEvent.SENT_FROM_EDITOR_INSTANCE)
                return true
            }
        }
        return false
    }

}
