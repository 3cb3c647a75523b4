/*
 * Builds the UI event that opens AccountsSettingsFragment inside EditorActivity, creating a new
 * ShowActivityEvent on each instance() call.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

@StabilityInferred(parameters = 1)
class ShowAccountsSettingsEvent {

    companion object {
        fun instance(): UiEvent {
            return ShowActivityEvent(EditorActivity::class.java, AccountsSettingsFragment::class.java)
        }
    }
}
