/*
 * Handles a start command from an approval push notification: it dismisses the notification, marks
 * a fresh interactive push session, and starts the mobile approval session through the repository.
 * If the tenant app id or login policy is still blank, it first fetches tenant config on the io
 * scheduler, stores those values, and then initializes the session. A failed fetch is logged and,
 * for approve requests that carry a user id, turned into a failure notification by
 * ApprovalNotificationUtil. The session id, auth context and flow are shared through the
 * component's data store and TransmitStateManager, so the writes near the top must happen before
 * either path begins.
 */
package com.fenratia.mobile.auth.presentation.approvals.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.IBinder
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.data.types.AuthContexts
import com.fenratia.mobile.auth.presentation.approvals.verification.session.VerificationApprovalSession
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.auth.util.AuthTenantConfigFailureException
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.commoninterface.data.NetworkResult
import dagger.android.DaggerService
import javax.inject.Inject

/**
 * A started service that refuses binding, so all work runs from onStartCommand. DaggerService must
 * inject the root component before that method runs.
 */
@StabilityInferred(parameters = 0)
class AuthApprovalPushNotificationService : DaggerService() {

    @Inject
    lateinit var component: AuthenticationRootComponent

    override fun onBind(intent: Intent?): IBinder? = null

    private fun reportFailure(intent: Intent?) {
        // Only approve requests get a failure notification. A null intent, a missing or false
        // auth_approve extra, or a missing user_id all do nothing.
        if (intent?.getBooleanExtra("auth_approve", false) == true) {
            intent.getStringExtra("user_id")?.let {
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notificationBuilder = component.authentication().config().notificationBuilder
                val context = component.authentication().application().applicationContext

                ApprovalNotificationUtil.handleBackgroundServiceFailure(notificationManager, notificationBuilder, context, it)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent skips the cancel below. A present intent without the extra yields 0, so
        // notification id 0 is cancelled.
        val notificationId = intent?.getIntExtra("notification_id", 0)
        val userId = intent?.getStringExtra("user_id")
        val isAuthApprove = intent?.getBooleanExtra("auth_approve", false)
        // This is read before a new UUID is stored below, so analytics and the config fetch
        // receive the previous session id, not the new one.
        val sessionId =  component.data().fetch("SESSION_ID_KEY")

        notificationId?.let {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(it)
        }

        val service = component.service().repository
        component.data().put("AuthContext", AuthContexts.INTERACTIVE_PUSH.type)
        component.data().put("SESSION_ID_KEY", AuthUtils.getUUIDString())
        AnalyticsUtils.paramMap["sws_session_id"] = sessionId
        TransmitStateManager.updateFlow(TransmitStateManager.Flow.INTERACTIVE_MOBILE_APPROVE)

        // If both values are set, config is already loaded and the session starts at once. If
        // either is blank, the fetch path fills them, so later starts in the same process take
        // this branch.
        if (TransmitSettings.APP_ID.isNotBlank() && TransmitSettings.LOGIN_POLICY.isNotBlank()) {
            service.startMobileApprovalSession(userId, isAuthApprove)
        } else {
            // Tenant config is not loaded yet; fetch it before initializing the approval session.
            component.authentication().provideTenantConfig()
                .fetchConfig(sessionId)
                .map {
                    when (it) {
                        is NetworkResult.Data -> {
                            // This is set before initialize, so VerificationApprovalSession
                            // already sees the background flag when the session starts.
                            VerificationApprovalSession.isBackgroundService = true
                            TransmitSettings.APP_ID = it.result.config.attributes.internalClient.journey.login.appId
                            TransmitSettings.LOGIN_POLICY = it.result.config.attributes.internalClient.journey.login.policy
                            component.data().put("OPAQUE_ID_KEY", it.result.config.attributes.opaqueIdType)
                            service.initialize(userId, isAuthApprove, true)
                        }

                        is NetworkResult.Error -> {
                            // The flow name is read before the reset below, so it records the flow
                            // set at the start of this command unless something else changed it
                            // meanwhile.
                            component.analyticsUtils.logNonFatalException(
                                AuthTenantConfigFailureException(),
                                mapOf(
                                    "Flow" to TransmitStateManager.currentFLow.name,
                                    "auth_approve" to isAuthApprove.toString(),
                                    "ErrorMessage" to AuthUtils.extractServiceErrorMessage(
                                        it.error
                                    )
                                )
                            )
                            component.analyticsUtils.logFirebaseFailureEvent("AuthenticationTenantConfigFailed", it.error)
                            TransmitStateManager.updateFlow(TransmitStateManager.Flow.NO_CURRENT_FLOW)
                            reportFailure(intent)
                        }
                        else -> {
                            // Any result that is neither Data nor Error is treated as a failure
                            // and logged with a fixed message.
                            component.analyticsUtils.logFirebaseFailureEvent("AuthenticationTenantConfigFailed")
                            component.analyticsUtils.logNonFatalException(
                                AuthTenantConfigFailureException(),
                                mapOf(
                                    "Flow" to TransmitStateManager.currentFLow.name,
                                    "auth_approve" to isAuthApprove.toString(),
                                    "ErrorMessage" to "Unknown_Error"
                                )
                            )
                            TransmitStateManager.updateFlow(TransmitStateManager.Flow.NO_CURRENT_FLOW)
                            reportFailure(intent)
                        }
                    }
                }
                .subscribeOn(component.authentication().scheduler().io())
                .observeOn(component.authentication().scheduler().io())
                .subscribe()
        }
        // This stops the service for this startId right after the work is dispatched. The config
        // subscription is not awaited and keeps running on the io scheduler.
        stopSelf(startId)
        return super.onStartCommand(intent, flags, startId)
    }

}
