/*
 * Shows an empty-state panel with a title, body text, an optional icon and up to two action
 * buttons, all filled in from a SchwabUIEmptyStateViewModel. Each constructor inflates the row
 * binding into this layout and then reads the colour attributes, so the colours are fixed before
 * any model arrives. setModel then copies the model's fields into the views, applies the stored
 * colours and wires the buttons to the model's lambdas through the companion handlers.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiEmptyStateRowBinding
import com.fenratia.mobile.components.util.getAttributeColor

class SchwabUIEmptyState : CoordinatorLayout {
    private val binding: SchwabUiEmptyStateRowBinding
    /**
     * These colours are read once in applyAttributes. Although they are nullable, every
     * constructor ends with all three set, so the null checks in setModel always pass.
     */
    private var titleTextColor: Int? = null
    private var bodyTextColor: Int? = null
    private var emptyStateBackground: Int? = null

    constructor(context: Context) : super(context) {
        binding = SchwabUiEmptyStateRowBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiEmptyStateRowBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = SchwabUiEmptyStateRowBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(attrs, defStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        // defStyle is passed as the default style attribute, and no default style resource is
        // used. The typed array must be recycled once its values are read, which happens below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateAttrs, defStyle, 0)
        titleTextColor = typedArray.getColor(R.styleable.EmptyStateAttrs_titleTextColor, getAttributeColor(context,R.attr.textPrimary))
        bodyTextColor = typedArray.getColor(R.styleable.EmptyStateAttrs_bodyTextColor, getAttributeColor(context,R.attr.textSecondary))
        // Without an emptyStateBackground attribute this is 0, a fully transparent colour, and
        // setModel still applies it as the background.
        emptyStateBackground = typedArray.getColor(R.styleable.EmptyStateAttrs_emptyStateBackground, 0)
        typedArray.recycle()
    }

    /**
     * Fields only ever move views toward showing. A null title, an icon of 0 or null action text
     * leaves that view as the layout or an earlier setModel call left it, including any old text
     * and click listener.
     */
    fun setModel(model: SchwabUIEmptyStateViewModel) {
        val action = this.findViewById<SchwabUIWrappedButtonView>(R.id.action)
        val actionSecondary = this.findViewById<Button>(R.id.actionSecondary)

        if (model.title != null) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = model.title
        }

        if (model.titleContentDescription != null) {
            binding.title.contentDescription = model.titleContentDescription
        }

        binding.subtext.text = model.body

        if (model.bodyContentDescription != null) {
            binding.subtext.contentDescription = model.bodyContentDescription
        }

        if (emptyStateBackground != null) {
            this.setBackgroundColor(emptyStateBackground!!)
        }

        if (titleTextColor != null) {
            binding.title.setTextColor(titleTextColor!!)
        }

        if (bodyTextColor != null) {
            binding.subtext.setTextColor(bodyTextColor!!)
        }

        // 0 is never a valid resource ID, so it marks a model without an icon.
        if (model.icon != 0) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageResource(model.icon)
        }

        if (model.actionText != null) {
            action.visibility = View.VISIBLE
            action.setText(model.actionText)
            // The listener captures this model, and a null action lambda makes the click do
            // nothing.
            action.setOnClickListener {
                onActionClick(model, it)
            }
        }

        if (model.actionContentDescription != null) {
            action.contentDescription = model.actionContentDescription
        }

        if (model.actionSecondaryText != null) {
            actionSecondary.visibility = View.VISIBLE
            actionSecondary.text = model.actionSecondaryText
            actionSecondary.setOnClickListener {
                onActionSecondaryClick(model, it)
            }
        }

        if (model.actionSecondaryContentDescription != null) {
            actionSecondary.contentDescription = model.actionSecondaryContentDescription
        }

    }

    companion object {
        private fun onActionClick(model: SchwabUIEmptyStateViewModel, view: View) {
            model.action?.let { it() }
        }

        private fun onActionSecondaryClick(model: SchwabUIEmptyStateViewModel, view: View) {
            model.actionSecondary?.let { it() }
        }
    }
}
