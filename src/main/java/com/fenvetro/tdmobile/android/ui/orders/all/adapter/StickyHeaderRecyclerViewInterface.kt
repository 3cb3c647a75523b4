package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.View

interface StickyHeaderRecyclerViewInterface {
    /**
     * Method to get header layout for position provided
     * @param headerPosition header position in recyclerView
     * @return layout resource id of the sticky header
     */
    fun getHeaderLayout(headerPosition: Int): Int
    /**
     * Called on a newly inflated view each frame, so it must set every field it shows.
     */
    fun bindHeaderData(header: View?, headerPosition: Int)
    /**
     * Must return the header position for the item; a non-header result means no sticky header is
     * drawn.
     */
    fun getHeaderPositionForItem(itemPosition: Int): Int
    fun isHeader(itemPosition: Int): Boolean
}
