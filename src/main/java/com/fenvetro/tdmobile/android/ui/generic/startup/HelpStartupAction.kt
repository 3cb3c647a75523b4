/*
 * On a first login, shows the help tour; once the tour closes, it recreates the activity if the
 * light theme setting changed while the tour was open.
 */
package com.fenvetro.tdmobile.android.ui.generic.startup

import android.os.Bundle

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.help.ShowHelpEvent
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

class HelpStartupAction : ActivityStartupAction {

    /**
     * Theme state when the tour opened; it is kept in the Bundle so the comparison still works
     * after recreation.
     */
    private var lightThemeAtStart: Boolean = false

    override fun executeAction(activity: GenericActivity): ActivityStartupActionResult {
        val configuration = activity.tdApplication.configuration
        return if (configuration.isFirstLogin) {
            lightThemeAtStart = ThemeManager.isLightThemeEnabled(activity)
            activity.uiEventBus.publishEvent(ShowHelpEvent.instance())
            ActivityStartupActionResult.RESULT_SCREEN_SHOWN
        } else {
            ActivityStartupActionResult.RESULT_DONE
        }
    }

    override fun executeAfterScreenShown(activity: GenericActivity): Boolean {
        val currentIsLightTheme = ThemeManager.isLightThemeEnabled(activity)
        // Returning false after the recreate keeps the sequence from running further actions on
        // this activity instance.
        return if (lightThemeAtStart != currentIsLightTheme)  {
            activity.recreateAnimated()
            false
        } else {
            super.executeAfterScreenShown(activity)
        }
    }

    override fun onRestoreState(state: Bundle) {
        lightThemeAtStart = state.getBoolean(IS_LIGHT_THEME_KEY, false)
    }

    override fun onSaveState(outState: Bundle) {
        outState.putBoolean(IS_LIGHT_THEME_KEY, lightThemeAtStart)
    }

    companion object {
        /**
         * This key shares the Bundle with the sequence's keys and other actions' keys, so it must
         * differ from all of them.
         */
        const val IS_LIGHT_THEME_KEY = "IS_LIGHT_THEME_KEY"
    }

}
