/*
 * Lays out a horizontal row of child views supplied by mAdapter, placing them edge to edge from
 * mChildrenLeft until the view's width is covered. populate first measures and places existing
 * children, optionally rebinding each one through obtainView. It then appends children on the
 * right while the right edge falls short of the width, and prepends on the left while
 * mChildrenLeft is above zero. Finally it calls removeOffscreen, selects the center index in the
 * adapter, calls notifyScrolled when that selection changed, and records the width.
 * calculateVisibleCount sets how many offsets sit on each side of offset 0.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenvetro.tdmobile.calendar.HorizontalScrollingSelector

class CalendarHorizontalScrollingSelector(context: Context, attrs: AttributeSet) :
    HorizontalScrollingSelector(context, attrs) {

    override fun canScrollHorizontally(direction: Int): Boolean {
        // Always reports that horizontal scrolling is possible
        return true
    }

    /**
     * Measures the view for offset 0 with the same specs populate uses, then divides the width by
     * its measured width. For example, a width of 700 and a 100-pixel child give 7.
     */
    fun calculateVisibleCount(): Int {
        val v = obtainView(mAdapter.getIndexForOffset(0), null)
        v.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
        return width / v.measuredWidth
    }

    override fun populate(queryAdapter: Boolean) {
        // Layout is skipped until the view has a size, because the measuring and the fill loops
        // depend on width and height.
        if (width == 0 || height == 0) {
            return
        }

        val visibleCount = calculateVisibleCount()
        // With 7 visible, the shift is 3, so positions 0..6 map to offsets -3..3 and offset 0 sits
        // in the middle.
        val visibleShift = visibleCount / 2
        // MIN_VALUE marks an unset start, so placement begins at the left edge.
        if (mChildrenLeft == Integer.MIN_VALUE) {
            mChildrenLeft = 0
        }
        var end = mChildrenLeft
        for (i in 0..childCount - 1) {
            var child: View = getChildAt(i)
            // When rebinding, the existing child is offered to obtainView; if a different view
            // comes back, it replaces the child at the same position so the order is kept.
            if (queryAdapter) {
                val newChild: View = obtainView(mAdapter.getIndexForOffset(i - visibleShift), child)
                if (newChild !== child) {
                    removeViewAt(i)
                    addView(newChild, i)
                    child = newChild
                }
            }

            // An unspecified width lets each child take its natural width, while its height is
            // capped at the view's height; end always holds the next free x.
            child.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            )
            child.layout(end, 0, end + child.measuredWidth, height)
            end += child.measuredWidth
        }

        // The LayoutParams index of the first and last children anchors the fill loops, and -1
        // means there are no children yet.
        val firstIndex: Int =
            if ((childCount > 0)) ((getChildAt(0)
                .getLayoutParams() as HorizontalScrollingSelector.LayoutParams).index) else -1
        val lastIndex: Int = if ((childCount > 0)) ((getChildAt(
            childCount - 1
        ).getLayoutParams() as HorizontalScrollingSelector.LayoutParams).index) else -1

        // Fill out children to the right if possible
        var index: Int
        // Right filling continues after the last child's offset, or starts at -visibleShift (for
        // example -3) when there are no children.
        if (lastIndex != -1) {
            index = mAdapter.getOffsetForIndex(lastIndex)
            index++
        } else {
            index = -visibleShift
        }
        while (end < width) {
            val newChild: View = obtainView(mAdapter.getIndexForOffset(index), null)
            val params = newChild.getLayoutParams() as HorizontalScrollingSelector.LayoutParams
            // Only views not already attached here are added; during layout addViewInLayout is
            // used so no new layout request is triggered.
            if (newChild.getParent() !== this) {
                if (mInLayout) {
                    addViewInLayout(newChild, -1, params)
                } else {
                    addView(newChild)
                }
            }

            newChild.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            )
            newChild.layout(end, 0, end + newChild.measuredWidth, height)
            end += newChild.measuredWidth
            index++
        }

        // Fill out children to the left if possible
        if (firstIndex != -1) {
            // Each child placed on the left goes to index 0, and mChildrenLeft moves left by its
            // width. For example, a start of 40 with 100-pixel children adds one child and ends at
            // -60.
            var start = mChildrenLeft
            var index = mAdapter.getOffsetForIndex(firstIndex) - 1
            while (start > 0) {
                val newChild: View = obtainView(mAdapter.getIndexForOffset(index), null)
                val params = newChild.getLayoutParams() as HorizontalScrollingSelector.LayoutParams
                if (newChild.getParent() !== this) {
                    if (mInLayout) {
                        addViewInLayout(newChild, 0, params)
                    } else {
                        addView(newChild, 0)
                    }
                }

                newChild.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                )
                newChild.layout(start - newChild.measuredWidth, 0, start, height)
                start -= newChild.measuredWidth
                mChildrenLeft -= newChild.measuredWidth
                index--
            }
        }

        // Children pushed out of view by the fills are dropped before the center is computed.
        removeOffscreen()

        val centerIndex: Int = getCenterIndex()

        // notifyScrolled runs only when setSelectedIndex reports a change, so repeated layouts at
        // the same position stay silent.
        if (mAdapter.setSelectedIndex(centerIndex)) {
            notifyScrolled(centerIndex)
        }

        setSelectedView()

        // The data-changed flag is cleared and the width cached only after a full pass.
        mDataChanged = false
        cachedWidth = width
    }
}
