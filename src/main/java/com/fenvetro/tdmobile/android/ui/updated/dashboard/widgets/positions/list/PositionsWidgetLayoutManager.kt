/*
 * Lays out adapter items as a grid of equally sized tiles and scrolls the whole grid sideways as
 * one block. Each row holds at most defaultColumnCount items, and the tile size comes from the
 * first item alone. onLayoutChildren measures, scraps and rebuilds the grid, then applies any
 * target offset queued by scrollHorizontallyTo. Every horizontal shift goes through
 * offsetChildrenHorizontal, which keeps horizontalOffset equal to the total shift applied so far.
 * computeScrollDelta clamps each scroll so the first row's ends stay within the padding.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class PositionsWidgetLayoutManager(
    private val defaultColumnCount: Int = 5
) : RecyclerView.LayoutManager() {

    /**
     * Running sum of all horizontal child shifts; it is zero at the start and negative once
     * content has moved left.
     */
    var horizontalOffset: Int = 0
        private set
    /**
     * Target for horizontalOffset, set by scrollHorizontallyTo and consumed at the end of the next
     * layout pass.
     */
    private var pendingScrollOffset: Int? = null
    private var childWidth: Int = 0
    private var childHeight: Int = 0
    private var visibleColumns: Int = 0
    /**
     * Item count from the previous layout; when it differs, the scroll is reset to the start.
     */
    private var lastItemCount: Int = 0

    private val hasNoChildViews: Boolean get() = childCount == 0

    private val hasNoItems: Boolean get() = itemCount == 0

    private val contentWidth: Int get() = width - paddingRight - paddingLeft

    private val firstChildView: View? get() = getChildAt(0)

    // Last child of the first row
    private val lastVisibleChild: View?
        get() = getChildAt(
            min(visibleItemCount, childCount) - 1
        )
    /**
     * Tiles per row: 3 items with 5 default columns give rows of 3.
     */
    private val visibleItemCount: Int get() = min(itemCount, defaultColumnCount)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        removeAllViews()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (hasNoItems) {
            detachAndScrapAttachedViews(recycler)
            return
        }

        // Shifting by minus the current offset returns children to their unscrolled place, and
        // through the override it also sets horizontalOffset to zero.
        if (lastItemCount != itemCount)
            offsetChildrenHorizontal(-horizontalOffset)

        if (hasNoChildViews)
            measureItemSize(recycler)

        computeVisibleColumns()

        var layoutStartLeft = paddingLeft
        var layoutStartTop = paddingTop

        // Starting from the current first child's corner keeps the present scroll position across
        // a re-layout.
        if (!hasNoChildViews && visibleColumns <= itemCount) {
            getChildAt(0)!!.let {
                layoutStartLeft = getDecoratedLeft(it)
                layoutStartTop = getDecoratedTop(it)
            }
        }

        detachAndScrapAttachedViews(recycler)
        layoutGrid(recycler, layoutStartLeft, layoutStartTop)

        lastItemCount = itemCount

        // With offset 0 and target -120, dx is 120, and a full scroll leaves horizontalOffset at
        // -120.
        pendingScrollOffset?.let {
            scrollHorizontallyBy(-(it - horizontalOffset), recycler, state)
        }
        pendingScrollOffset = null
    }

    /**
     * Every tile gets the decorated size of item 0; the view is then scrapped so the recycler can
     * hand it out again.
     */
    private fun measureItemSize(recycler: RecyclerView.Recycler) {
        val child = recycler.getViewForPosition(0).also { addView(it) }
        measureChildWithMargins(child, 0, 0)
        childWidth = getDecoratedMeasuredWidth(child)
        childHeight = getDecoratedMeasuredHeight(child)

        detachAndScrapView(child, recycler)
    }

    private fun computeVisibleColumns() {
        if (childWidth == 0) return

        // Columns that fit, plus one: content 1000 and tile 300 give 3 + 1, and the remainder of
        // 100 adds one more for 5, which is then capped by the row size.
        visibleColumns = contentWidth / childWidth + 1
        if (contentWidth % childWidth > 0) visibleColumns++

        visibleColumns = min(visibleItemCount, visibleColumns) // does not allow us create more columns than expected
    }

    private fun layoutGrid(recycler: RecyclerView.Recycler, startLeft: Int, startTop: Int) {
        var currentLeft = startLeft
        var currentTop = startTop

        val viewCache = SparseArray<View>(childCount)
        if (childCount != 0) {
            for (i in 0 until this.childCount) {
                val position = i
                viewCache.put(position, getChildAt(position))
            }

            for (i in 0 until viewCache.size()) {
                detachView(viewCache.valueAt(i))
            }
        }

        // Rows wrap after every visibleItemCount items; with 7 items and 5 per row, items 5 and 6
        // start the second row at startLeft.
        for (i in 0 until itemCount) {
            val viewToLayout: View? = viewCache[i]
            if (viewToLayout == null) {
                val newView = recycler.getViewForPosition(i)
                addView(newView)
                measureChildWithMargins(newView, 0, 0)
                layoutDecorated(
                    newView, currentLeft, currentTop, currentLeft + childWidth, currentTop + childHeight
                )

                currentLeft += childWidth

                if ((i + 1) % visibleItemCount == 0) {
                    currentTop += childHeight
                    currentLeft = startLeft
                }
            } else {
                attachView(viewToLayout)
                viewCache.remove(i)
            }
        }

        for (i in 0 until viewCache.size()) {
            recycler.recycleView(viewCache.valueAt(i))
        }
    }

    override fun canScrollHorizontally(): Boolean = true

    /**
     * Returns the distance actually moved, which is 0 when the first row fits within the content
     * width.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (!isScrollable) return 0

        val scrolled = computeScrollDelta(dx)

        offsetChildrenHorizontal(-scrolled)
        return scrolled
    }

    /**
     * All child shifts, whether from scrolling or from layout, are added to horizontalOffset here.
     */
    override fun offsetChildrenHorizontal(dx: Int) {
        super.offsetChildrenHorizontal(dx)
        horizontalOffset += dx
    }

    private val isScrollable: Boolean
        get() {
            if (childCount == 0) return false

            val child = firstChildView ?: return false
            val lastCard = lastVisibleChild ?: return false
            return getDecoratedRight(lastCard) - getDecoratedLeft(child) >= contentWidth
        }

    private fun computeScrollDelta(dx: Int): Int {
        val child = firstChildView ?: return 0
        val lastVisibleChild = lastVisibleChild ?: return 0
        // Positive dx is capped by the overflow past the right padding: a right edge of 1300
        // against a limit of 1000 turns dx 500 into 300.
        return if (dx > 0) {
            var rightEdge = getDecoratedRight(lastVisibleChild)
            val wantedSpace = width - paddingRight

            if (rightEdge > wantedSpace) {
                rightEdge -= wantedSpace
                if (dx >= rightEdge) {
                    rightEdge
                } else dx
            } else 0
        } else {
            val leftEdge = getDecoratedLeft(child)
            val wantedSpaceStart = paddingLeft

            // Negative dx is capped by how far the first child sits left of the padding: a left
            // edge of -200 with padding 16 turns dx -300 into -216.
            if (leftEdge < wantedSpaceStart) {
                val diff = leftEdge - wantedSpaceStart
                if (dx <= diff) {
                    diff
                } else {
                    dx
                }
            } else 0
        }
    }

    /**
     * Only queues the target; the scroll runs after the requested layout and is clamped like any
     * other scroll.
     */
    fun scrollHorizontallyTo(horizontalOffset: Int) {
        pendingScrollOffset = horizontalOffset
        requestLayout()
    }
}
