/*
 * Startup action for when the launching intent flags an expired password: it publishes an event to
 * show the change-password screen and reports RESULT_SCREEN_SHOWN. Otherwise it reports
 * RESULT_DONE.
 */
package com.fenvetro.tdmobile.android.ui.generic.startup

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.tablet.settings.password.ShowChangePasswordEvent

/**
 * Action which shows Change Password screen, if password expired.
 */
class PasswordExpiredAction : ActivityStartupAction {

    override fun executeAction(activity: GenericActivity): ActivityStartupActionResult {
        val intent = activity.intent
        val expired = intent.getBooleanExtra("PASSWORD_EXPIRED_EXTRA", false)
        return if (expired) {
            // Clearing the flag on the intent stops a later run on the same intent from showing
            // the screen again.
            intent.putExtra("PASSWORD_EXPIRED_EXTRA", false)
            activity.uiEventBus.publishEvent(ShowChangePasswordEvent.newEvent(activity, true))
            ActivityStartupActionResult.RESULT_SCREEN_SHOWN
        } else {
            ActivityStartupActionResult.RESULT_DONE
        }
    }

}
