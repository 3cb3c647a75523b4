package com.fenratia.mobile.auth.presentation.approvals.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.reply.AdditionalMobileApproveData
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.util.AuthUtils
import org.json.JSONException
import timber.log.Timber

/**
 * Utility class responsible for building mobile approve notifications and launching the mobile approve screen
 */
object ApprovalNotificationUtil {

    private const val CATEGORY_KEY = "c"
    private const val MOBILE_APPROVE_CATEGORY = "MAARR"
    private const val ADDITIONAL_FIELDS = "AdditionalFields"

    const val USER_ID_FIELD = "user_id"
    private const val TEMP_USER_ID_FIELD = "sym"
    const val NOTIFICATION_ID = "notification_id"
    const val APPROVE_FIELD = "auth_approve"
    const val SHOW_TRANSITION_PAGE = "show_transition_page"

    /**
     * Determines whether or not the push payload is mobile approve or not
     */
    fun isMobileApprove(payload: Intent) = when(payload.hasExtra(CATEGORY_KEY)) {
        // A push counts as mobile approve only when the category extra exactly matches the mobile
        // approve category.
        true -> payload.getStringExtra(CATEGORY_KEY) == MOBILE_APPROVE_CATEGORY
        false -> false
    }

    /**
     * Returns null when the additional fields cannot be parsed, and callers then fall back to the
     * temporary user id extra.
     */
    private fun parseMobileApproveIntent(intent: Intent): AdditionalMobileApproveData? {
        return try {
            GsonBuilder().create().fromJson(intent.getStringExtra(ADDITIONAL_FIELDS), AdditionalMobileApproveData::class.java)
        } catch (e: JSONException) {
            Timber.e("Did not receive expected push payload fields in the intent. Provided intent: %s", intent.toString())
            null
        } catch (e: JsonParseException) {
            Timber.e("Did not receive expected push payload fields in the intent. Provided intent: %s", intent.toString())
            null
        }
    }

    /**
     * Creates a pending intent and sends that intent in order to launch the mobile approve screen
     * @param intent - The push payload intent
     */
    fun launchMobileApproveIntent(context: Context, intent: Intent, notificationID: Int) {
        val parsedData = parseMobileApproveIntent(intent)
        try {
            PendingIntent.getActivity(
                context,
                notificationID,
                AuthActivity.getMobileApproveIntent(
                    context = context,
                    transmitUserId = parsedData?.approvalData?.userId ?: intent.getStringExtra(TEMP_USER_ID_FIELD) ?: "",
                    theme = R.style.Unified,
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).send()
        } catch (e: PendingIntent.CanceledException) {
            Timber.e(e.message.toString())
        }
    }

    /**
     * Checks to see whether the host application process is running in the Android foreground.
     */
    fun isAppForeground() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Add the content intent to allow the user to launch the auth activity from the notification data tray.
     */
    private fun NotificationCompat.Builder.setMobileApproveContentIntent(context: Context, userId: String, contentIntent: Intent)
        : NotificationCompat.Builder {
        contentIntent.putExtra(USER_ID_FIELD, userId)
        // Clearing the task makes the auth activity open as the root of a new task.
        contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return setContentIntent(
            PendingIntent.getActivity(
                context,
                AuthUtils.uuidSignificantBit,
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Adds the 'approve' action for an mobile approve notification to a NotificationCompat builder.
     * The action sends the approval to AuthApprovalPushNotificationService.
     */
    private fun NotificationCompat.Builder.addMobileApproveAcceptAction(context: Context, userId: String, notificationID: Int)
        : NotificationCompat.Builder {
        val pushNotificationIntent = Intent(context, AuthApprovalPushNotificationService::class.java)
            .apply {
                // The service reads this flag to tell approve apart from reject, since both
                // actions otherwise send the same extras.
                putExtra(APPROVE_FIELD, true)
                putExtra(USER_ID_FIELD, userId)
                // Passed along so the service can refer back to the notification it came from.
                putExtra(NOTIFICATION_ID, notificationID)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        return addAction(
            0,
            context.getString(R.string.sws_approve),
            PendingIntent.getService(
                context,
                AuthUtils.uuidSignificantBit,
                pushNotificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Adds the 'reject' action for an mobile approve notification to a NotificationCompat builder.
     * This method is used to send the user interaction to the service.
     */
    private fun NotificationCompat.Builder.addMobileApproveRejectAction(context: Context, userId: String, notificationID: Int)
        : NotificationCompat.Builder {
        val pushNotificationIntent = Intent(context, AuthApprovalPushNotificationService::class.java)
            .apply {
                putExtra(APPROVE_FIELD, false)
                putExtra(USER_ID_FIELD, userId)
                putExtra(NOTIFICATION_ID, notificationID)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        return addAction(
            0,
            context.getString(R.string.sws_reject),
            PendingIntent.getService(
                context,
                AuthUtils.uuidSignificantBit,
                pushNotificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Adds the mobile approve actions and the content intent to the notification, using the additional data fields
     * of the push payload intent.
     */
    fun NotificationCompat.Builder.processPushPayload(context: Context, intent: Intent, contentIntent: Intent?, notificationID: Int): NotificationCompat.Builder {
        val parsedData = parseMobileApproveIntent(intent)
        val userID = parsedData?.approvalData?.userId ?: intent.getStringExtra(TEMP_USER_ID_FIELD) ?: ""
        // A content intent supplied by the caller takes priority over the default mobile approve
        // intent.
        val content = contentIntent ?: AuthActivity.getMobileApproveIntent(
            context = context,
            transmitUserId = userID,
            null,
            theme = R.style.Unified,
            showTransitionPage = parsedData?.approvalData?.additionalData?.startSession == true,
            false
        )


        // When the session must be started, approval opens the activity in the foreground instead
        // of going through the background service.
        if (parsedData?.approvalData?.additionalData?.startSession == true) {
            addAuthenticatedMobileApproveAcceptAction(context, userID, content)
        } else {
            addMobileApproveAcceptAction(context, userID, notificationID)
        }
        // Reject always goes through the background service, whatever the start session flag says.
        addMobileApproveRejectAction(context, userID, notificationID)
        return setMobileApproveContentIntent(context, userID, content)
    }

    /**
     * Adds the 'approve' action for authenticated mobile approve notification to a NotificationCompat builder.
     * The action opens a copy of the given intent with the transition page shown.
     */
    private fun NotificationCompat.Builder.addAuthenticatedMobileApproveAcceptAction(context: Context, userId: String, intent: Intent)
        : NotificationCompat.Builder {
        // Cloned so that the content intent keeps none of the extras added for the accept action.
        val authenticationIntent = intent.clone() as Intent
        authenticationIntent.putExtra(SHOW_TRANSITION_PAGE, true)
        authenticationIntent.putExtra(APPROVE_FIELD, true)
        authenticationIntent.putExtra(USER_ID_FIELD, userId)
        authenticationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return addAction(
            0,
            context.getString(R.string.sws_approval_notification_confirm),
            PendingIntent.getActivity(
                context,
                AuthUtils.uuidSignificantBit,
                authenticationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Replaces the notification's actions with a failure message that opens the mobile approve screen.
     */
    fun handleBackgroundServiceFailure(notificationManager: NotificationManager, notificationBuilder: NotificationCompat.Builder, context: Context, userId: String) {
        // Actions are removed so that only the failure text and the content intent are left.
        notificationBuilder.clearActions()
        val identifier = AuthUtils.uuidSignificantBit
        notificationBuilder.setContentText(context.resources.getString(R.string.sws_ma_failure_notification))
        notificationBuilder.setMobileApproveContentIntent(
            context = context,
            userId = userId,
            contentIntent = AuthActivity.getMobileApproveIntent(
                context = context,
                transmitUserId = userId,
                theme = R.style.Unified
            )
        )
        // The notification is posted under a new identifier rather than the original notification
        // id.
        notificationManager.notify(identifier, notificationBuilder.build())
    }
}
