/*
 * Maps the action buttons of a single order entry to what they do: submitting or confirming,
 * switching to the advanced editor, saving, showing orders, positions, balances or alerts,
 * changing the symbol, and deleting the order from its group. Most navigations log a clickstream
 * tap first and then go through ActivityNavigation or the UI event bus. Deleting takes two steps:
 * showDeleteOrderDialog opens a confirmation dialog, and the answer comes back as a
 * FRAGMENT_RESULT event. The helper receives that event only while its lifecycle owner is resumed,
 * since it subscribes in onResume and unsubscribes in onPause.
 */
package com.fenvetro.tdmobile.ordereditor

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.alerts.ShowAlertsEvent
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.editor.PositionsButtonHelper
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.orders.ShowOrdersEvent
import com.fenvetro.tdmobile.android.ui.positions.ShowPositionsEvent
import com.fenvetro.tdmobile.android.ui.positions.balances.ShowBalancesEvent
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderEditorNavigation
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderEditorUtils
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper
import com.fenvetro.tdmobile.ordereditor.events.ShowConfirmationEvent
import com.fenvetro.tdmobile.ordereditor.events.ShowSymbolChangeEvent
import com.fenvetro.tdmobile.tablet.quickquote.ChangeSymbolMarshaller
import com.fenvetro.tdmobile.ui.ActivityNavigation
import com.fenvetro.tdmobile.ui.ScreenResultEvent
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

/**
 * Helper class handling entry actions of a single order entry.
 */
class SingleEntryActionsHelper(
    private val activity: Activity,
    private val entryContext: SingleEntryContext,
    private val entrySubmitHelper: EntrySubmitHelper
) : EntryActionsHelper, DefaultLifecycleObserver {

    /**
     * Application-wide bus and helpers are resolved once at construction; the positions helper is
     * bound to this entry's order provider.
     */
    private val application = TDApplication.get(activity)
    private val uiEventBus: UiEventBus = application.uiEventBus
    private val positionsButtonHelper = PositionsButtonHelper(activity, entryContext.orderProvider)
    private val advancedOrderEditorNavigation = AdvancedOrderEditorNavigation(application)

    private fun navigateToAlerts() {
        ActivityNavigation.navigate(activity, ShowAlertsEvent.getInstance())
    }

    private fun navigateToOrders() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.VIEW_ORDERS)
        ActivityNavigation.navigate(activity, ShowOrdersEvent.getInstance())
    }

    /**
     * Returns true only when the result reports OK, after deleting the order at this entry's index
     * and publishing a close request for the fragment; any other result returns false and changes
     * nothing.
     */
    fun onConfirmationResult(event: ScreenResultEvent): Boolean {
        if (SimpleConfirmationDialog.isOkPressed(event)) {
            AdvancedOrderEditorUtils.deleteOrder(entryContext.orderProvider.entryIndex)
            uiEventBus.publishEvent(CloseFragmentEvent.INSTANCE)
            return true
        }
        return false
    }

    fun navigateToBalances() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.VIEW_BALANCES)
        ActivityNavigation.navigate(activity, ShowBalancesEvent.INSTANCE)
    }

    /**
     * Returns true for each listed id once its action has been started, and false for any other id
     * so the caller can handle it.
     */
    override fun executeEntryAction(@IdRes actionId: Int): Boolean {
        when (actionId) {
            R.id.primary_button -> submitPrimaryButton()
            R.id.create_advanced -> advancedOrderEditorNavigation.switchToAdvancedOrder()
            R.id.save_order -> entrySubmitHelper.saveOrder()
            R.id.view_orders -> navigateToOrders()
            R.id.view_positions -> navigateToPositions()
            R.id.view_combined_positions -> showCombinedPositions()
            R.id.view_balances -> navigateToBalances()
            R.id.view_alerts -> navigateToAlerts()
            R.id.change_symbol -> changeSymbol()
            R.id.delete_order -> showDeleteOrderDialog()
            else -> return false
        }
        return true
    }

    fun changeSymbol() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.SELECT_CHANGE_SYMBOL_IN_ADVANCED_ORDER_GROUP)
        // The request is built from the order's displayed underlying symbol and published on the
        // bus as a symbol change event.
        val bundle: Bundle = ChangeSymbolMarshaller.createRequest(entryContext.order.displayUnderlyingSymbol)
        uiEventBus.publishEvent(ShowSymbolChangeEvent.createEvent(bundle, application))
    }

    fun showCombinedPositions() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.VIEW_POSITIONS)
        // This logs the same VIEW_POSITIONS tap as navigateToPositions but opens positions through
        // PositionsButtonHelper instead of ActivityNavigation.
        positionsButtonHelper.onPositionsButtonClick()
    }

    fun showDeleteOrderDialog() {
        // This only shows the dialog; the order is deleted later in onConfirmationResult, once the
        // result arrives on the bus.
        SimpleConfirmationDialog.showDialog(
            activity,
            R.string.delete_order_from_group,
            R.string.delete_order_confirmation, R.string.no, R.string.yes
        )
    }

    fun navigateToPositions() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.VIEW_POSITIONS)
        ActivityNavigation.navigate(
            activity,
            ShowPositionsEvent.getInstance(activity)
        )
    }

    fun submitPrimaryButton() {
        // An entry inside an advanced order just closes its fragment, an alert is submitted at
        // once, and a plain order goes to the confirmation screen instead of being sent from here.
        if (entryContext.isAdvancedEntry) {
            uiEventBus.publishEvent(CloseFragmentEvent.INSTANCE)
        } else if (entryContext.isAlert()) {
            entrySubmitHelper.submitEntry()
        } else {
            DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.CONFIRM)
            uiEventBus.publishEvent(ShowConfirmationEvent.SENT_FROM_EDITOR_INSTANCE)
        }
    }

    /**
     * Kept in a field so that onPause unsubscribes the same listener instance that onResume
     * subscribed; onConfirmationResult's boolean is passed back to the bus.
     */
    private val fragmentResultListener = UiEventListener<ScreenResultEvent> { result -> onConfirmationResult(result) }

    override fun onPause(owner: LifecycleOwner) {
        uiEventBus.unsubscribe(UiEventType.FRAGMENT_RESULT, fragmentResultListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        uiEventBus.subscribe(UiEventType.FRAGMENT_RESULT, fragmentResultListener)
    }

}
