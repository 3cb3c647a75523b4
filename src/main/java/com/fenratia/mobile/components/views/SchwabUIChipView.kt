/*
 * Material Chip configured from a nested SchwabUIChipViewModel. Each constructor stores its
 * context so that setModel can build a ChipDrawable from the model's style and apply its checked
 * state and click callback.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

class SchwabUIChipView : Chip {
    var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context;
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context;
    }

    /**
     * Text is set even when mContext is null; the drawable, checked state and listener are applied
     * only when it is not null.
     */
    fun setModel(model: SchwabUIChipViewModel) {
        text = model.primaryText

        mContext?.let {
            val drawable = ChipDrawable.createFromAttributes(it, null, 0, model.style)
            isChipIconVisible = true
            isChecked = model.isSelected
            setChipDrawable(drawable)
            // Replaces any earlier listener, so only the latest model's action runs; a null action
            // makes clicks do nothing.
            setOnClickListener {
                model.action?.invoke()
            }
        }
    }

    data class SchwabUIChipViewModel(
            val primaryText: String? = null,
            val style: Int = -1,
            val isSelected: Boolean = false,
            val action: (()-> Unit)? = null
    )
}
