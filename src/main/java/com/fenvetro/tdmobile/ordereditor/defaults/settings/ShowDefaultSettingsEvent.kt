/*
 * Builds an event that opens EditorActivity with DefaultSettingsFragment, passing the arguments
 * that fragment creates for one settings category.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings

import android.os.Bundle
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingsCategory
import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

/**
 * The constructor is private, so newInstance is the only way to build this event, and the bundle
 * always comes from createArguments.
 */
class ShowDefaultSettingsEvent private constructor(arguments: Bundle) :
    ShowActivityEvent(EditorActivity::class.java, DefaultSettingsFragment::class.java, arguments) {

    companion object {
        @JvmStatic
        fun newInstance(category: DefaultSettingsCategory): ShowDefaultSettingsEvent {
            return ShowDefaultSettingsEvent(DefaultSettingsFragment.createArguments(category))
        }
    }
}
