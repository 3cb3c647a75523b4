/*
 * Binds a quantity input row made of an integer editable spinner and a drop-down label for picking
 * the quantity type. State is pushed in through applyState. It refreshes the drop-down, swaps the
 * validator, sets the value and enabled flag, and reports input-type changes through
 * onInputFieldChanged. Value edits go to the listener registered with setOnValueChangeListener,
 * while drop-down picks go to its onTypeChanged.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.params.quantity

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.QuantityIntegerValueCorrector
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolder

class QuantityHolder(
    view: View,
    private val divider: View? = null,
    quantityListener: QuantityListener?,
    private val onInputFieldChanged: ((EditableSpinnerHolder<*>) -> Unit)?
) : EditableSpinnerHolder<Int>(
    view, IntegerSpinnerValue.EMPTY, QuantityIntegerValueCorrector()
) {

    interface QuantityListener : OnValueChangeListener<Int> {
        fun onTypeChanged(position: Int)
    }

    val quantityTypeHolder: OrderEditorDropDownLabelHolder =
        OrderEditorDropDownLabelHolder(view.findViewById(R.id.quantity_label)).apply {
            setOnItemSelectedListener(object : OrderEditorDropDownLabelHolder.OnItemSelectedListener {
                override fun itemSelected(pos: Int) {
                    quantityListener?.onTypeChanged(pos)
                }
            })
        }

    private var lastInputType: Int = -1

    init {
        setOnValueChangeListener(quantityListener)
        // The soft keyboard stays closed when the text field gains focus.
        textView.setShowSoftInputOnFocus(false)
    }

    /**
     * A value that reports itself equal to "0" counts as invalid even when the base checks pass.
     */
    override fun isInputValid(): Boolean =
        super.isInputValid() && !value.isEqual("0")

    override fun setVisibility(visible: Boolean) {
        super.setVisibility(visible)
        divider?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun applyState(state: QuantityHolderState) {
        quantityTypeHolder.update(
            state.quantityList, state.quantitySelection, state.customLabel
        )
        quantityTypeHolder.title = state.label
        valueValidator = state.corrector
        setData(state.value)
        setEnabled(state.enabled)

        // lastInputType starts at -1, so the first non-null value fires the callback. Later states
        // fire it only when inputType differs. A null value leaves the remembered type as it was.
        if (state.value != null && lastInputType != state.value.inputType) {
            lastInputType = state.value.inputType
            onInputFieldChanged?.invoke(this@QuantityHolder)
        }
        // qtyLinkEnabled goes only to the drop-down, separately from the enabled flag given to the
        // spinner.
        quantityTypeHolder.enabled = state.qtyLinkEnabled
    }
}
