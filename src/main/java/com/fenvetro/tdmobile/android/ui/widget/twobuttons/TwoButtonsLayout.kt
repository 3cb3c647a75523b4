/*
 * Places the children side by side at equal widths, separated by the standard_margin spacing, and
 * centers each one vertically. When exactly one child is visible, that child is centered
 * horizontally instead. Measuring divides the available width among all children, visible or not,
 * and sets the height to the tallest child plus the vertical padding.
 */
package com.fenvetro.tdmobile.android.ui.widget.twobuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.fenvetro.tdmobile.android.R
import kotlin.math.max

class TwoButtonsLayout : ViewGroup {
    private val spacing: Int = resources.getDimension(R.dimen.standard_margin).toInt()
    /**
     * Recounted on every access.
     */
    private val visibleChildCount: Int
        get() {
            var result = 0
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                if (child.visibility == VISIBLE) {
                    result++
                }
            }
            return result
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The lone child keeps the width share it got in onMeasure. For example, with two children
        // and one of them gone, the visible one is half-width and centered.
        if (visibleChildCount == 1) {
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                val w: Int = child.measuredWidth
                val h: Int = child.measuredHeight
                // Example: a height of 100 with padding of 10 on top and bottom and a child of
                // height 40 gives 10 + 40 - 20 = 30.
                val top: Int = paddingTop + (measuredHeight - paddingTop - paddingBottom) / 2 - h / 2
                if (child.visibility == VISIBLE) {
                    val x = measuredWidth / 2 - w / 2
                    child.layout(x, top, x + w, top + h)
                }
            }
        } else {
            // Every child takes a slot, even a hidden one, advancing x by its width plus the
            // spacing.
            var x = paddingStart
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                val w: Int = child.measuredWidth
                val h: Int = child.measuredHeight
                val top: Int = paddingTop + (measuredHeight - paddingTop - paddingBottom) / 2 - h / 2
                child.layout(x, top, x + w, top + h)
                x += w + spacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        // Example: a width of 1000, start and end padding of 16 each, spacing of 16 and two
        // children give (1000 - 48) / 2 = 476.
        val width: Int = (size - (paddingStart + paddingEnd + spacing * (childCount - 1))) / childCount
        val childWidthSpec: Int = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        // AT_MOST lets a child be shorter than the parent but never taller.
        val childHeightSpec: Int = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            child.measure(childWidthSpec, childHeightSpec)
            maxHeight = max(child.measuredHeight, maxHeight)
        }
        // The layout takes the full spec width whatever the spec mode is.
        setMeasuredDimension(size, maxHeight + paddingTop + paddingBottom)
    }
}
