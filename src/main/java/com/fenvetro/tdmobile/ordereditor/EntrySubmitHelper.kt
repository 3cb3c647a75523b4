/*
 * Sends, saves and completes order or alert entries for an editor screen, using the EntryContext
 * to tell alerts from orders and to reach the current model. submitEntry starts the Firebase
 * submit trace and clickstream tracking for orders, asks the model to send, and gives a short
 * vibration. onEntrySubmitted is the success path: it stops that trace, clears the saved-order
 * state, marks the entry as submitted in the application's editor manager and finishes the
 * activity. saveOrder stores the order through the model and the saved-orders provider.
 */
package com.fenvetro.tdmobile.ordereditor

import android.app.Activity
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.events.EntrySubmittedEvent
import com.fenvetro.tdmobile.android.ui.orders.SavedOrdersProvider
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.ordereditor.adapters.OrderLiveObjectRequestAction
import com.fenvetro.tdmobile.ui.ActivityNavigation
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class EntrySubmitHelper
/**
 * Constructor.
 *
 * @param entryContext
 * the order entry context
 * @param activity
 * the activity
 */
(private val entryContext: EntryContext, private val activity: Activity) {
    // Both fields are filled once in the init block from the activity's TDApplication.
    private val application: TDApplication
    private val savedOrdersProvider: SavedOrdersProvider

    /**
     * Success callback for sent order.
     */
    fun onEntrySubmitted() {
        if (!entryContext.isAlert()) {
            DI.appComponent.firebase.stopTimer(Firebase.TraceName.ORDER_SUBMITTED)
            // A saved order that was being edited is released from the holder; otherwise the
            // provider drops any stored copy of the order.
            if (CurrentOrderModelHolder.isSavedOrderModel()) {
                CurrentOrderModelHolder.resetSavedOrderModel()
            } else {
                savedOrdersProvider.removeSavedOrderIfExists(false)
            }
        }
        application.entryEditorManager.entrySubmitted(entryContext.isAlert())
        // A model whose request action is SAVE finishes without an EntrySubmittedEvent; any other
        // action passes an event that carries whether the entry was an alert.
        val event =
            if (entryContext.model.submitRequestAction == OrderLiveObjectRequestAction.SAVE) null else EntrySubmittedEvent.getInstance(
                entryContext.isAlert()
            )
        ActivityNavigation.finish(activity, event, 3)
    }

    /**
     * Saves the current order.
     */
    fun saveOrder() {
        DI.appComponent.clickstreamReporter.track(AnalyticsEvent.ORDER_SAVE)
        entryContext.model.saveOrder()
        savedOrdersProvider.removeSavedOrderIfExists(true)
    }

    /**
     * Submits the current order.
     */
    fun submitEntry() {
        if (!entryContext.isAlert()) {
            // The trace started here is stopped in onEntrySubmitted, so it runs from the tap until
            // the success callback; alerts are not traced.
            DI.appComponent.firebase.startTimer(Firebase.TraceName.ORDER_SUBMITTED)
            val clickstreamReporter = DI.appComponent.clickstreamReporter
            clickstreamReporter.trackEvent(
                AnalyticsTapEvent.SEND_ORDER_CLICKED,
                null, null, null
            )
            clickstreamReporter.setAuthContext("orderEditor")
        }
        entryContext.model.sendSubmit()

        // Make small vibration
        val vibratorService: Vibrator? = UiUtils.getVibratorService(activity)
        if (vibratorService != null) {
            // API 29 and later use the predefined heavy click effect; older versions fall back to
            // a 100 ms one-shot at default amplitude.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibratorService.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
            } else {
                vibratorService.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
    }

    /**
     * Constructor.
     *
     * @param entryContext
     * the order entry context
     * @param activity
     * the activity
     */
    init {
        application = TDApplication.get(activity)
        savedOrdersProvider = application.providersCache.get(SavedOrdersProvider::class.java) as SavedOrdersProvider
    }
}
