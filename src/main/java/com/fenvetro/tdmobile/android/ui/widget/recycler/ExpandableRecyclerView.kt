/*
 * A RecyclerView whose height, when expandToMaxHeight is set, is measured without a limit so that
 * it fits all items; changing the flag triggers a new layout.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ExpandableRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Expands list to its max height to view all the items without scrolling
     */
    @get:JvmName("isExpandToMaxHeight")
    var expandToMaxHeight = false
        set(value) {
            if (field != value) {
                requestLayout()
            }
            field = value
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (expandToMaxHeight) {
            // UNSPECIFIED ignores the parent's height limit, so the size 0 goes unused; the width
            // keeps its original spec.
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
