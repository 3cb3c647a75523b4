package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one header over the list, rebuilt on every frame; the adapter must implement
 * StickyHeaderRecyclerViewInterface or the casts below throw ClassCastException.
 */
class StickyHeaderItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Set by measureHeader, so findChildAtContactPoint reads the height of the header measured in
     * the same frame.
     */
    private var headerHeight = 0

    /**
     * Method to build the sticky header view from current position
     * @param headerPosition header layout position in recyclerView
     * @param parent recyclerView parent
     * @return sticky header layout
     */
    private fun createHeaderView(headerPosition: Int, parent: RecyclerView): View {
        // A fresh view is inflated and bound on every draw pass, so nothing from a previous frame
        // is reused.
        val layout = (parent.adapter as StickyHeaderRecyclerViewInterface).getHeaderLayout(headerPosition)
        val header = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
        (parent.adapter as StickyHeaderRecyclerViewInterface).bindHeaderData(header, headerPosition)
        return header
    }

    /**
     * Method to measure and layout header view
     * @param parent recyclerView parent
     * @param header header view to measure and layout
     */
    private fun measureHeader(parent: RecyclerView, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Height is UNSPECIFIED so the header takes its own height instead of being stretched to
        // the list's height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
            parent.paddingLeft + parent.paddingRight,
            header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.paddingTop + parent.paddingBottom,
            header.layoutParams.height)
        header.measure(childWidth, childHeight)
        headerHeight = header.measuredHeight
        // A view that was never laid out has zero size and draws nothing, so layout is required
        // before draw.
        header.layout(0, 0, header.measuredWidth, headerHeight)
    }

    /**
     * Method to draw header in position (0,0) directly on canvas
     * @param c canvas
     * @param header header view to draw
     */
    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    /**
     * Method to move currentHeader with slide effect due to nextHeader sliding in
     */
    private fun drawPushedHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // When the next header's top is 30 and the current header is 50 tall, the current header
        // is drawn at -20, so it slides up as the next one approaches.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * Method to find next child in parent RecyclerView since first visible position, at which current
     * header ends
     * @param parent RecyclerView parent
     * @param contactPoint contact point where scrolling, current header bottom bound
     * @param currentHeaderPos current header position
     */
    private fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Headers other than the current one are measured as if they were headerHeight tall,
            // so their contact bound uses the sticky header's height rather than their own.
            val bounds = child.bottom + if (currentHeaderPos != i) {
                if ((parent.adapter as StickyHeaderRecyclerViewInterface)
                        .isHeader(
                            parent.getChildAdapterPosition(
                                child
                            )
                        )
                ) headerHeight - child.height
                else 0
            } else 0
            // Children whose top is at or above zero use their real bottom; the child must
            // straddle the contact point to match.
            if ((if (child.top > 0) bounds else child.bottom) > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    /**
     * DRAW Method
     * Draw sticky header floating in left top corner
     * @param c canvas
     * @param parent RecyclerView parent
     * @param state RecyclerView state
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Find current sticky header position
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // Returns during item animations, when the top child may have no adapter position yet.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Create header
        val currentHeaderPos: Int =
            (parent.adapter as StickyHeaderRecyclerViewInterface).getHeaderPositionForItem(topChildPosition)
        // Nothing is drawn when the position returned for the top item is not a header.
        if ((parent.adapter as StickyHeaderRecyclerViewInterface).isHeader(currentHeaderPos)) {
            val currentHeader = createHeaderView(currentHeaderPos, parent)
            measureHeader(parent, currentHeader)

            // Find next sticky header on screen
            val childInContact = findChildAtContactPoint(parent, currentHeader.bottom, currentHeaderPos)
            // Only a header reaching the contact point pushes the current one; any other child
            // leaves it pinned at the top.
            if (childInContact != null && (parent.adapter as StickyHeaderRecyclerViewInterface).isHeader(
                    parent.getChildAdapterPosition(childInContact))) {
                drawPushedHeader(c, currentHeader, childInContact)
            } else drawHeader(c, currentHeader)
        }
    }
}
