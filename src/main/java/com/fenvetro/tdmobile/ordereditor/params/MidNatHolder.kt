/*
 * Binds a MidNatView under the given root view to a MidNatHolderState and forwards user edits of
 * its current value to one optional listener. applyState sets the fractional type first, then the
 * step and prices, then visibility and the enabled flag.
 */
package com.fenvetro.tdmobile.ordereditor.params

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder
import com.fenvetro.tdmobile.android.ui.widget.MidNatView
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum

class MidNatHolder(
    private val root: View
) {
    private val midNatView: MidNatView = root.findViewById(R.id.mid_nat)
    private var listener: EditableSpinnerHolder.OnValueChangeListener<Int>? = null

    init {
        // Only changes flagged fromUser are forwarded, and only the current value is passed on;
        // the first two callback arguments are ignored.
        midNatView.setListener { _, _, current, fromUser ->
            if (fromUser) listener?.onValueChanged(current)
        }
    }

    /**
     * Replaces any earlier listener; null stops forwarding.
     */
    fun setListener(listener: EditableSpinnerHolder.OnValueChangeListener<Int>?) {
        this.listener = listener
    }

    fun applyState(state: MidNatHolderState) {
        setFractionalType(state.fractionalType)
        setPrices(state.mid, state.nat, state.current, state.step, state.buy)
        setVisible(state.visible)
        setEnabled(state.enabled)
    }

    fun setEnabled(enabled: Boolean) {
        midNatView.isEnabled = enabled
    }

    fun setFractionalType(fractionalType: FractionalTypeEnum?) {
        midNatView.setFractionalType(fractionalType)
    }

    fun setPrices(mid: Int, nat: Int, current: Int, step: Int, isBuy: Boolean) {
        midNatView.setDecimalPriceStep(step)
        // The view receives the inverse of isBuy, so a sell order passes true.
        midNatView.setPrices(mid, nat, current, !isBuy)
    }

    fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden holder takes no layout space.
        root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE also counts as not visible here.
     */
    fun isVisible(): Boolean = root.visibility == View.VISIBLE
}
