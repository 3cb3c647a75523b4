/*
 * Draws a separator under each attached child of a positions list and picks one of three styles
 * for each child. onDraw walks the children in order and compares each one with the next. If both
 * show a visible left line, LeftLineDrawer draws a split divider. Otherwise, if any full-line
 * predicate matches, the theme divider is drawn; failing that, the margined standard divider is
 * drawn. Every predicate works on indexes into the parent's attached children, not adapter
 * positions, and reads view ids or BasePositionView flags.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.positions.BasePositionView
import com.fenvetro.tdmobile.android.ui.positions.PositionsActionFooterView
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.PositionView
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenratia.mobile.components.extensions.isVisible

class PositionViewDecorator(context: Context) : DividerItemDecoration(context,
        R.drawable.list_divider_with_standart_margin, 1) {

    /**
     * Resolved from the theme's listDivider attribute and used for full-width lines, while the
     * standard drawer below keeps the margined drawable.
     */
    private val themeDividerDrawer = DividerItemDecoration.VerticalDividerDrawer(
            UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.listDivider)), 0)

    private val standardDividerDrawer = DividerItemDecoration.VerticalDividerDrawer(
            UiUtils.getDrawable(context, R.drawable.list_divider_with_standart_margin), 0)

    /**
     * any() stops at the first true result, so this order only affects how many checks run, not
     * which divider is chosen.
     */
    private val fullLinePredicates = listOf(::needToShowForElementBeforeFullLineView,
            ::needToShowBetweenAccountHeadersPredicate,
            ::needToShowForActionFooterPredicate,
            ::needToShowForFullLineLastElement,
            ::needToShowBeforeFullLengthElement)

    /**
     * Rows that break the list into sections; the row above one of these gets a full-width line.
     */
    private val specialViewIds = setOf(R.id.positions_footer, R.id.subtotal_view, R.id.account_name_item)

    private val leftLineDrawer = LeftLineDrawer(context)

    private fun isAccountNameItem(parent: RecyclerView, position: Int) =
            parent.getChildAt(position).id ==  R.id.account_name_item

    private fun anyFullLinePredicateMatches(parent: RecyclerView, position: Int) =
            fullLinePredicates.any { it(parent, position) }

    /**
     * The next view is null for the last child, and any view that is not a PositionView counts as
     * having no left line.
     */
    private fun isLeftLineVisible(view: View?) =
            (view as? PositionView)?.findViewById<View>(R.id.left_line)?.isVisible() == true

    /**
     * With three attached children, only indexes 0 and 1 have a next child, so position + 1
     * lookups stay in range.
     */
    private fun hasNextChild(parent: RecyclerView, position: Int) =
            position < parent.childCount - 1

    private fun isActionFooterView(parent: RecyclerView, position: Int): Boolean =
            parent.getChildAt(position) is PositionsActionFooterView

    private fun needToShowBeforeFullLengthElement(parent: RecyclerView, position: Int): Boolean {
        // A row that asks for a full-length divider gets its line above it too, because the row
        // before it draws the full-width line.
        return hasNextChild(parent, position) && (parent.getChildAt(position + 1) as? BasePositionView<*, *>)?.isShowFullLengthDivider() == true
    }

    private fun needToShowBetweenAccountHeadersPredicate(parent: RecyclerView, position: Int): Boolean {
        // An account header gets full-width lines on both sides: under itself and under the row
        // just above it.
        return isAccountNameItem(parent, position) ||
                (hasNextChild(parent, position) && isAccountNameItem(parent, position + 1))
    }

    private fun needToShowForActionFooterPredicate(parent: RecyclerView, position: Int): Boolean {
        return isActionFooterView(parent, position) ||
                (hasNextChild(parent, position) && isActionFooterView(parent, position + 1))
    }

    override fun hasDivider(parent: RecyclerView?, child: View?): Boolean = true

    private fun needToShowForElementBeforeFullLineView(parent: RecyclerView, position: Int): Boolean {
        if (!hasNextChild(parent, position)) {
            return false
        }

        // A subtotal directly followed by the footer is excluded here, but it can still match one
        // of the other predicates.
        return specialViewIds.contains(parent.getChildAt(position + 1).id) &&
                !(parent.getChildAt(position).id == R.id.subtotal_view &&
                        parent.getChildAt(position + 1).id == R.id.positions_footer)
    }

    private fun needToShowForFullLineLastElement(parent: RecyclerView, position: Int): Boolean {
        // Views that are not BasePositionView yield null, which compares unequal to true, so they
        // never match.
        return (parent.getChildAt(position) as? BasePositionView<*, *>)?.let {
            it.isShowFullLengthDivider() && (!hasNextChild(parent, position) ||
                    specialViewIds.contains(parent.getChildAt(position + 1).id))
        } == true
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val current = parent.getChildAt(i)
            val next = if (i < parent.childCount - 1) parent.getChildAt(i + 1) else null

            when {
                // This branch wins even when a full-line predicate would also match for this row.
                isLeftLineVisible(current) && isLeftLineVisible(next) -> // check left line visibility
                    leftLineDrawer.drawLeftLine(parent, current, c)

                anyFullLinePredicateMatches(parent, i) -> // otherwise check full length lines
                    drawDivider(c, parent, current, themeDividerDrawer)

                else -> // draw standard divider
                    drawDivider(c, parent, current, standardDividerDrawer)
            }
        }
    }

    private class LeftLineDrawer(val context: Context) {
        private val divider = UiUtils.getDrawable(context, R.drawable.list_item_divider)
        private val bounds = Rect()
        private val paint = Paint().apply {
            color = UiUtils.getColor(context, R.attr.dividerOnGray)
            style = Paint.Style.FILL
        }

        fun drawLeftLine(parent: RecyclerView, child: View, c: Canvas) {
            // The cast assumes every child carries RecyclerView layout params, and the bottom
            // margin shifts the divider below the row's margin.
            val params = child.layoutParams as RecyclerView.LayoutParams

            val res = context.resources
            val leftLineLeft = child.findViewById<View>(R.id.left_line).left
            val positionsThickLineSize = res.getDimension(R.dimen.positions_thick_line_size).toInt()

            // draw the divider on both sides of the left line
            bounds.top = child.bottom + params.bottomMargin
            bounds.bottom = bounds.top + divider.intrinsicHeight
            bounds.left = res.getDimension(R.dimen.standard_margin).toInt()
            bounds.right = leftLineLeft
            divider.bounds = bounds
            divider.draw(c)

            // For example, with the left line at x 40 and a thickness of 4, the second piece
            // starts at 44 and leaves a 40..44 gap.
            bounds.left = bounds.right + positionsThickLineSize
            bounds.right = parent.width - parent.paddingRight
            divider.bounds = bounds
            divider.draw(c)

            // draw left vertical line
            bounds.left = leftLineLeft
            bounds.right = bounds.left + positionsThickLineSize
            c.drawRect(bounds, paint)
        }
    }
}
