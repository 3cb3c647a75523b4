/*
 * Maps a screen type to the activity class that shows it and builds the Intent that opens it. The
 * main and login screens pick a tablet or phone activity through UiUtils.isTablet. getScreenIntent
 * is the entry point: SHARED_LOGIN goes through SharedLoginHelper, and every other type is
 * resolved by getScreenActivityClass.
 */
package com.fenvetro.tdmobile.android.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.android.ui.logout.LogoutActivity
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.phone.PhoneLoginActivity
import com.fenvetro.tdmobile.phone.PhoneMainActivity
import com.fenvetro.tdmobile.tablet.TabletMainActivity
import com.fenvetro.tdmobile.tablet.login.TabletLoginActivity
import com.fenratia.mobile.auth.presentation.AuthActivity

@StabilityInferred(parameters = 0)
class ScreenTypesHelper {
    enum class ScreenType {
        SHARED_LOGIN, LEGACY_LOGIN, MAIN, WELCOME, DEBUG_SCREEN
    }

    companion object {

        fun getMainActivityClass(context: Context): Class<out Activity?> {
            return if (UiUtils.isTablet(context)) TabletMainActivity::class.java else PhoneMainActivity::class.java
        }

        /**
         * SHARED_LOGIN and LEGACY_LOGIN both fall to else and get the login class for the device
         * form. Any constant added to ScreenType later would also land there silently.
         */
        fun getScreenActivityClass(screenType: ScreenType, context: Context): Class<out Activity?> {
            return when (screenType) {
                ScreenType.MAIN -> getMainActivityClass(context)
                ScreenType.WELCOME -> WelcomeScreenActivity::class.java
                ScreenType.DEBUG_SCREEN -> CombineDebugSettingsActivity::class.java
                else -> getLoginActivityClass(context)
            }
        }

        fun getScreenIntent(screenType: ScreenType, activity: Activity): Intent {
            return if (screenType == ScreenType.SHARED_LOGIN) {
                // Passed as forceRegisterBiometric, so the login intent depends on the biometrics
                // preference stored for this activity.
                var biometricsPref = DI.appComponent.settingsModeHelper.isBiometricsPreferenceEnabled(
                    activity
                )
                SharedLoginHelper.getLMSIntent(
                    activity,
                    AuthActivity.InitialPage.LOGIN_ID,
                    forceRegisterBiometric = biometricsPref)

            } else {
                // Copying the current intent's action, data and extras carries whatever reached
                // this activity over to the target screen. Only the component changes.
                val intent = activity.intent
                Intent(intent.action, intent.data, activity, getScreenActivityClass(screenType, activity))
                    .putExtras(intent)
            }
        }

        /**
         * The nullable context goes to UiUtils.isTablet as it is, so how null is handled depends
         * on that helper.
         */
        fun getLoginActivityClass(context: Context?): Class<out Activity?> {
            return if (UiUtils.isTablet(context)) TabletLoginActivity::class.java else PhoneLoginActivity::class.java
        }

        fun getLogoutActivityClass(): Class<out Activity?> {
            return LogoutActivity::class.java
        }
    }
}
