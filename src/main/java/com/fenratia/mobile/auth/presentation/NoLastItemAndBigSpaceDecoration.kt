package com.fenratia.mobile.auth.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's listDivider under every visible child except the last one, so the list ends
 * with no trailing line.
 */
class NoLastItemAndBigSpaceDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    private val TAG = "DividerItem"

    private val ATTRS = intArrayOf(android.R.attr.listDivider)

    private val mBounds = Rect()
    private var mDivider: Drawable? = null

    init {

        // Reads android.R.attr.listDivider from the context theme; if the theme has no such
        // drawable, mDivider stays null and no lines are drawn.
        val a = context.obtainStyledAttributes(ATTRS)
        mDivider = a.getDrawable(0)
        a.recycle()

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // No divider is drawn below the last child
        val lastIndex = childCount-2;
        for (i in 0..lastIndex) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts at the child's bottom margin edge, so it sits below the margin
            // rather than over it.
            val bottom = child.bottom + params.bottomMargin

            val divider = mDivider
            if (divider != null) {
                divider.setBounds(left, bottom, right, bottom + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }
}
