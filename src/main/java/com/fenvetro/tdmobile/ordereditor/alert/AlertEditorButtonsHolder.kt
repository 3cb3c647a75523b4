/*
 * Sets up the alert editor's two-button bar. After the base holder's setup, the primary button
 * gets the alert-creation title and a background chosen from the entry's buy or sell side. Menu
 * entries are then added for the alert list and for positions.
 */
package com.fenvetro.tdmobile.ordereditor.alert

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.ordereditor.EntryUtils
import com.fenvetro.tdmobile.ordereditor.SingleEntryContext
import com.fenvetro.tdmobile.ordereditor.buttons.DoubleButtonBarHolder
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper

internal class AlertEditorButtonsHolder(rootView: View, actionsHelper: EntryActionsHelper) :
    DoubleButtonBarHolder<SingleEntryContext>(rootView, actionsHelper) {
    override fun initButtons(entryContext: SingleEntryContext) {
        super.initButtons(entryContext)

        val buttonBar = buttonBar

        buttonBar.primaryButton.title = context.getString(R.string.create_alert)
        buttonBar.primaryButton.style.backgroundId = (
            EntryUtils.getSubmitButtonBackground(application, entryContext.isBuy, true)
        )


        buttonBar.addMenuButton(R.id.view_alerts, R.string.view_alert_list)

        // Both branches use the same label; only the menu id differs between tablet and phone.
        if (isTablet()) {
            buttonBar.addMenuButton(R.id.view_positions, R.string.view_positions)
        } else {
            buttonBar.addMenuButton(R.id.view_combined_positions, R.string.view_positions)
        }
    }
}
