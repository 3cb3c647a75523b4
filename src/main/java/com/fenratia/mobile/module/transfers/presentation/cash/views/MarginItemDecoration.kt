package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a vertical gap of [spaceSize] pixels between the rows of a vertical list. The last row gets
 * no gap below it, so the list ends flush with its container.
 */
class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row being removed has no adapter position; it keeps no offset.
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = state.itemCount - 1
        outRect.bottom = if (position < lastPosition) spaceSize else 0
    }
}
