/*
 * Shows a header row with a title, an optional detail line and optional elevation inside a
 * CoordinatorLayout. Constructors inflate the layout and cache its child views; setModel fills
 * them from a model and wires taps. The listener set by setModel captures that model, so a tap
 * runs its action and then its legacyAction.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getPx

class SchwabUIHeaderView: CoordinatorLayout {

    private var model: SchwabUIHeaderViewModel? = null
    var primaryText: TextView? = null
    var detailText : TextView? = null
    var headerContainer: ConstraintLayout? = null

    constructor(context: Context) : super(context) {
        initViews(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(attrs, defStyle)
    }

    private fun initViews(attrs: AttributeSet?, defStyle: Int) {
        val view = View.inflate(context, R.layout.schwab_ui_header_view_row, this)
        // Each reference stays null if the layout has no view with that id, so later uses go
        // through safe calls.
        primaryText = view?.findViewById(R.id.primaryText) ?: null
        detailText  = view?.findViewById(R.id.detailText)  ?: null
        headerContainer = view?.findViewById(R.id.headerContainer) ?: null

        // model is still null during construction, so only the else branch runs and the header
        // starts non-clickable.
        if (model?.action != null || model?.legacyAction != null) {
            view?.setOnClickListener { onRowClick(this, it) }
        } else {
            view.isClickable = false
        }
    }

    fun setModel(model: SchwabUIHeaderViewModel) {
        this.model = model

        model.text.also { primaryText?.text = it }

        detailText?.also { view ->
            model.detailText.also {
                view.text = it
                // A null or empty detail hides the line with GONE, so it takes no space in the
                // layout.
                view.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }

        if (model.elevation) {
            // A model without elevation resets it, so a reused view drops an earlier one.
            headerContainer?.elevation = 4.getPx().toFloat()
        } else {
            headerContainer?.elevation = 0f
        }

        // Capture the closure only if the row is responsive
        if (model.action == null && model.legacyAction == null) {
            // A listener from an earlier model stays in place; only clickability is turned off.
            this.isClickable = false
        } else {
            // setOnClickListener also makes the row clickable again after an earlier model turned
            // that off.
            this.setOnClickListener { onModelClick(model, it) }
        }
    }

    companion object {
        private fun onModelClick(model: SchwabUIHeaderViewModel, it: View?) {
            model.action?.invoke()
            model.legacyAction?.invoke()
        }

        private fun onRowClick(view: SchwabUIHeaderView, it: View?) {
            view.model?.action?.invoke()
            view.model?.legacyAction?.invoke()
        }
    }

}
