/*
 * Inflates a row layout into this view, keeps its five text views, and fills them when setModel
 * receives a model. During construction the model is still null, so the row starts non-clickable;
 * setModel later attaches a click listener if either action exists. Empty subheader strings hide
 * their views, and the secondary subheader is re-anchored to a parent edge when a neighbour is
 * empty.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenratia.mobile.components.R

class SchwabUISubheadView : CoordinatorLayout {

    /**
     * Null until setModel; clicks read it at tap time, so a later setModel changes what a click
     * runs.
     */
    private var model: SchwabUISubheadViewModel? = null
    private var primaryTextView: TextView? = null
    private var detailTextView: TextView? = null
    private var subHeadPrimaryTextView: TextView? = null
    private var subHeadSecondaryTextView: TextView? = null
    private var subHeadTertiaryTextView: TextView? = null

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs, defStyle)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        // With this as root, inflate attaches the layout and returns this view, so the lookups
        // below search its own children.
        val view = View.inflate(context, R.layout.schwab_ui_subhead_view_row, this)
        primaryTextView = view.findViewById(R.id.primaryText)
        detailTextView = view.findViewById(R.id.detailText)
        subHeadPrimaryTextView = view.findViewById(R.id.subHeadPrimaryText)
        subHeadSecondaryTextView = view.findViewById(R.id.subHeadSecondaryText)
        subHeadTertiaryTextView = view.findViewById(R.id.subHeadTertiaryText)

        // Reached from a constructor before any model exists, so this always takes the
        // non-clickable branch.
        if (model?.action == null && model?.legacyAction == null) {
            view.isClickable = false
        } else {
            view.setOnClickListener { onRowClick(this, it) }
        }
    }

    /**
     * Null or empty text applies visibilityWhenEmpty and keeps any previously shown text; a null
     * textView is skipped.
     */
    fun bindSubheadText(textView: TextView?, actualText: String?, visibilityWhenEmpty: Int) {
        textView?.apply {
            if (actualText.isNullOrEmpty()) {
                visibility = visibilityWhenEmpty
            } else {
                text = actualText
                visibility = View.VISIBLE
            }
        }
    }

    // Re-anchors the view within its ConstraintLayout parent; other layout params are replaced by null.
    fun applyConstraints(
        view: TextView?,
        startToEnd: Int,
        endToEnd: Int,
        endToStart: Int,
        startToStart: Int
    ) {
        view?.let {
            // Passing -1 (ConstraintLayout's UNSET) clears that side's anchor.
            val params = (view.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.startToEnd = startToEnd
                it.endToEnd = endToEnd
                it.endToStart = endToStart
                it.startToStart = startToStart
            }
            view.layoutParams = params
        }
    }

    companion object {
        private fun onRowClick(view: SchwabUISubheadView, rowView: View) {
            // Both run if both are set, action first.
            view.model?.action?.invoke()
            view.model?.legacyAction?.invoke()
        }
    }

    fun setModel(model: SchwabUISubheadViewModel) {
        this.model = model
        if (model.action == null && model.legacyAction == null) {
            isClickable = false
        } else {
            setOnClickListener { onRowClick(this, it) }
        }
        primaryTextView?.text = model.text
        detailTextView?.text = model.subtext
        bindSubheadText(subHeadPrimaryTextView, model.subHeaderTextPrimary, View.GONE)
        // INVISIBLE keeps the secondary subheader's space in the layout when it is empty.
        bindSubheadText(subHeadSecondaryTextView, model.subHeaderTextSecondary, View.INVISIBLE)
        bindSubheadText(subHeadTertiaryTextView, model.subHeaderTextTertiary, View.GONE)
        // An empty tertiary frees the end side, so the secondary is pinned to the parent's end
        // with its other anchors cleared.
        if (model.subHeaderTextTertiary.isEmpty()) {
            subHeadTertiaryTextView?.visibility = View.GONE
            applyConstraints(subHeadSecondaryTextView, -1, ConstraintLayout.LayoutParams.PARENT_ID, -1, -1)
        }
        // Runs after the tertiary case and overwrites it: with both primary and tertiary empty,
        // the secondary keeps only startToStart on the parent.
        if (model.subHeaderTextPrimary.isEmpty()) {
            subHeadPrimaryTextView?.visibility = View.GONE
            applyConstraints(subHeadSecondaryTextView, -1, -1, -1, ConstraintLayout.LayoutParams.PARENT_ID)
        }
    }
}
