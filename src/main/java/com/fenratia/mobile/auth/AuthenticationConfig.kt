package com.fenratia.mobile.auth

import androidx.compose.runtime.Composable
import androidx.core.app.NotificationCompat
import com.fenratia.mobile.auth.ModuleListeners.ApprovalListeners
import com.fenratia.mobile.auth.ModuleListeners.AuthListeners
import com.fenratia.mobile.auth.ModuleListeners.AuthVerifyListeners
import com.fenratia.mobile.auth.ModuleListeners.ClwePlusListeners
import com.fenratia.mobile.auth.ModuleListeners.RepositoryListeners
import com.fenratia.mobile.auth.ModuleListeners.TransitionTimeListeners
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksViewModel
import com.fenratia.mobile.components.recycler.Section
import okhttp3.Interceptor

/**
 * Immutable host-supplied settings for the auth module; as a data class, equality and copy() cover
 * every property, including the lambdas, which compare by reference. Only the properties before
 * headerLinks must be passed; the rest have defaults, so a host can skip them. Several settings
 * are lambdas rather than values (useLMS3ForgotPassword, isGCPMigration, getExternalAccessToken,
 * pushToken, getSensorData), so each call reads the host's current state instead of a snapshot
 * taken when the config was built. Nullable hooks such as forgotLoginIdHook, forgotPasswordHook
 * and changePasswordAction may be null, and reading them needs a null check.
 * hostApplicationVersion and tsEnvironment default to empty strings, not null. The listener groups
 * default to freshly constructed instances, so they are never null. The performance-timer lambdas
 * default to no-ops that take a transition name, so calling them with no host timer has no effect.
 */
data class AuthenticationConfig(

    /**
     * User Agent provided by the host application.
     * This will be used as main identifier for distinguishing between channels.
     */
    val userAgent: String,

    /**
     * Identifier of the region of the user at the time of sending the request.
     */
    val region: String,

    /**
     * The client id of the host application
     */
    val clientId: String,

    /**
     * Module uses this builder for all notifications
     */
    val notificationBuilder: NotificationCompat.Builder,

    /**
     * Optional config to customize text and behavior
     */
    val selectUserSecondaryAction: SecondaryAction?,

    /**
     * Host application's own implementation of forgot login id.
     */
    val forgotLoginIdHook: (() -> Unit)?,

    /**
     * Host application's own implementation of forgot password.
     */
    val forgotPasswordHook: (() -> Unit)?,

    /**
     * Will allow providing host specific custom footer
     */
    val footer: List<Section>,

    val pinList: List<Pair<String, String>>?,

    val authListeners: AuthListeners,

    /**
     * Host implemented data collector which returns sensor data
     */
    val getSensorData: () -> String,

    /**
     * Host that has implemented the header for using links from main app
     */
    val headerLinks: SharedAuthHeaderLinksViewModel? = null,

    // Host application's own implementation of the Change Password flow.
    val changePasswordAction: (() -> Unit)? = null,

    /**
     * The host application version.
     */
    val hostApplicationVersion: String = "",

    /**
     * Optional callbacks for further navigation once the approval screens are complete.
     */
    val approveCompleteListeners: ApprovalListeners = ApprovalListeners(),

    /**
     * Optional listeners that allow a custom implementation of re-authentication
     */
    val authVerifyListeners: AuthVerifyListeners = AuthVerifyListeners(),

    /**
     * True to use the LMS3 forgot password flow
     */

    val useLMS3ForgotPassword: () -> Boolean = {
        false
    },

    /**
     * TS Environment Variable
     */
    val tsEnvironment: String = "",

    /**
     * Supplies an external access token from the host application
     */
    val getExternalAccessToken: () -> String? = {
        null
    },

    /**
     * Determines if the GCP Migration service should be used
     */
    val isGCPMigration: () -> Boolean = {
        false
    },

    /**
     * Push Token for request headers
     */
    val pushToken: () -> String? = {
        null
    },

    /**
     * Custom Headers Interceptor
     */
    val customHeadersInterceptor: Interceptor? = null,

    /**
     * Listeners for Clwe Plus functionality
     */
    val clwePlusListeners: ClwePlusListeners = ClwePlusListeners(),

    /**
     * Whether back arrow buttons are shown.
     */
    val enableBackArrow: Boolean = false,

    /**
     * Listeners that allow the caller a chance to cache jwt tokens to allow for offline jwt token validation/ auth next step
     */
    val repositoryListeners: RepositoryListeners = RepositoryListeners(),

    /**
     * Listeners that allow caller to start/stop the performance timer
     */
    val timeListeners: TransitionTimeListeners = TransitionTimeListeners(),

    /**
     * Lambda of the host to log the start of a transition
     */
    val startPerformanceTimer: (String) -> Unit = { },

    /**
     * Lambda of the host to log the end of a transition
     */
    val stopPerformanceTimer: (String) -> Unit = { },

    /**
     * The ComposeView you want displayed on the right side of the lawn in the home screen of auth.
     */
    val composeViewLogo: @Composable (() -> Unit)? = null,
)
