/*
 * Drives the Schwab migration flow around login. It decides whether a local migration notice is
 * shown, times that notice from the CD1 message date, and starts the migration, completion,
 * shared-login and silent sign-on screens. Migration data is read fresh from the authentication
 * manager on every access through schwabMigrationData. Construction registers an auth listener:
 * each full login clears the banner-shown flag, and each completed login re-evaluates whether the
 * notice belongs in the message manager.
 */
package com.fenvetro.tdmobile.android.app

import android.content.Context
import android.content.Intent
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.app.auth.handler.SchwabMigrationData
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.android.ui.login.migration.MigrationActivity
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.messages.NotificationMessage
import com.fenvetro.tdmobile.messages.SchwabMigrationMessage
import com.fenvetro.tdmobile.messages.SystemMessageManager
import com.fenvetro.tosmobile.api.MigrationStateEnum
import java.util.Date
import javax.inject.Inject

class SchwabMigrationHelper @Inject constructor(
    private val application: TDApplication
) {
    private inner class AuthStateListener : AuthStateChangedListener.Template() {
        override fun onLoginStarted(isFullLogin: Boolean, isNewUser: Boolean) {
            // Only a full login resets the flag so the banner can show again; other logins keep
            // its current value.
            if (isFullLogin) {
                application.configuration.isSchwabMigrationBannerShown = false
            }
        }

        override fun onLogin() {
            updateSchwabMigrationMessage()
        }
    }

    init {
        // The listener is registered when the helper is created, and each new instance adds one
        // more listener.
        application.authenticationManager.addListener(AuthStateListener())
    }

    fun createMigrationMessage(): NotificationMessage {
        return SchwabMigrationMessage(
            R.string.its_almost_time,
            R.string.schwab_migration_message_text,
            R.string.schwab_migration_link_text,
            schwabMigrationData.cd1DateLabel
        ).apply {
            isClickable = true
            priority = -1
            // A cd1MessageDate of 0 means no date is set, so the notice is stamped with the
            // current time instead.
            timestamp =
                if (schwabMigrationData.cd1MessageDate == 0L) System.currentTimeMillis() else schwabMigrationData.cd1MessageDate
        }
    }

    fun isPreCD1State(): Boolean {
        return application.authenticationManager.schwabMigrationData.migrationState == MigrationStateEnum.PRE_CD1_RECREDENTIAL
    }

    private fun launchSharedLogin() {
        // The biometrics preference is read before shared login is switched on, and it decides
        // whether the login screen forces biometric registration.
        val saveCredentialsAllowed = DI.appComponent.settingsModeHelper.isBiometricsPreferenceEnabled(application)
        TDApplication.setSharedLoginEnabled(true)
        application.reloadServerParameters()
        SharedLoginHelper.getLMSIntent(application, forceRegisterBiometric = saveCredentialsAllowed)
            .apply {
                // NEW_TASK is required to start an activity from the application context, and
                // CLEAR_TASK drops whatever activities the task already held.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.let {
                application.startActivity(it)
            }
    }

    fun showMigrationScreen(activity: GenericActivity) {
        val intent = Intent(activity, MigrationActivity::class.java)
        // This screen goes through the activity's result launcher so the activity receives the
        // outcome, unlike the other screens started here.
        activity.migrationLauncher.launch(intent)
    }

    fun showCompletionScreen(context: Context, redirectURL: String) {
        val intent = Intent(context, MigrationActivity::class.java)
        // NEW_TASK lets this start from a non-activity context. The redirect URL travels as the
        // AUTH_STATUS_URL extra.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("AUTH_STATUS_URL", redirectURL)
        context.startActivity(intent)
    }

    /**
     * Shared login is enabled and the configuration is marked for silent sign-on before the
     * progress screen starts. That screen receives the auth code along with empty user and session
     * ids.
     */
    fun silentSignOn(authCode: String) {
        TDApplication.setSharedLoginEnabled(true)
        application.configuration.silentSignOn = true
        Intent(application, LoginProgressBarActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("User_id", "")
            putExtra("AuthCode", authCode)
            putExtra("sessionId", "")
        }.also {
            application.startActivity(it)
        }
    }

    /**
     * An unset message date (0), or a date before it, gives MORE_4_WEEKS. A date more than three
     * weeks after it gives LESS_1_WEEK, and anything else gives MORE_1_WEEK. For example, with the
     * message date at day D, D+10 days is 864,000,000 ms later, which is under 1,814,400,000 ms,
     * so the result is MORE_1_WEEK; D+22 days gives LESS_1_WEEK. The exact message instant itself
     * falls in MORE_1_WEEK.
     */
    fun getPreCd1PeriodForDate(date: Date): PreCd1Period {
        with(Date(schwabMigrationData.cd1MessageDate)) {
            return when {
                schwabMigrationData.cd1MessageDate == 0L || date.before(this) -> PreCd1Period.MORE_4_WEEKS
                // more than three weeks past the CD1 message date
                date.time - this.time > WEEK_SHIFT * 3 -> PreCd1Period.LESS_1_WEEK
                else -> PreCd1Period.MORE_1_WEEK
            }
        }
    }

    fun isMigrationBannerShown() : Boolean{
        return application.configuration.isSchwabMigrationBannerShown
    }

    fun setMigrationBannerShown(){
        application.configuration.isSchwabMigrationBannerShown = true;
    }

    /**
     * Shared login starts only after the account has left the pre-CD1 recredential state; while in
     * that state the call does nothing.
     */
    fun onPartialMigration() {
        if (!isPreCD1State()) {
            launchSharedLogin()
        }
    }

    /**
     * True only when the state is pre-CD1, a message date is set, and the current time is at or
     * after that date.
     */
    fun isPreCD1Period() = isPreCD1State() && getPreCd1PeriodForDate(Date()) != PreCd1Period.MORE_4_WEEKS

    /**
     * A new message is built on every call and is either added or removed according to
     * isPreCD1Period. Calling this after each login keeps the notice in step with the current
     * date.
     */
    fun updateSchwabMigrationMessage() {
        val message = createMigrationMessage()

        val systemManager: SystemMessageManager = application.messageManager

        if (isPreCD1Period()) {
            systemManager.addLocalMessage(message)
        } else {
            systemManager.removeLocalMessage(message)
        }
    }

    /**
     * These getters re-read the authentication manager on each access, so they reflect any update
     * to its migration data.
     */
    val schwabMigrationData: SchwabMigrationData get() = application.authenticationManager.schwabMigrationData
    val cd1DateLabel get() = schwabMigrationData.cd1DateLabel
    val cd1MessageDateMillis get() = schwabMigrationData.cd1MessageDate;

    companion object {
        /**
         * One week is 604,800,000 ms; three of them, 1,814,400,000 ms, is the LESS_1_WEEK
         * threshold.
         */
        const val WEEK_SHIFT = 1000L * 60 * 60 * 24 * 7 //week in milliseconds
    }

    enum class PreCd1Period {
        MORE_4_WEEKS, MORE_1_WEEK, LESS_1_WEEK
    }
}
