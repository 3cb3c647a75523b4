/*
 * Drives the two-button bar at the bottom of the order confirmation view, building on
 * DoubleButtonBarHolder. initButtons sets the titles once, onButtonClicked turns the secondary
 * click into an action id, and updateButtons refreshes the enabled state, style and visibility.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.ordereditor.EntryContext
import com.fenvetro.tdmobile.ordereditor.EntryUtils
import com.fenvetro.tdmobile.ordereditor.buttons.DoubleButtonBarHolder
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper

class OrderConfirmationButtonsHolder(rootView: View, actionsHelper: EntryActionsHelper, val isOpenedFromEditor: Boolean) : DoubleButtonBarHolder<EntryContext>(rootView, actionsHelper) {

    override fun initButtons(entryContext: EntryContext) {
        super.initButtons(entryContext)
        // The primary title depends on the account: live accounts show the send text, all others
        // show the paper trade text.
        val primaryButtonTextId = if (application.isLiveAccount) R.string.send else R.string.paper_trade
        buttonBar.primaryButton.title = context.getString(primaryButtonTextId)
        buttonBar.secondaryButton.title = context.getString(if (isOpenedFromEditor) R.string.save else R.string.edit)
    }

    override fun onButtonClicked(buttonId: Int): Boolean {
        // The secondary button has one id but two meanings. It becomes save_order when opened from
        // the editor and edit_order otherwise, matching its title; other ids pass through
        // unchanged.
        val testButtonId = if (buttonId == R.id.secondary_button) {
            if (isOpenedFromEditor) R.id.save_order else R.id.edit_order
        } else {
            buttonId
        }
        return super.onButtonClicked(testButtonId)
    }

    override fun updateButtons(entryContext: EntryContext) {
        super.updateButtons(entryContext)

        // These values are set after the super call, so they are the last ones applied on each
        // refresh.
        buttonBar.primaryButton.enabled = entryContext.validator.isValid && !entryContext.model.hasFatalError()
        buttonBar.primaryButton.style.backgroundId = EntryUtils.getSubmitButtonBackground(application, entryContext.isBuy)

        // The count check keeps index 0 from being read on an empty model. A walk limit first
        // order hides the secondary button even when the entry is editable.
        val isWalkLimitEntry = entryContext.model.numberOfOrders > 0 && entryContext.model.orderEntryForIndex(0).isWalkLimitOrderType()
        buttonBar.secondaryButton.visible = (isOpenedFromEditor || entryContext.isEditable) && !isWalkLimitEntry
    }
}
