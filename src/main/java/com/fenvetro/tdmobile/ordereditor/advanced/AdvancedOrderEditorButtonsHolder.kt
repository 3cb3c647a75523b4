/*
 * Turns the two-button bar of the advanced order editor into a single confirm button. initButtons
 * sets the title and hides the secondary button after the base setup. updateButtons restyles the
 * primary button for buy or sell on each update.
 */
package com.fenvetro.tdmobile.ordereditor.advanced

import android.view.View
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils
import com.fenvetro.tdmobile.ordereditor.EntryContext
import com.fenvetro.tdmobile.ordereditor.EntryUtils
import com.fenvetro.tdmobile.ordereditor.buttons.DoubleButtonBarHolder
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper

class AdvancedOrderEditorButtonsHolder(rootView: View, actionsHelper: EntryActionsHelper) : DoubleButtonBarHolder<EntryContext>(rootView, actionsHelper) {

    override fun initButtons(entryContext: EntryContext) {
        // The base setup runs first so the title and visibility set here override whatever it
        // assigns.
        super.initButtons(entryContext)
        buttonBar.primaryButton.title = OrderUtils.getConfirmOrderButtonText(application)
        buttonBar.secondaryButton.visible = false
    }

    override fun updateButtons(entryContext: EntryContext) {
        super.updateButtons(entryContext)
        // Recomputed on every update because the order's buy or sell direction can change while
        // the editor is open.
        buttonBar.primaryButton.style.backgroundId = EntryUtils.getSubmitButtonBackground(application, entryContext.isBuy)
    }

}
