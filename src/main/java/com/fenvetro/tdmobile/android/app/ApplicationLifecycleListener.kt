/*
 * Tracks activities app-wide through lifecycle callbacks: it keeps a list of live activities in
 * creation order and the currently resumed one. Lifecycle steps of non-auth activities are passed
 * to an OutsiderActivityLockHelper and the UI lock manager. Injection in init must finish before
 * that helper is built from the injected fields. When the auth activity stops after a completed
 * login, authentication is ended, the post-auth callback may run and a transfers activity may be
 * finished. Getters let callers find the auth, foreground, main or most recent transfers activity.
 */
package com.fenvetro.tdmobile.android.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenvetro.mobtr.net.RequestProcessor
import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.mobile.RemoteCheckDepositActivity
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.presentation.AuthConfigurationActivity
import com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity
import com.fenratia.mobile.auth.presentation.ConfigView
import com.fenratia.thinkorswim.ILogger
import com.fenratia.thinkorswim.transfers.ach.AchActivity
import javax.inject.Inject

class ApplicationLifecycleListener : Application.ActivityLifecycleCallbacks {

    @Inject lateinit var tdaApp: TDApplication
    @Inject lateinit var logger: ILogger
    @Inject lateinit var processDeathDetector: ProcessDeathDetector
    @Inject lateinit var reporter: Firebase
    @Inject lateinit var requestProcessor: RequestProcessor
    @Inject lateinit var lockManager: UiLockManager
    @Inject lateinit var securityActionManager: SecurityActionManager
    @Inject lateinit var eventBus: UiEventBus
    /**
     * Built in init from injected fields, so it exists only after injection has run.
     */
    private var outsiderLockHelper: OutsiderActivityLockHelper

    init {
        // Must come first: reading any lateinit field below before injection throws
        // UninitializedPropertyAccessException.
        DI.appComponent.inject(this)
        outsiderLockHelper = OutsiderActivityLockHelper(
            lockManager,
            securityActionManager,
            eventBus,
            tdaApp,
            requestProcessor
        )
    }

    /**
     * Activities are added in onActivityCreated and removed in onActivityDestroyed, or earlier for
     * an AuthActivity whose login finished in onActivityStopped.
     */
    val activityStack: ArrayList<Activity> = ArrayList()
    /**
     * Set on resume and cleared on pause, so it is null between one activity pausing and the next
     * resuming.
     */
    private var foregroundActivity: Activity? = null

    /**
     * Only activities passing this check get the lock helper and lock manager calls.
     */
    private fun isNonAuthActivity(activity: Activity): Boolean =
            activity !is GenericActivity && activity !is AuthActivity && activity !is AuthDeviceManagementActivity && activity !is AuthConfigurationActivity

    private fun log(msg: String) = logger.d("ApplicationLifecycleListener", msg)

    fun clearStack() {
        activityStack.clear()
    }


    val authActivity: Activity? get() {
        // Returns the oldest AuthActivity in the list, or null if none is live.
        return activityStack.firstOrNull { it is AuthActivity }
    }

    val currentForegroundActivity: Activity? get() = foregroundActivity

    /**
     * Null when nothing is resumed or the resumed activity is not a GenericMainActivity.
     */
    fun getForegroundMainActivity(): GenericMainActivity? =
            foregroundActivity.let { it as? GenericMainActivity }

    val transfersActivity: Activity?
        get() {
            // Walks from the end, so the most recently created RemoteCheckDepositActivity or
            // AchActivity is returned.
            val iter = activityStack.listIterator(activityStack.size)
            while (iter.hasPrevious()) {
                when (val activity = iter.previous()) {
                    is RemoteCheckDepositActivity, is AchActivity -> return activity
                }
            }
            return null
        }

    fun isForegroundDebugSettingsActivity(): Boolean =
            foregroundActivity is CombineDebugSettingsActivity

    fun runPostAuthCallback() {
        // The callback runs only for the AUTH_VERIFY page, and only when a lock manager exists and
        // is not auto-locked.
        if (SharedLoginHelper.authPage == AuthActivity.InitialPage.AUTH_VERIFY) {
            val uiLockManager = UiLockManager.getInstance()
            if (uiLockManager != null && !uiLockManager.isAutoLocked) {
                AuthVerifyHelper.postAuthCallback?.invoke()
            }
        }
        AuthVerifyHelper.postAuthCallback
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        log("onActivityCreated: ${activity.javaClass.name}")

        // opt out of the default edge-to-edge enforcement
        activity.theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        // With force set to false, applyStyle keeps attributes the theme already defines.
        activityStack.add(activity)
        if (isNonAuthActivity(activity)) {
            outsiderLockHelper.onCreate(savedInstanceState)
        }

        // Every activity created during a launch flagged as following process death leaves its own
        // breadcrumb.
        if (processDeathDetector.isDeathLaunch) {
            log("death detected: activity=${activity.javaClass.name}")
            reporter.leaveBreadcrumb("death detected: activity=${activity.javaClass.name}")
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        log("onActivityDestroyed: ${activity.javaClass.name}")
        activityStack.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        log("onActivityPaused: ${activity.javaClass.name}")
        // reset last resumed activity
        foregroundActivity = null
        if (isNonAuthActivity(activity)) {
            outsiderLockHelper.onPause()
        }
    }

    override fun onActivityPostResumed(activity: Activity) {
        log("onActivityPostResumed: ${activity.javaClass.name}")

        if (isNonAuthActivity(activity)) {
            // Runs after the activity's own resume, for non-auth activities only.
            lockManager.onActivityResumeFragments()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        log("onActivityResumed: ${activity.javaClass.name}")

        foregroundActivity = activity
        if (isNonAuthActivity(activity)) {
            outsiderLockHelper.onResume()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (isNonAuthActivity(activity)) {
            outsiderLockHelper.onSaveInstanceState(outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        log("onActivityStarted: ${activity.javaClass.name}")
        if (isNonAuthActivity(activity)) {
            outsiderLockHelper.setAutoLockAuthenticatingMessage()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        log("onActivityStopped: ${activity.javaClass.name}")
        // Auth configuration and device management screens are closed whenever they stop; any
        // other non-AuthActivity needs no handling here.
        if (activity is AuthConfigurationActivity) {
            activity.render(ConfigView.State.FinishActivity)
            return
        }
        if (activity is AuthDeviceManagementActivity) {
            activity.finish()
            return
        }
        if (activity !is AuthActivity) {
            return
        }

        // Read once so both branches act on the same transfers activity.
        val transfersActivity = this.transfersActivity
        // Example: logged in with both mobile-approve flags false, the auth flow is ended, the
        // callback runs and the activity leaves the list.
        if (tdaApp.authenticationManager.isLoggedIn
                && !SharedLoginHelper.isMobileApprove && !SharedLoginHelper.isCheckPendingMobileApprove) {
            activity.terminateAuthentication()
            runPostAuthCallback()
            activityStack.remove(activity)

            val uiLockManager = UiLockManager.getInstance()
            if (uiLockManager != null && !uiLockManager.isAutoLocked) {
                // A null foreground means no activity has resumed since the last pause; in that
                // case a leftover check deposit screen is closed, while an AchActivity is kept.
                if (foregroundActivity == null && transfersActivity is RemoteCheckDepositActivity) {
                    transfersActivity.finish()
                }
            }
        } else if (SharedLoginHelper.isMobileApprove) {
            // During mobile approve, the newest transfers activity of either kind is closed.
            transfersActivity?.finish()
        }
    }

    companion object
}
