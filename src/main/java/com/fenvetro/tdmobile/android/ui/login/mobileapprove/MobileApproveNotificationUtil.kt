/*
 * Helpers for the mobile-approve push flow. handleInterstitialIntent records in
 * SharedLoginHelper.authState where the app was when the notification was tapped, then opens
 * AuthActivity's mobile-approve screen in a new task. The builder extensions style the
 * notification icon and attach PendingIntents. The content intent opens an activity, and the
 * confirm and deny actions each start AuthNotificationActionService. The service reads back the
 * same three extra keys declared here, so these constants must stay in sync between the builder
 * and the service.
 */
package com.fenvetro.tdmobile.android.ui.login.mobileapprove

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.thinkorswim.Log
import java.util.UUID

object MobileApproveNotificationUtil {

  const val LOG_TAG = "MobileApproveNotificationUtil"

  const val APPROVE_FIELD = "auth_approve"

  const val USER_ID_FIELD = "user_id"

  const val NOTIFICATION_ID = "notification_id"

  /**
   * Chooses one of four background states. If AuthActivity is showing on the verify page, it is
   * kept. If AuthActivity is on any other page, that activity is finished. If exactly one activity
   * is tracked, the state is AppKilledToMobileApprove. Otherwise the state is OtherScreen.
   */
  fun handleInterstitialIntent(tdApp: TDApplication, intent: Intent?, authInterstitialActivity: AuthInterstitialActivity) {
    val activity = tdApp.lifecycleListener.authActivity
    if(activity is AuthActivity) {
      if(SharedLoginHelper.authPage == AuthActivity.InitialPage.AUTH_VERIFY){
        SharedLoginHelper.authState = SharedLoginHelper.AuthState.Background.AuthVerifyScreen
        Log.d(LOG_TAG, "Background.AuthVerifyScreen")
      } else {
        val authActivity = tdApp.lifecycleListener.authActivity
        // The activity is finished only if it is not already finishing.
        if(authActivity != null && !authActivity.isFinishing) {
          authActivity.finish()
        }
        SharedLoginHelper.authState = SharedLoginHelper.AuthState.Background.AuthActivityScreen
        Log.d(LOG_TAG, "Background.AuthActivityScreen")
      }
    } else if (tdApp.lifecycleListener.activityStack.size == 1) {
      SharedLoginHelper.authState = SharedLoginHelper.AuthState.Background.AppKilledToMobileApprove
    } else {
      SharedLoginHelper.authState = SharedLoginHelper.AuthState.Background.OtherScreen
    }

    // The pushed "sym" extra is passed on as the transmit user id and may be null. The screen
    // always uses the ToS style.
    val approveIntent = AuthActivity.getMobileApproveIntent(
      authInterstitialActivity,
      transmitUserId = intent?.getStringExtra("sym"),
      theme = com.fenratia.mobile.design.R.style.ToS
    )
    // NEW_TASK puts the approval screen in its own task. The interstitial then finishes so it does
    // not stay on the back stack.
    approveIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    authInterstitialActivity.startActivity(approveIntent)
    authInterstitialActivity.finish()
  }

  /**
   * Google devices get the round (Android 12+) or background-free icon tinted with the theme's blue;
   * other devices get the mipmap icon on white.
   */
  fun NotificationCompat.Builder.setMobileApproveColoredIcon(context: Context) : NotificationCompat.Builder {
    val builder = if ("Google".equals(Build.MANUFACTURER, ignoreCase = true)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        setSmallIcon(com.fenvetro.tdmobile.android.R.drawable.ic_app_notification_tos_blue_round)
      } else {
        setSmallIcon(com.fenvetro.tdmobile.android.R.drawable.ic_app_notification_tos_blue_nobg)
      }
      setColor(context.getColor(if (ThemeManager.isLightThemeEnabled(context)) com.fenvetro.tdmobile.android.R.color.schwab_blue_light else com.fenvetro.tdmobile.android.R.color.schwab_blue_dark))
    } else {
      setSmallIcon(com.fenvetro.tdmobile.android.R.mipmap.ic_app_notification_tos_blue)
      setColor(context.getColor(com.brightcove.player.R.color.white))
    }

    // setColorized is applied in both branches, after the icon and colour are chosen.
    return builder.setColorized(true)
  }

  fun NotificationCompat.Builder.setMobileApproveContentIntent(context: Context, intent: Intent): NotificationCompat.Builder {
    return setContentIntent(
      PendingIntent.getActivity(
        context,
        UUID.randomUUID().leastSignificantBits.toInt()/*requestCode*/,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )
    )
  }

  fun NotificationCompat.Builder.addMobileApproveAcceptAction(
    context: Context,
    intent: Intent,
    notificationID: Int): NotificationCompat.Builder {
    // The accept action sends approve=true along with the notification id, which
    // AuthNotificationActionService forwards.
    val callIntent = Intent(context, AuthNotificationActionService::class.java)
    callIntent.putExtra(APPROVE_FIELD, true)
    callIntent.putExtra(USER_ID_FIELD, intent.getStringExtra("sym"))
    callIntent.putExtra(NOTIFICATION_ID, notificationID)
    callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val pIntent = PendingIntent.getService(
      context,
      UUID.randomUUID().leastSignificantBits.toInt() /*requestCode*/,
      callIntent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // Passing 0 as the icon leaves the action with no icon, only its confirm label.
    return addAction(
      0,
      context.getString(R.string.sws_approval_notification_confirm),
      pIntent
    )
  }

  fun NotificationCompat.Builder.addMobileApproveRejectAction(
    context: Context,
    intent: Intent,
    notificationID: Int): NotificationCompat.Builder {
    // Same as the accept action, except approve=false and the deny label. Keep the two in step
    // when either one changes.
    val callIntent = Intent(context, AuthNotificationActionService::class.java)
    callIntent.putExtra(APPROVE_FIELD, false)
    callIntent.putExtra(USER_ID_FIELD, intent.getStringExtra("sym"))
    callIntent.putExtra(NOTIFICATION_ID, notificationID)
    callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val pIntent = PendingIntent.getService(
      context,
      UUID.randomUUID().leastSignificantBits.toInt()/*requestCode*/,
      callIntent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    return addAction(
      0,
      context.getString(R.string.sws_approval_notification_deny),
      pIntent
    )
  }
}
