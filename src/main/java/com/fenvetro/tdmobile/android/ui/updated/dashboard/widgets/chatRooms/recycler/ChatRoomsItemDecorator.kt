package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] between neighbouring chat room cards of the horizontal list; the first card gets
 * no leading gap.
 */
class ChatRoomsItemDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(if (position > 0) spacing else 0, 0, 0, 0)
    }
}
