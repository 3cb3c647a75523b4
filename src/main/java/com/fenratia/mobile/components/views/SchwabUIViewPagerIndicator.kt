/*
 * Draws one oval dot per page of a bound ViewPager2 and colors the current page's dot differently.
 * setViewPager hooks a page callback and an adapter observer to the pager and builds the first row
 * of dots. After that, the callback recolors the dots through selectDot on each page change, and
 * the observer rebuilds the whole row when items are changed, inserted or removed. Both listeners
 * read the single viewPager field, so only the most recently bound pager drives the row.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenratia.mobile.components.util.getAttributeColor
import kotlin.math.roundToInt

/**
 * Row of dots, one per page of a ViewPager2, with the current page's dot highlighted. The dots
 * follow the pager's page changes and its adapter's item count.
 */
open class SchwabUIViewPagerIndicator : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectDot(position)
        }
    }

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            viewPager?.let { createDots(it) }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            viewPager?.let { createDots(it) }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            viewPager?.let { createDots(it) }
        }
    }

    /**
     * Binds the indicator to the pager; an earlier pager is released. The pager's adapter must be
     * set before this call.
     */
    fun setViewPager(pager: ViewPager2) {
        // Listeners are detached from the earlier pager so it stops driving this row.
        // RecyclerView.Adapter throws IllegalStateException for an observer it never registered,
        // for example when that pager had no adapter at binding time, so runCatching absorbs that
        // case.
        viewPager?.let { old ->
            old.unregisterOnPageChangeCallback(pageCallback)
            runCatching { old.adapter?.unregisterAdapterDataObserver(adapterObserver) }
        }
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        // With a null adapter no observer is registered, and createDots builds zero dots.
        pager.adapter?.registerAdapterDataObserver(adapterObserver)
        createDots(pager)
    }

    private fun createDots(pager: ViewPager2) {
        removeAllViews()
        val count = pager.adapter?.itemCount ?: 0
        val density = resources.displayMetrics.density
        // Converts dp to pixels: at density 2.75, 8 dp gives 22 px per dot and 4 dp gives 11 px of
        // margin on each side.
        val size = (DOT_SIZE_DP * density).roundToInt()
        val margin = (DOT_MARGIN_DP * density).roundToInt()
        for (index in 0 until count) {
            val dot = View(context)
            dot.layoutParams = LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) }
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            addView(dot)
        }
        // Colors the row for the pager's current item; with zero items there are no children, so
        // nothing is colored.
        selectDot(pager.currentItem)
    }

    private fun selectDot(position: Int) {
        // Both theme colors are looked up again on every page change.
        val selectedColor = getAttributeColor(context, android.R.attr.colorAccent)
        val unselectedColor = getAttributeColor(context, android.R.attr.textColorSecondary)
        for (index in 0 until childCount) {
            // A position outside 0 until childCount leaves every dot unselected.
            val selected = index == position
            (getChildAt(index).background as? GradientDrawable)?.setColor(
                if (selected) selectedColor else unselectedColor
            )
            getChildAt(index).isSelected = selected
        }
    }

    private companion object {
        const val DOT_SIZE_DP = 8
        const val DOT_MARGIN_DP = 4
    }
}
