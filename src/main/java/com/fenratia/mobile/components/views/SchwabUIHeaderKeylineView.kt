/*
 * Shows a header row with a title, an optional colored underline and optional elevation inside a
 * CoordinatorLayout. Constructors inflate the layout and cache its child views; setModel then
 * stores the model, sets text, underline and elevation, and wires taps. onRowClick reads the
 * stored model at tap time, so the latest model's action and legacyAction both run, action first.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getDp

class SchwabUIHeaderKeylineView: CoordinatorLayout {

    private var model: SchwabUIHeaderKeylineViewModel? = null
    var primaryText: TextView? = null
    var underline: View? = null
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
        val view = View.inflate(context, R.layout.schwab_ui_header_keyline_view_row, this)
        // Each reference stays null if the layout has no view with that id, so every later use
        // goes through a safe call.
        primaryText = view?.findViewById(R.id.primaryText) ?: null
        underline = view?.findViewById(R.id.underline) ?: null
        headerContainer = view?.findViewById(R.id.headerContainer) ?: null

        // model is still null during construction, so this sets the text to null.
        primaryText?.text = model?.text

        // This branch cannot run during construction; setModel attaches the click listener once a
        // model with an action is set.
        if (model?.action != null || model?.legacyAction != null) {
            view?.setOnClickListener { onRowClick(this, it) }
        } else {
            // View.inflate returns the root it attached to, so the header itself starts
            // non-clickable.
            view.isClickable = false
        }
    }

    fun setModel(model: SchwabUIHeaderKeylineViewModel) {
        this.model = model

        model.text.also { primaryText?.text = it }

        if (model.action != null || model.legacyAction != null) {
            // setOnClickListener also makes the view clickable again.
            setOnClickListener { onRowClick(this, it) }
        } else {
            // An earlier listener stays in place; only clickability is turned off.
            isClickable = false
        }

        // A dividerColor of -1 or 0 hides the underline; any other value, such as 0xFF000000,
        // shows it in that color.
        model.dividerColor.takeIf { it != -1 }?.also { color ->
            if (color != 0) {
                underline?.visibility = View.VISIBLE
                underline?.setBackgroundColor(color)
            } else {
                underline?.visibility = View.GONE
            }
        } ?: run {
            underline?.visibility = View.GONE
        }

        // A later model with elevation false resets the earlier value.
        if (model.elevation) {
            headerContainer?.elevation = 48.getDp()
        } else {
            headerContainer?.elevation = 0f
        }
    }

    companion object {
        private fun onRowClick(view: SchwabUIHeaderKeylineView, it: View?) {
            view.model?.action?.invoke()
            view.model?.legacyAction?.invoke()
        }
    }

}
