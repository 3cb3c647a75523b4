/*
 * Keeps an activity's lock screen in step with the security state: when the app is locked by
 * password it launches auth verification and turns autolock privacy mode on, and when it is
 * unlocked it clears both. The helper is a lifecycle observer, but its onCreate and
 * onSaveInstanceState take a Bundle, so the activity must call them itself to carry the
 * passwordShowing flag across recreation. Only while resumed does it listen on the event bus for
 * security action updates, and each update, like each resume, runs refreshUi.
 */
package com.fenvetro.tdmobile.android.ui.generic

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.mobtr.net.RequestProcessor
import com.fenvetro.tdmobile.android.app.auth.AuthverifyOrchestrator
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.net.RequestProcessorImpl
import com.fenvetro.tdmobile.android.ui.events.SecurityActionUpdateEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.thinkorswim.Log
import java.util.concurrent.atomic.AtomicReference

class GenericActivityLockHelper(
    private val activity: GenericActivity,
    private val lockManager: UiLockManager,
    private val securityActionManager: SecurityActionManager,
    private val eventBus: UiEventBus,
    private val requestProcessor: RequestProcessor
) :
    DefaultLifecycleObserver, UiEventListener<SecurityActionUpdateEvent> {
    /**
     * True while the verification screen is taken to be up; it is set before launching and cleared
     * on unlock or by the launcher's callback.
     */
    private val passwordShowing = AtomicReference(false)

    /**
     * Every update is handled the same way, by rerunning refreshUi, and the result is always true.
     */
    override fun onEvent(event: SecurityActionUpdateEvent?): Boolean {
        refreshUi()
        return true
    }

    private fun logState(message: String) {
        Log.d(
            TAG,
            "${Integer.toHexString(hashCode())}: $message " +
                "autoLock=${lockManager.isAutoLocked()} isPasswordShowing=${passwordShowing.get()} " +
                "[activity=${Integer.toHexString(activity.hashCode())} " +
                "'${activity.localClassName}']"
        )
    }


    private fun refreshUi() {
        logState("refreshUi")
        // The manager's state splits into a security state and a lock state; when not unlocked,
        // only the PASSWORD lock state does anything here.
        val (securityState, lockState) = securityActionManager.state
        if (securityState == SecurityActionManager.State.UNLOCKED) {
            passwordShowing.set(false)
            // Privacy mode is left on while a lock is still pending.
            if (!lockManager.hasPendingLock()) {
                PrivacyModeHelper.setAutolockPrivacyOn(activity.applicationContext, false)
            }
        } else {
            if (lockState == SecurityActionManager.LockState.PASSWORD) {
                showAuthVerify()
                PrivacyModeHelper.setAutolockPrivacyOn(activity.applicationContext, true)
            }
        }
    }

    private fun showAuthVerify() {
        // Launches when the flag is clear, or when the flag is set but the tracked auth activity
        // is not an AuthActivity while autolocked.
        if (!passwordShowing.get() || (activity.tdApplication.lifecycleListener.authActivity !is AuthActivity
                    && lockManager.isAutoLocked())
        ) {
            passwordShowing.set(true)
            // The cast throws unless the processor is a RequestProcessorImpl; after it, the smart
            // cast gives access to the orchestrator below.
            requestProcessor as RequestProcessorImpl
            Log.d(TAG, "showAuthVerify() - currentState: ${requestProcessor.authPrioritizationOrchestrator.currentState}")
            // An orchestrator still at the first login step is moved to the OAuth token step
            // before verification is launched.
            if (requestProcessor.authPrioritizationOrchestrator.currentState is AuthverifyOrchestrator.Step1LoginLO) {
                requestProcessor.authPrioritizationOrchestrator.setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step2OAuthTokenLO())
            }
            AuthVerifyHelper.launchAuthVerify(
                activity.tdApplication,
                securityActionManager, lockManager, activity
            ) {
                // The callback clears the flag and, if the lock is still on, resets the
                // orchestrator state.
                passwordShowing.set(false)
                if (lockManager.isAutoLocked()) {
                    requestProcessor.authPrioritizationOrchestrator.resetOrchestratorState()
                }
            }
        }
    }

    fun onCreate(savedInstanceState: Bundle?) {
        logState("onCreate")
        // A null bundle, as on first creation, or a missing key gives false.
        passwordShowing.set((savedInstanceState != null
                && savedInstanceState.getBoolean(EXTRA_PASSWORD_SHOWING)))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        logState("onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Updates sent while paused are not received; onResume catches up by refreshing before it
        // subscribes again.
        eventBus.unsubscribe(UiEventType.SECURITY_ACTION_UPDATE, this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logState("onResume")
        // Refreshing before subscribing applies any state change made while paused.
        refreshUi()
        eventBus.subscribe(UiEventType.SECURITY_ACTION_UPDATE, this)
    }

    fun onSaveInstanceState(outState: Bundle) {
        logState("onSaveInstanceState")
        val needShowPasswordDialog = passwordShowing.get()
        outState.putBoolean(EXTRA_PASSWORD_SHOWING, needShowPasswordDialog)
    }

    companion object {
        private const val TAG = "GenericActivityLock"
        private const val EXTRA_PASSWORD_SHOWING = "$TAG.passwordShowing"
    }
}
