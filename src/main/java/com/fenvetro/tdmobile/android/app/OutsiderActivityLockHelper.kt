package com.fenvetro.tdmobile.android.app

import android.os.Bundle
import android.view.WindowManager
import com.fenvetro.mobtr.net.RequestProcessor
import com.fenvetro.tdmobile.android.app.auth.AuthverifyOrchestrator
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.net.RequestProcessorImpl
import com.fenvetro.tdmobile.android.ui.events.SecurityActionUpdateEvent
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.thinkorswim.Log

/**
 * Keeps an activity in sync with the app's auto-lock state and shows auth verification when the password is needed
 */
class OutsiderActivityLockHelper(
        private val lockManager: UiLockManager,
        private val securityActionManager: SecurityActionManager,
        private val eventBus: UiEventBus,
        private val tdApplication: TDApplication,
        private val requestProcessor: RequestProcessor
) : UiEventListener<SecurityActionUpdateEvent> {

    /**
     * Set just before auth verification launches and cleared on unlock or in the launch callback;
     * it is restored from the saved bundle in onCreate.
     */
    private var isPasswordShowing = false

    override fun onEvent(event: SecurityActionUpdateEvent?): Boolean {
        log("onEvent: event=$event")
        refreshUi()
        return true
    }

    private fun log(msg: String) {
        var appMsg = Integer.toHexString(this.hashCode()) + ": " + msg
        appMsg += " autoLock=" + lockManager.isAutoLocked
        appMsg += " isPasswordShowing=$isPasswordShowing"
        Log.d(LOG_TAG, appMsg)
    }

    /**
     * Clears any touch block first, then either unlocks the UI or, for a password lock, relaunches
     * verification and turns privacy mode on.
     */
    private fun refreshUi() {
        log("refreshUi")

        val currentFg = this.tdApplication.lifecycleListener.currentForegroundActivity
        currentFg?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        val securityActionState = securityActionManager.state
        val state = securityActionState.first
        val lockState = securityActionState.second

        if (state === SecurityActionManager.State.UNLOCKED) {
            setPasswordShowing(false)
            // Privacy mode stays on while a lock is still pending, so that the pending lock,
            // applied in onResume, never briefly shows content.
            if (!lockManager.hasPendingLock()) {
                PrivacyModeHelper.setAutolockPrivacyOn(tdApplication, false)
            }
        } else if (lockState == SecurityActionManager.LockState.PASSWORD) {
            updateScreenSecurity()
            PrivacyModeHelper.setAutolockPrivacyOn(tdApplication, true)
        }
    }

    fun setPasswordShowing(isPasswordShowing: Boolean) {
        log("isPasswordShowing <-- $isPasswordShowing")
        this.isPasswordShowing = isPasswordShowing
    }

    /**
     * With false it only makes the foreground window ignore touches; with the default true it
     * launches verification, and it never clears the flag itself.
     */
    fun updateScreenSecurity(enableScreen: Boolean = true) {
        val currentFg = this.tdApplication.lifecycleListener.currentForegroundActivity
        if (!enableScreen) {
            // block touches on the foreground screen
            currentFg?.window
                    ?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            launchAuthVerify()
        }
    }

    fun launchAuthVerify() {
        // Because && binds tighter than ||, verification launches when no password is showing, or
        // when the auth activity is not an AuthActivity while the app is auto-locked.
        if (!isPasswordShowing || tdApplication.lifecycleListener.authActivity !is AuthActivity
                && lockManager.isAutoLocked) {

            setPasswordShowing(true)
            // Throws ClassCastException if the injected processor is any other RequestProcessor
            // implementation.
            val requestProcessorImpl = (requestProcessor as RequestProcessorImpl)

            // Moves the orchestrator from step 1 to step 2 only when it is still at step 1; other
            // states are left alone.
            if (requestProcessorImpl.authPrioritizationOrchestrator.currentState is AuthverifyOrchestrator.Step1LoginLO) {
                requestProcessorImpl.authPrioritizationOrchestrator.setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step2OAuthTokenLO())
                Log.d(LOG_TAG, "launchAuthverify")
            }
            // The lambda clears the flag so a later refresh can relaunch, reports the failure, and
            // rewinds the orchestrator only if the app is still locked.
            AuthVerifyHelper.launchAuthVerify(tdApplication, securityActionManager, lockManager) {
                setPasswordShowing(false)
                securityActionManager.onAuthVerifyFailure()
                if (lockManager.isAutoLocked) {
                    requestProcessorImpl.authPrioritizationOrchestrator.resetOrchestratorState()
                }
            }
        }
    }

    fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate")
        // The key must match the one written in onSaveInstanceState; a null bundle, as on a fresh
        // start, gives false.
        val newValue = savedInstanceState?.getBoolean("GenericActivityLock.passwordShowing") ?: false
        setPasswordShowing(newValue)
    }

    fun onPause() {
        log("onPause")
        eventBus.unsubscribe(UiEventType.SECURITY_ACTION_UPDATE, this)
    }

    fun onResume() {
        log("onResume")
        refreshUi()
        eventBus.subscribe(UiEventType.SECURITY_ACTION_UPDATE, this)
        // Apply a pending lock on resume
        if (lockManager.hasPendingLock()) {
            lockManager.updateUILockState()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        log("onSaveInstanceState")
        outState.putBoolean("GenericActivityLock.passwordShowing", isPasswordShowing)
    }

    /**
     * Records the background time, then either blocks touches when the background check reports a
     * lock, or rewinds an orchestrator stuck at step 1.
     */
    fun setAutoLockAuthenticatingMessage() {
        lockManager.updateBackgroundTime()
        if (lockManager.checkBackgroundActivity()) {
            updateScreenSecurity(false) // Block touches while locked
        } else {
            // reset the auth orchestrator to start from the beginning
            val requestProcessorImpl = (requestProcessor as RequestProcessorImpl)
            if (requestProcessorImpl.authPrioritizationOrchestrator.currentState is AuthverifyOrchestrator.Step1LoginLO) {
                requestProcessorImpl.authPrioritizationOrchestrator.resetOrchestratorState()
            }
        }
    }

    companion object {
        private const val LOG_TAG = "OutsiderActivityLockHelper"
    }
}
