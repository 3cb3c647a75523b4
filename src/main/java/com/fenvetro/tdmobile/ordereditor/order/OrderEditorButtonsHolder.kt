/*
 * Configures the order editor's two-button bar for a single entry. initButtons sets the primary
 * title and builds the overflow menu, and updateButtons refreshes the enabled states, the submit
 * background and save visibility from the entry context. initButtons must run before
 * updateButtons, because it assigns the two lateinit buttons that updateButtons reads.
 */
package com.fenvetro.tdmobile.ordereditor.order

import android.view.View

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils
import com.fenvetro.tdmobile.android.ui.widget.twobuttons.BarButton
import com.fenvetro.tdmobile.ordereditor.EntryUtils
import com.fenvetro.tdmobile.ordereditor.SingleEntryContext
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderEditorUtils
import com.fenvetro.tdmobile.ordereditor.buttons.DoubleButtonBarHolder
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper

class OrderEditorButtonsHolder(rootView: View, actionsHelper: EntryActionsHelper) : DoubleButtonBarHolder<SingleEntryContext>(rootView, actionsHelper) {

    lateinit var advancedOrderButton: BarButton
    lateinit var saveOrderButton: BarButton

    override fun initButtons(entryContext: SingleEntryContext) {
        super.initButtons(entryContext)
        buttonBar.apply {
            primaryButton.title = getPrimaryButtonTitle(entryContext)
            advancedOrderButton = addMenuButton(R.id.create_advanced,
                                                R.string.create_advanced_order)
            // Shown only for entries that are not advanced.
            advancedOrderButton.visible = !entryContext.isAdvancedEntry
            saveOrderButton = addMenuButton(R.id.save_order, R.string.save_order)
            // Hidden for advanced entries and walk limit orders; updateButtons repeats this check
            // so that a later change of order type is reflected.
            saveOrderButton.visible =
                !(entryContext.isAdvancedEntry || entryContext.order.isWalkLimitOrderType)
            // Tablets get the plain positions screen and phones the combined one, both under the
            // same label.
            if (isTablet()) {
                addMenuButton(R.id.view_positions, R.string.view_positions)
            } else {
                addMenuButton(R.id.view_combined_positions, R.string.view_positions)
            }
            addMenuButton(R.id.view_orders, R.string.view_orders)
            addMenuButton(R.id.view_balances, R.string.view_balances)

            // Symbol change, and deletion when AdvancedOrderEditorUtils allows it, are offered
            // only in advanced entry.
            if (entryContext.isAdvancedEntry) {
                addMenuButton(R.id.change_symbol, R.string.change_symbol_option_chain)
                if (AdvancedOrderEditorUtils.canDeleteOrder()) {
                    addMenuButton(R.id.delete_order, R.string.delete_order_from_group)
                }
            }
        }
    }

    override fun updateButtons(entryContext: SingleEntryContext) {
        buttonBar.apply {
            // Advanced entries can always press the primary button, even while validation fails.
            primaryButton.enabled = entryContext.validator.isValid || entryContext.isAdvancedEntry
            advancedOrderButton.enabled =
                CurrentOrderModelHolder.getCurrentOrderModel().isSwitchToComplexAllowed()
            saveOrderButton.enabled = entryContext.validator.isValid
            // The background depends on buy versus sell, as chosen by EntryUtils.
            primaryButton.style.backgroundId = (
                EntryUtils.getSubmitButtonBackground(
                    application,
                    entryContext.isBuy
                )
            )
            saveOrderButton.visible =
                !(entryContext.isAdvancedEntry || entryContext.order.isWalkLimitOrderType)
        }
    }

    /**
     * Advanced entries show Done; other entries use the confirm-order text from OrderUtils.
     */
    fun getPrimaryButtonTitle(entryContext: SingleEntryContext): String {
        return if (entryContext.isAdvancedEntry) {
            application.getString(R.string.done)
        } else {
            OrderUtils.getConfirmOrderButtonText(application)
        }
    }

}
