/*
 * Requests opening OrderEditorCustomizationFragment inside EditorActivity, with arguments built
 * from the order index; the private constructor leaves newInstance as the only way to create one.
 */
package com.fenvetro.tdmobile.ordereditor.settings

import android.os.Bundle

import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

class ShowOrderEditorSettingsEvent private constructor(arguments: Bundle) : ShowActivityEvent(
    EditorActivity::class.java,
    OrderEditorCustomizationFragment::class.java,
    arguments
) {

    companion object {

        @JvmStatic
        fun newInstance(orderIndex: Int) = ShowOrderEditorSettingsEvent(
            arguments = OrderEditorCustomizationFragment.createArguments(orderIndex)
        )
    }
}
