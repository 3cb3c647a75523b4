/*
 * Defines a separate event type with the same EditorActivity and EditPositionColumnsFragment pair
 * as EditPositionColumnsEvent, but without a shared instance.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns

import com.fenvetro.tdmobile.android.ui.positions.settings.EditPositionColumnsFragment
import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

internal class PositionsSettingsEvent : ShowActivityEvent(
    EditorActivity::class.java,
    EditPositionColumnsFragment::class.java
)
