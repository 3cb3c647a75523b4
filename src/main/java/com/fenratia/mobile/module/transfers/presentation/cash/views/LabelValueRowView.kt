/*
 * A row with a label and a value text placed in one weighted horizontal chain. Construction reads
 * the label and its primary flag from the TransfersLabelRow attributes and two weights from the
 * LabelValueRowView attributes. It then resizes the views by which weight is larger and rebuilds
 * their horizontal constraints. Label and content store null as empty text and push it to the
 * bound views once binding exists.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.color.MaterialColors
import com.fenratia.mobile.commoninterface.extensions.gone
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.databinding.TransfersCashRowLabelValueBinding

/**
 * TransfersLabelRow
 *
 * Basic Row view with one label(key) and one value(value)
 */

class LabelValueRowView : FrameLayout {
    private var binding: TransfersCashRowLabelValueBinding? = null

    constructor(context: Context) : super(context) { initFromAttributes(null, 0) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs, 0) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) { initFromAttributes(attrs, 0) }

    /**
     * Renaming the generated setter keeps it from clashing on the JVM with the explicit setLabel
     * below; assignContent does the same for setContent.
     */
    @set:JvmName("assignLabel")
    var label: String? = ""
        set(value) {
            field = value ?: ""
            binding?.rowLabel?.text = field
        }

    @set:JvmName("assignContent")
    var content: String? = ""
        set(value) {
            field = value ?: ""
            binding?.rowValue?.text = field
        }


    private fun initFromAttributes(attrs: AttributeSet?, defStyle: Int) {


        val args = context.obtainStyledAttributes(attrs, R.styleable.TransfersLabelRow, defStyle, 0)

        val binding = TransfersCashRowLabelValueBinding.inflate(LayoutInflater.from(context), this, true)

        this.binding = binding

        label = args.getString(R.styleable.TransfersLabelRow_transfers_row_label)

        // A second typed array for the weight attributes.
        val valueArgs = context.obtainStyledAttributes(attrs, R.styleable.LabelValueRowView, defStyle, 0)

        // Both weights default to 1, which selects the equal branch below.
        val labelWeight = valueArgs.getFloat(R.styleable.LabelValueRowView_label_weight, 1f)
        val valueWeight = valueArgs.getFloat(R.styleable.LabelValueRowView_value_weight, 1f)
        valueArgs.recycle()

        // Only views with match-constraint width share space by weight: with weights 1 and 1 each
        // takes half the row, while with label 1 and value 3 the label wraps its text and the
        // value fills the rest.
        when {
            valueWeight == labelWeight -> {
                binding.rowLabel.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                binding.rowValue.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }
            valueWeight > labelWeight -> {
                binding.rowValue.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }
            else -> {
                binding.rowLabel.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }
        }

        // The new layout params must be in place before clone, since the set copies each child's
        // current params; the chain then runs from the parent's left edge to its right edge.
        val constraintSet = ConstraintSet().apply {
            clone(binding.root)

            createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                intArrayOf(R.id.row_label, R.id.row_value),
                floatArrayOf(labelWeight, valueWeight),
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
        }

        constraintSet.applyTo(binding.root)

        // The first typed array stays open until here because the primary flag is read after the
        // layout work.
        val isPrimary = args.getBoolean(R.styleable.TransfersLabelRow_transfers_row_label_isPrimary, false)

        val color = MaterialColors.getColor(this,
            if (isPrimary) R.attr.textPrimary
            else R.attr.textSecondary)
        binding.rowLabel.setTextColor(color)

        args.recycle()
    }

    fun setLabel(value: String?) { label = value }

    fun setContent(value: String?) { content = value }

    /**
     * Blank input leaves content untouched and calls gone() only once binding exists; other input
     * updates content and makes the row visible again.
     */
    fun setOrHideContent(inputValue: String?) {
        if (inputValue.isNullOrBlank()) {
            binding?.let { gone() }
        } else {
            content = inputValue
            visibility = View.VISIBLE
        }
    }
}
