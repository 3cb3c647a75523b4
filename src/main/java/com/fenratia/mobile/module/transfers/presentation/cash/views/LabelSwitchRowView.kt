/*
 * A row with one text label and one toggle, inflated through view binding. Each constructor reads
 * the label from the TransfersLabelRow attributes. The label and switchIsOn setters push their
 * values into the bound views, and a null label is stored as empty text.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.databinding.TransfersCashRowLabelSwitchBinding

/**
 * TransfersLabelRow
 *
 * Basic row view with one label and one switch
 */

class LabelSwitchRowView : FrameLayout {
    /**
     * Null until initFromAttributes inflates the layout, so the setters skip the view update while
     * it is null.
     */
    private var binding: TransfersCashRowLabelSwitchBinding? = null

    constructor(context: Context) : super(context) { initFromAttributes(null, 0) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs, 0) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) { initFromAttributes(attrs, 0) }

    var label: String? = ""
        set(value) {
            field = value ?: ""
            binding?.rowLabel?.text = field
        }

    /**
     * Only this setter changes the field; flipping the toggle by touch does not, so reading it
     * returns the last assigned value.
     */
    var switchIsOn: Boolean = false
        set(value) {
            field = value
            binding?.rowToggle?.isChecked = field
        }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding?.rowToggle?.setOnCheckedChangeListener { button, b -> listener.onCheckedChanged(button, b) }
    }

    private fun initFromAttributes(attrs: AttributeSet?, defStyle: Int) {

        val args = context.obtainStyledAttributes(attrs, R.styleable.TransfersLabelRow, defStyle, 0)

        binding = TransfersCashRowLabelSwitchBinding.inflate(LayoutInflater.from(context), this, true)

        label = args.getString(R.styleable.TransfersLabelRow_transfers_row_label)

        args.recycle()
    }
}
