/*
 * Contract for a per-leg quantity editor: show it over a leg view, ask whether it covers that leg,
 * close it, and register one listener that is told when it closes.
 */
package com.fenvetro.tdmobile.quotes.tablet.options

import android.view.View
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder

interface SpreadLegEditorController {

    interface SpreadLegEditorListener {
        fun onEditorClose()
    }

    fun showLegEditor(legView: View, quantityHolder: EditableSpinnerHolder<Int>, animated: Boolean)

    fun isSpreadLegEditorVisible(legView: View): Boolean

    fun setSpreadLegEditorListener(spreadLegEditorListener: SpreadLegEditorListener?)

    fun closeLegEditor(animated: Boolean)

}
