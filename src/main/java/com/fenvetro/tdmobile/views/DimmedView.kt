/*
 * Builds an overlay that fills its parent with the tda_black_o50 background and starts hidden; all
 * three constructors run initView, so the same setup applies whether the view is made in code or
 * inflated.
 */
package com.fenvetro.tdmobile.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.fenvetro.tdmobile.android.R

class DimmedView : View {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(context.getColor(R.color.tda_black_o50))
        // Focusable and clickable so the overlay takes touches while it is shown.
        isFocusable = true
        isClickable = true
        visibility = GONE
    }
}
