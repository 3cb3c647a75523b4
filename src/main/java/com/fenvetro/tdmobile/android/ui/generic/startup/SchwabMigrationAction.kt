/*
 * Startup action that shows the migration screen only in the pre-CD1 state after a full login. How
 * often it shows depends on how far off the period is, and the time of each showing is stored in
 * the configuration.
 */
package com.fenvetro.tdmobile.android.ui.generic.startup

import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.SchwabMigrationHelper
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity

import java.util.Date

/**
 * Action which shows Schwab migration screen depending on the pre-CD1 period and on when it was last shown
 */
class SchwabMigrationAction : ActivityStartupAction {

    /**
     * MORE_4_WEEKS never shows and LESS_1_WEEK always shows. MORE_1_WEEK shows when the screen was
     * never shown (timestamp 0) or was last shown more than a week ago. The week is 604,800,000
     * ms, so eight days ago gives true, while three days or exactly one week gives false.
     */
    fun shouldShowMigrationScreen(
        currentTimeMillis: Long,
        preCd1Period: SchwabMigrationHelper.PreCd1Period,
        lastShownTimestamp: Long
    ): Boolean {
        when (preCd1Period) {
            SchwabMigrationHelper.PreCd1Period.MORE_4_WEEKS -> return false
            SchwabMigrationHelper.PreCd1Period.MORE_1_WEEK -> {
                val weekInMillis = 1000 * 60 * 60 * 24 * 7L
                if (lastShownTimestamp == 0L || currentTimeMillis - lastShownTimestamp > weekInMillis) {
                    return true
                }
            }
            SchwabMigrationHelper.PreCd1Period.LESS_1_WEEK -> {
                return true
            }
        }
        return false
    }

    override fun executeAction(activity: GenericActivity): ActivityStartupActionResult {
        val configuration: Configuration = activity.tdApplication.configuration
        val schwabMigrationHelper = activity.tdApplication.schwabMigrationHelper
        return if (schwabMigrationHelper.isPreCD1State() &&
            configuration.isFullLogin
        ) {
            val now = Date()
            val preCd1Period = schwabMigrationHelper.getPreCd1PeriodForDate(now)
            val lastShownMigrationScreenTimestamp = configuration.schwabMigrationScreenTimestamp

            if (shouldShowMigrationScreen(now.time, preCd1Period, lastShownMigrationScreenTimestamp)) {
                // The timestamp is saved before the screen is shown, which restarts the weekly
                // interval for MORE_1_WEEK.
                configuration.schwabMigrationScreenTimestamp = now.time

                schwabMigrationHelper.showMigrationScreen(activity)
                ActivityStartupActionResult.RESULT_SCREEN_SHOWN
            } else {
                ActivityStartupActionResult.RESULT_DONE
            }
        } else {
            ActivityStartupActionResult.RESULT_DONE
        }
    }
}
