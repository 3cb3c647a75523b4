/*
 * Hosts the logout fragment in a screen that turns off authentication watching, app alerts,
 * content locking and the Pm indicator. It picks its theme from the guest-pass setting, and on
 * back it unwinds fragments before leaving for the welcome screen.
 */
package com.fenvetro.tdmobile.android.ui.logout

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

@StabilityInferred(parameters = 1)
class LogoutActivity : GenericActivity() {

    override fun getLayoutId(): Int = R.layout.logout_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, LogoutFragment())
            .commit()
    }

    override fun isWatchAuthentication(): Boolean {
        return false
    }

    override fun isAppAlertEnabled(): Boolean {
        return false
    }

    override fun isContentLockable(): Boolean {
        return false
    }

    override fun isPmIndicatorEnabled(): Boolean {
        return false
    }

    /**
     * Guest-pass configuration gets its own theme; every other configuration gets the current
     * theme.
     */
    override fun setTheme() {
        if (tdApplication.configuration.isGuestpass) {
            ThemeManager.applyGuestpassTheme(this)
        } else {
            ThemeManager.applyCurrentTheme(this)
        }
    }

    override fun onBackPressed() {
        // Only when there is no fragment left to pop does back report the tap, set the show-Cyoa
        // flag and open the welcome screen.
        if (supportFragmentManager.popBackStackImmediate().not()) {
            tdApplication.clickstreamReporter.buttonTapped(AnalyticsTapEvent.BACK_BUTTON_FROM_BLUE_LOGOUT)
            tdApplication
                .configuration
                .setShowCyoa(true)
            startActivity(Intent(application, WelcomeScreenActivity::class.java))
            // Finishing removes this activity, so back from the welcome screen does not return to
            // logout.
            finish()
        }
    }
}
