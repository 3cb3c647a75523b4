/*
 * Works in two passes: getItemOffsets reserves dividerHeight pixels below each row except the
 * last, and onDraw paints the divider into that gap. The gap starts just below each child's bottom
 * margin.
 */
package com.fenratia.mobile.components.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every row of a bottom sheet list except the last one, across the full
 * width between the list's paddings. Each row but the last is given the divider's height below it.
 */
class BottomSheetItemDecorator(
    private val divider: Drawable,
    private val resources: Resources,
) : RecyclerView.ItemDecoration() {

    /**
     * When the drawable reports no positive intrinsic height, this falls back to one density unit
     * in whole pixels, at least 1. At density 2.75 that gives 2.
     */
    private val dividerHeight: Int
        get() = divider.intrinsicHeight.takeIf { it > 0 }
            ?: (resources.displayMetrics.density).toInt().coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, last is -1, so no row gets space. A view that reports NO_POSITION gets
        // no space either.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // translationY is added so the divider moves with its row while the row is offset, as
            // during item animations.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + dividerHeight)
            divider.draw(canvas)
        }
    }
}
