/*
 * Handles the approve and deny buttons of the mobile-approve notification. It copies the approve
 * flag, user id and notification id into an intent and starts AuthApprovalPushNotificationService
 * with it. If an AuthActivity is being tracked, it finishes that activity. When the app is in the
 * foreground, it then either queues a security-action event or reopens the login screen, depending
 * on the recorded auth page. The service stops itself after each start request.
 */
package com.fenvetro.tdmobile.android.ui.login.mobileapprove

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.events.SecurityActionUpdateEvent
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.MobileApproveNotificationUtil.APPROVE_FIELD
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.MobileApproveNotificationUtil.NOTIFICATION_ID
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.MobileApproveNotificationUtil.USER_ID_FIELD
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.presentation.approvals.notification.AuthApprovalPushNotificationService
import com.fenratia.thinkorswim.Log
import javax.inject.Inject

/**
 * Service to handle the approve/deny actions of the mobile approve notification
 */
class AuthNotificationActionService : Service() {

  /**
   * Injection happens when the object is constructed, so both lateinit fields are set before
   * onStartCommand reads them.
   */
  init {
    DI.getAppComponent().inject(this)
  }

  @Inject lateinit var tdApp: TDApplication
  @Inject lateinit var uiLockManager: UiLockManager

  companion object {
    const val LOG_TAG = "AuthNotificationActionService"
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    Log.d(LOG_TAG, "Inside my service")

    val callIntent = Intent(tdApp.applicationContext, AuthApprovalPushNotificationService::class.java)
    // With a null intent the forwarded intent carries no extras. Otherwise missing extras fall
    // back to false for approve, null for the user id and 0 for the notification id.
    intent?.run {
      callIntent.putExtra(
        APPROVE_FIELD,
        getBooleanExtra(APPROVE_FIELD, false)
      )

      callIntent.putExtra(
        USER_ID_FIELD,
        getStringExtra(USER_ID_FIELD)
      )

      callIntent.putExtra(
        NOTIFICATION_ID,
        getIntExtra(NOTIFICATION_ID, 0)
      )
    }
    // The tracked activity and auth page are read before the forwarding service is started.
    val activity = tdApp.lifecycleListener.authActivity
    val initialPage = SharedLoginHelper.authPage
    this.startService(callIntent)

    // Nothing else happens unless the tracked activity is an AuthActivity. In that case it is
    // finished even when the app is in the background.
    if(activity is AuthActivity) {
      activity.finish()
      val appState = tdApp.applicationState
      if(appState.isForeground()) {
        when (initialPage) {
          AuthActivity.InitialPage.AUTH_VERIFY -> {
            val uiLockManagerInstance = UiLockManager.getInstance()
            // The event is published only if the lock manager exists, is auto-locked and the user
            // is authenticated. It goes out on the app handler 1000 ms later.
            if (uiLockManagerInstance != null && uiLockManagerInstance.isAutoLocked && tdApp.authenticationManager.isAuthenticated) {
              Log.d(LOG_TAG, "publish Auth verify security event")
              // UIEvent that triggers the security actions
              tdApp.handler.postDelayed({ tdApp.uiEventBus.publishEvent(SecurityActionUpdateEvent()) }, 1000)
            }
          }
          AuthActivity.InitialPage.LOGIN_ID,
          AuthActivity.InitialPage.FORGOT_PASSWORD,
          AuthActivity.InitialPage.APPROVAL_TRANSACTION,
          AuthActivity.InitialPage.AUTHENTICATED_MOBILE_APPROVE_LOADING -> {
            // The launch comes from the application context rather than an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            val lmsIntent = SharedLoginHelper.getLMSIntent(tdApp)
            lmsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            tdApp.startActivity(lmsIntent)
          }
          else -> {}
        }
      }
    }
    // stopSelf(startId) stops the service only if no newer start request has arrived since this
    // one.
    stopSelf(startId)
    return super.onStartCommand(intent, flags, startId)
  }
}
