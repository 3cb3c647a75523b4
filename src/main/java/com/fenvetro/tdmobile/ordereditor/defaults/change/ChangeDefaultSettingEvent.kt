/*
 * Asks for EditorActivity to be shown hosting ChangeDefaultSettingFragment, whose arguments are
 * built from the chosen setting type.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change

import android.os.Bundle

import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingType
import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

/**
 * The private constructor makes newInstance the only way to build the event, so its arguments
 * always come from createArguments.
 */
class ChangeDefaultSettingEvent private constructor(arguments: Bundle) : ShowActivityEvent(
        EditorActivity::class.java,
        ChangeDefaultSettingFragment::class.java,
        arguments) {

    companion object {
        @JvmStatic
        fun newInstance(settingType: DefaultSettingType): ChangeDefaultSettingEvent =
                ChangeDefaultSettingEvent(ChangeDefaultSettingFragment.createArguments(settingType))
    }
}
