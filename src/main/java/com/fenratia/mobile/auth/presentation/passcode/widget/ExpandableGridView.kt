package com.fenratia.mobile.auth.presentation.passcode.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * GridView that measures to the full height of its rows instead of scrolling, so the whole dial
 * pad shows inside the passcode entry layout (sws_widget_passcode_entry).
 */
class ExpandableGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.gridViewStyle
) : GridView(context, attrs, defStyleAttr) {

    /**
     * Measures with the largest height a measure spec can carry, so every row is laid out and the
     * grid never scrolls.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandedHeightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeightSpec)
        layoutParams?.height = measuredHeight
    }
}
