/*
 * Defines an event that passes EditorActivity and EditPositionColumnsFragment to
 * ShowActivityEvent; the companion keeps one shared instance, INSTANCE.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns

import com.fenvetro.tdmobile.android.ui.positions.settings.EditPositionColumnsFragment
import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

internal class EditPositionColumnsEvent : ShowActivityEvent(
    EditorActivity::class.java,
    EditPositionColumnsFragment::class.java
) {
    companion object {
        val INSTANCE = EditPositionColumnsEvent()
    }
}
