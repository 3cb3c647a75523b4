/*
 * Defines one step of an activity's startup sequence: run it, optionally continue after a screen
 * it showed, and save or restore its own state.
 */
package com.fenvetro.tdmobile.android.ui.generic.startup

import android.os.Bundle

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity

interface ActivityStartupAction {

    fun executeAction(activity: GenericActivity): ActivityStartupActionResult

    fun executeAfterScreenShown(activity: GenericActivity): Boolean = true

    fun onSaveState(outState: Bundle) {
    }

    fun onRestoreState(state: Bundle) {
    }

}
