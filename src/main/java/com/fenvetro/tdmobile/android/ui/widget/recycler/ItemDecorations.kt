/*
 * Adds a divider after each RecyclerView item whose adapter position the given predicate accepts,
 * drawing the theme's listDivider with zero start offset.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

fun RecyclerView.addDividerItemDecoration(isDividerVisible: (Int) -> Boolean) {
    context.resources.run {
        val drawer = DividerItemDecoration.PaddedVerticalDividerDrawer(
            UiUtils.getAttrDrawable(context, R.attr.listDivider),
            DividerItemDecoration.DIVIDER_POSITION_ITEM_END,
            0 // offsetStart; the Java drawer has no end offset (was standard_margin)
        )
        addItemDecoration(object : DividerItemDecoration(drawer) {
            override fun hasDivider(parent: RecyclerView, child: View): Boolean {
                // A view that has no adapter position, such as one being removed, reaches the
                // predicate as NO_POSITION (-1).
                return isDividerVisible(parent.getChildAdapterPosition(child))
            }
        })
    }
}
