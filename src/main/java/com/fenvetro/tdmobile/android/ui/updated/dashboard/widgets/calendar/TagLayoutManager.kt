/*
 * Places children left to right, like tags, and starts a new row when the next child would pass
 * the manager's width. Each layout pass scraps the attached views and then measures and places
 * every adapter position in order. When a child is attached and previousItemCount is not above
 * itemCount, the first child's decorated top-left is kept as the origin. Otherwise the origin is
 * the top-left padding. Swapping adapters removes all views, so the next pass starts again from
 * the padding.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class TagLayoutManager : RecyclerView.LayoutManager() {

  private var lastItemCount = 0
  private var previousItemCount = 0

  /**
   * Children that have no layout params of their own wrap their content in both directions.
   */
  override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
    FrameLayout.LayoutParams.WRAP_CONTENT,
    FrameLayout.LayoutParams.WRAP_CONTENT
  )

  /**
   * Auto-measure lets the RecyclerView size itself from the rows that are laid out, so a
   * wrap_content legend grows with the number of rows.
   */
  override fun isAutoMeasureEnabled() = true

  override fun canScrollHorizontally() = false

  override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
    // An empty adapter only scraps the existing views, so nothing is drawn.
    if (hasNoItems()) {
      detachAndScrapAttachedViews(recycler)
      return
    }

    // Left edge that every row starts from
    var startX = paddingLeft
    var offsetY = paddingTop

    // Reading the origin before scrapping is needed, because after detachAndScrapAttachedViews
    // there is no child to measure it from.
    if (hasNoChildren().not() && previousItemCount <= itemCount) {
      val refChild = getChildAt(0)!!
      startX = getDecoratedLeft(refChild)
      offsetY = getDecoratedTop(refChild)
    }

    // Scrapping first lets recycler.getViewForPosition return the same views for unchanged
    // positions instead of inflating new ones.
    detachAndScrapAttachedViews(recycler)

    val viewCache = SparseArray<View>(childCount)

    if (childCount != 0) {
      for (i in 0 until childCount) {
        viewCache.put(i, getChildAt(i))
      }
      for (i in 0 until viewCache.size()) {
        detachView(viewCache.valueAt(i))
      }
    }

    var offsetX = startX
    for (i in 0 until itemCount) {
      val view = viewCache.get(i)
      if (view == null) {
        val child = recycler.getViewForPosition(i)
        addView(child)
        measureChildWithMargins(child, 0, 0)
        val width = getDecoratedMeasuredWidth(child)
        val height = getDecoratedMeasuredHeight(child)
        // With width 300, startX 0, offsetX 250 and a child 80 wide, 330 exceeds 300. The child
        // therefore moves to x 0 on a new row, which is lower by this child's own decorated
        // height.
        if (offsetX + width > this.width) {
          offsetX = startX
          offsetY += height
        }
        layoutDecorated(child, offsetX, offsetY, offsetX + width, offsetY + height)
        offsetX += width
      } else {
        attachView(view)
        viewCache.remove(i)
      }
    }
    for (i in 0 until viewCache.size()) {
      recycler.recycleView(viewCache.valueAt(i))
    }
    // Stores the item count that this pass laid out.
    lastItemCount = itemCount
  }

  private fun hasNoItems() = itemCount == 0

  private fun hasNoChildren() = childCount == 0

  override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
    removeAllViews()
  }
}
