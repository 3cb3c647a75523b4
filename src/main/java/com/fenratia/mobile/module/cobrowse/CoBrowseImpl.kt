/*
 * Connects the app to a screen-sharing visitor service and reports its status through one
 * CoBrowseState held in LiveData: the current activity, a connected flag and a retry counter.
 * initCoBrowse initializes the visitor, registers this object as listener and retries itself once.
 * The listener's initialized event then connects presence, and the connected event marks the state
 * connected. Activity callbacks keep the resumed activity so that error events can show a dialog
 * on it. disconnectCoBrowse clears the flag and the counter, which allows the retry again on the
 * next initialization.
 */
package com.fenratia.mobile.module.cobrowse

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.extensions.showDialog
import com.fenratia.mobile.module.common_cobrowse.CoBrowseManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.selrofen.android.Event
import net.selrofen.android.EventCode
import net.selrofen.android.PresenceVisitor
import net.selrofen.android.Visitor
import net.selrofen.android.VisitorListener

@Singleton
public class CoBrowseImpl @Inject constructor() : CoBrowseManager, VisitorListener {
    /**
     * This uses the Main dispatcher because LiveData.value may only be set on the main thread.
     * Every state change outside the activity callbacks is launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val state = MutableLiveData(CoBrowseState())

    override fun initCoBrowse(activity: Activity, groupId: Int, customerId: String) {
        Visitor.init(
            activity,
            groupId,
            CobrowseConstants.EMPTY_STRING,
            CobrowseConstants.EMPTY_STRING,
            CobrowseConstants.EMPTY_STRING,
            CobrowseConstants.EMPTY_STRING,
            customerId
        )
        Visitor.maskKeyboard(true)
        Visitor.addListener(this)
        PresenceVisitor.setTermsUrl("https://www.brokerage.example/screen-share/terms")
        retryConnectionCoBrowse(activity, groupId, customerId)
    }

    /**
     * This is another way to start a session. It registers the listener and starts a session
     * without Visitor.init or the retry logic.
     */
    override fun initCoBrowseAuthCode(activity: Activity, groupId: Int) {
        Visitor.addListener(this)
        Visitor.defaultUI(true, "https://www.brokerage.example/screen-share/terms")
        Visitor.startSession("GLANCE_KEYTYPE_RANDOM")
    }

    override fun disconnectCoBrowse() {
        PresenceVisitor.disconnect()
        // Both resets run in launched coroutines, so the state shows the disconnect only after the
        // main thread runs them.
        setCoBrowseConnectedState(false)
        setCoBrowseRetryCounter(0)
    }

    override fun addCoBrowseMaskViewById(viewId: Int) {
        Visitor.addMaskedViewId(viewId)
    }

    override fun removeCoBrowseMaskViewById(viewId: Int) {
        Visitor.removeMaskedViewId(viewId)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        state.value = state.value?.copy(activity = activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check matters when a newer activity has already resumed. Destroying the
        // older one then does not clear the stored reference.
        if (state.value?.activity === activity) state.value = state.value?.copy(activity = null)
    }

    override fun onGlanceVisitorEvent(event: Event) {
        when (event.code) {
            // Presence connects only after the visitor reports that it is initialized, so
            // initCoBrowse itself never connects.
            EventCode.EventVisitorInitialized -> {
                scope.launch {
                    PresenceVisitor.connect()
                }
            }
            EventCode.EventPresenceConnected -> {
                setCoBrowseConnectedState(true)
            }
            // All five failure codes show the same generic title and message. Every other event
            // code is ignored.
            EventCode.EventPrivilegeViolation -> displayErrorMessage(
                R.string.cobrowse_screen_share,
                R.string.cobrowse_error_message_generalized
            )
            EventCode.EventUpgradeRequired -> displayErrorMessage(
                R.string.cobrowse_screen_share,
                R.string.cobrowse_error_message_generalized
            )
            EventCode.EventStartSessionFailed -> displayErrorMessage(
                R.string.cobrowse_screen_share,
                R.string.cobrowse_error_message_generalized
            )
            EventCode.EventException -> displayErrorMessage(
                R.string.cobrowse_screen_share,
                R.string.cobrowse_error_message_generalized
            )
            EventCode.EventConnectionWarning -> displayErrorMessage(
                R.string.cobrowse_screen_share,
                R.string.cobrowse_error_message_generalized
            )
            else -> {}
        }
    }

    private fun displayErrorMessage(titleRes: Int, messageRes: Int) {
        scope.launch {
            // If no activity is stored, or the stored one was destroyed, the ?. call skips the
            // dialog without any notice.
            state.value?.activity?.showDialog(
                builderFunction = {
                    setTitle(titleRes)
                    setMessage(messageRes)
                    positiveButton(context.getString(R.string.cobrowse_ok))
                }
            )
        }
    }

    // Re-initializes once while the session is not connected yet.
    private fun retryConnectionCoBrowse(
        activity: Activity,
        groupId: Int,
        customerId: String
    ) {
        // From a fresh state the counter is 0 and the session is not connected, so the launched
        // block stores 1 and runs initCoBrowse again. That run's check sees 1 and stops. This
        // gives at most two initializations until disconnectCoBrowse resets the counter. If the
        // session is already connected, nothing is retried.
        val state = state.value ?: return
        val retryCounter = state.coBrowseRetryCounter + 1
        if (!state.coBrowseConnected && state.coBrowseRetryCounter < 1) {
            scope.launch {
                this@CoBrowseImpl.state.value = this@CoBrowseImpl.state.value?.copy(coBrowseRetryCounter = retryCounter)
                initCoBrowse(activity, groupId, customerId)
            }
        }
    }

    private fun setCoBrowseConnectedState(connected: Boolean) {
        scope.launch {
            state.value = state.value?.copy(coBrowseConnected = connected)
        }
    }

    private fun setCoBrowseRetryCounter(counter: Int) {
        scope.launch {
            state.value = state.value?.copy(coBrowseRetryCounter = counter)
        }
    }

    companion object
}
