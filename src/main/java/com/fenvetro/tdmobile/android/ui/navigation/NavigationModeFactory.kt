/*
 * Picks the side navigation mode by device type, creating TabletNavigationMode when
 * UiUtils.isTablet reports a tablet and NavigationMode otherwise. Both receive the same context
 * and action runner.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import android.content.Context
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

object NavigationModeFactory {

    fun createNavigationMode(
        context: Context,
        actionRunner: ApprovableActionRunner
    ): SideNavMode {
        return if (UiUtils.isTablet(context)) {
            TabletNavigationMode(context, actionRunner)
        } else {
            NavigationMode(context, actionRunner)
        }
    }

}
