/*
 * Maps editor button ids to order actions. The primary button submits, save_order saves, and
 * edit_order returns to the single-order editor. Submitting and saving are delegated to
 * EntrySubmitHelper. Before returning to the editor, the current order model is rebuilt from the
 * current complex edit request whenever the holder reports a saved model.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder
import com.fenvetro.tdmobile.model.OrderTemplateFactory
import com.fenvetro.tdmobile.ordereditor.EntrySubmitHelper
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent

/**
 * Implements basic actions with the order from the editor.
 */
@StabilityInferred(parameters = 0)
class OrderConfirmationActionsHelper(
    private val application: TDApplication,
    private val entrySubmitHelper: EntrySubmitHelper
) : EntryActionsHelper {

    /**
     * Returns true when the id was handled and false for any other id, leaving that id to other
     * handlers.
     */
    override fun executeEntryAction(actionId: Int) = when (actionId) {
        R.id.primary_button -> {
            submitEntry()
            true
        }
        R.id.save_order -> {
            saveOrder()
            true
        }
        R.id.edit_order -> {
            restoreSingleOrderEditor()
            true
        }
        else -> false
    }

    private fun submitEntry() = entrySubmitHelper.submitEntry()

    fun restoreSingleOrderEditor() {
        // The model is only rebuilt when a saved model is present. Otherwise the editor opens on
        // the model as it stands.
        if (CurrentOrderModelHolder.isSavedOrderModel()) {
            restoreSavedOrderModel()
        }
        application.uiEventBus.publishEvent(ShowEditorEvent.restoreSingleOrderEditorEvent(application))
    }

    fun saveOrder() = entrySubmitHelper.saveOrder()

    /**
     * The saved flag is cleared first, then the model is emptied, the request's account and marker
     * are reapplied, and one template is added per request order in index order. A request with
     * two orders, for example, adds templates for indices 0 and 1. requestUpdate runs once after
     * everything is added.
     */
    fun restoreSavedOrderModel() {
        CurrentOrderModelHolder.resetSavedOrderModel()
        val model = CurrentOrderModelHolder.getCurrentOrderModel()
        model.reset()
        val request = CurrentOrderModelHolder.currentComplexOrderEditRequest()
        model.selectAccount(request.accountCode)
        model.setGroupMarker(request.marker)
        for (i in 0 until request.orders.size) {
            model.addOrderTemplate(OrderTemplateFactory.constructTemplateByOrderRequest(request.getOrder(i)))
        }
        model.requestUpdate()
        // Marks the order editor as active once the rebuilt model is ready.
        application.entryEditorManager.isOrderEditorActive = true
    }
}
