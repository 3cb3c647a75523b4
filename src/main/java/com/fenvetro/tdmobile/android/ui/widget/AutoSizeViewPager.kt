/*
 * Sizes a pager to its tallest page: it measures each child at the given width with unbounded
 * height, and the largest height becomes an EXACTLY spec. If every child measures 0 or there are
 * no children, the parent's height spec is passed through unchanged.
 */
package com.fenvetro.tdmobile.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager automatically chosing its bounds based on its pages.
 */
class AutoSizeViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var maxChildDimensionsHolder = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // An UNSPECIFIED spec with size 0 lets each child report its full natural height.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            val childHeight = child.measuredHeight
            if (childHeight > maxChildDimensionsHolder) {
                maxChildDimensionsHolder = childHeight
            }
        }
        if (maxChildDimensionsHolder > 0) {
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(maxChildDimensionsHolder, View.MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
