package com.fenvetro.tdmobile.android.compat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.ui.events.SecurityActionUpdateEvent
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.model.SecurityModel
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the user to authenticate before a protected action (or after an auto-lock) and reports the
 * outcome. Results of action requests are posted to [actionLiveData] as (request id, result,
 * payload); state changes are announced with a [SecurityActionUpdateEvent] so that the activity
 * lock helpers can show the auth verify screen.
 *
 * Usable only after [init].
 */
class SecurityActionManager {

    enum class State {
        UNLOCKED,
        LOCKED
    }

    enum class LockState {
        NONE,
        PASSWORD
    }

    private val actionIds = AtomicInteger(0)

    private val actionLiveDataMutable =
        MutableLiveData<Triple<Int, SecurityActionResult, SecurityActionPayload>>()

    /**
     * Emits each action result once per request. Observers compare the id with the one they got
     * from [nextActionId].
     */
    val actionLiveData: LiveData<Triple<Int, SecurityActionResult, SecurityActionPayload>>
        get() = actionLiveDataMutable

    /**
     * Same as [actionLiveData], for callers written against the getter. On the JVM the property
     * getter already has this name, hence the other JVM name here.
     */
    @JvmName("actionLiveDataForObservers")
    fun getActionLiveData(): LiveData<Triple<Int, SecurityActionResult, SecurityActionPayload>> =
        actionLiveData

    /**
     * Subscriptions that fetch the auth verify token; disposed on logout.
     */
    val tokenDisposables = CompositeDisposable()

    /**
     * Shown on the password screen to explain why authentication is asked for.
     */
    var lastAuthenticationReason: CharSequence? = null

    var lastAuthenticationErrorText: String? = null

    var lastAuthenticationErrorCode: Int = 0

    private var uiLockManager: UiLockManager? = null
    private var uiEventBus: UiEventBus? = null

    private var pendingActionId: Int? = null
    private var pendingPayload: SecurityActionPayload? = null
    private var autoLockRequested = false

    /**
     * Current state and, when locked, what kind of authentication the lock waits for.
     */
    @get:Synchronized
    var state: Pair<State, LockState> = State.UNLOCKED to LockState.NONE
        private set

    /**
     * A new id on every read, never 0, so 0 can stand for "no request".
     */
    val nextActionId: Int
        get() = actionIds.incrementAndGet()

    fun init(uiLockManager: UiLockManager, uiEventBus: UiEventBus) {
        this.uiLockManager = uiLockManager
        this.uiEventBus = uiEventBus
    }

    /**
     * Asks for authentication before the action in [payload]. When the password was entered within
     * the chosen timeout the action is approved at once; otherwise the password screen is shown and
     * the result follows from [onAuthVerifySuccess] or [onAuthVerifyFailure].
     */
    fun requestActionAuthentication(actionId: Int, payload: SecurityActionPayload) {
        synchronized(this) {
            // A newer request replaces one still waiting; the older one is reported as cancelled.
            cancelPendingAction()
            if (!isAuthenticationNeeded()) {
                postResult(actionId, SecurityActionResult.APPROVED, payload)
                return
            }
            pendingActionId = actionId
            pendingPayload = payload
            lastAuthenticationErrorText = null
            lastAuthenticationErrorCode = 0
            state = State.LOCKED to LockState.PASSWORD
        }
        publishUpdate()
    }

    /**
     * Called when the auto-lock fires: the UI stays locked until the password is entered.
     */
    fun requestAutoLockAuthentication() {
        synchronized(this) {
            autoLockRequested = true
            lastAuthenticationReason = null
            state = State.LOCKED to LockState.PASSWORD
        }
        publishUpdate()
    }

    fun onAuthVerifySuccess() {
        val wasAutoLock: Boolean
        synchronized(this) {
            wasAutoLock = autoLockRequested
            autoLockRequested = false
            state = State.UNLOCKED to LockState.NONE
            lastAuthenticationErrorText = null
            lastAuthenticationErrorCode = 0
            val id = pendingActionId
            val payload = pendingPayload
            clearPendingAction()
            if (id != null && payload != null) {
                postResult(id, SecurityActionResult.APPROVED, payload)
            }
        }
        SecurityModel.getInstance().resetAuthRequestTimestamp()
        if (wasAutoLock) {
            uiLockManager?.onSecurityActionApproved()
        }
        publishUpdate()
    }

    /**
     * The password screen was cancelled or the token could not be fetched. A waiting action is
     * cancelled; an auto-lock stays in force.
     */
    fun onAuthVerifyFailure() {
        synchronized(this) {
            cancelPendingAction()
            if (!autoLockRequested) {
                state = State.UNLOCKED to LockState.NONE
            }
        }
        uiLockManager?.onSecurityActionCanceled()
        publishUpdate()
    }

    fun onLogout() {
        synchronized(this) {
            cancelPendingAction()
            autoLockRequested = false
            lastAuthenticationReason = null
            lastAuthenticationErrorText = null
            lastAuthenticationErrorCode = 0
            state = State.UNLOCKED to LockState.NONE
        }
        tokenDisposables.clear()
        publishUpdate()
    }

    private fun isAuthenticationNeeded(): Boolean {
        return try {
            SecurityModel.getInstance().isAuthenticationTimeoutExpired
        } catch (e: RuntimeException) {
            // No user storage yet: ask rather than let the action through.
            true
        }
    }

    private fun cancelPendingAction() {
        val id = pendingActionId
        val payload = pendingPayload
        clearPendingAction()
        if (id != null && payload != null) {
            postResult(id, SecurityActionResult.CANCELLED, payload)
        }
    }

    private fun clearPendingAction() {
        pendingActionId = null
        pendingPayload = null
    }

    private fun postResult(id: Int, result: SecurityActionResult, payload: SecurityActionPayload) {
        // postValue keeps only the latest value when several are posted before the main thread
        // runs, so on the main thread the value is set directly.
        val value = Triple(id, result, payload)
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            actionLiveDataMutable.value = value
        } else {
            actionLiveDataMutable.postValue(value)
        }
    }

    private fun publishUpdate() {
        uiEventBus?.publishEvent(SecurityActionUpdateEvent())
    }
}
