/*
 * Placeholder card view that inflates the skeleton layout into itself and shows or hides itself
 * through the shared expand and collapse helpers.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.card.MaterialCardView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.collapse
import com.fenratia.mobile.components.util.expand

class SchwabUIInfoGraphicSkeletonView : CoordinatorLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(null)
    }

    constructor(context: Context, values: AttributeSet) : super(context, values) {
        inflateLayout(values)
    }

    constructor(context: Context, values: AttributeSet, defStyle: Int) : super(context, values, defStyle) {
        inflateLayout(values)
    }

    var v : View? = null

    private fun inflateLayout(values: AttributeSet?) {
        // When a root is given, View.inflate attaches the layout and returns that root, so v holds
        // this view and findViewById searches its children.
        v = inflate(context, R.layout.schwab_ui_infographic_skeleton, this)
    }

    fun dismiss() {
        collapse(this)
    }

    /**
     * Sets the description on the inner card rather than on this view; nothing happens if no child
     * has the card id.
     */
    fun setContentDescription(contentDescription: String) {
        v?.findViewById<MaterialCardView>(R.id.skeleton_container)?.contentDescription = contentDescription
    }

    fun show() {
        expand(this)
    }

}
