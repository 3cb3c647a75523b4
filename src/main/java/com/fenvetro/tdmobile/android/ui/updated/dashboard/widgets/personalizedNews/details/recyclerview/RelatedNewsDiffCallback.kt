/*
 * Tells DiffUtil that two related news entries are the same item when their ids match, and
 * unchanged only when they are equal as whole values.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model.RelatedNewsItem

class RelatedNewsDiffCallback(
        private val old: List<RelatedNewsItem>,
        private val new: List<RelatedNewsItem>
) : DiffUtil.Callback() {
    override fun getNewListSize(): Int = new.size
    override fun getOldListSize(): Int = old.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].id == new[newItemPosition].id
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        // A non-null payload lets the default item animator update the changed row in place
        // instead of cross-fading it; the payload holds no data, so the adapter rebinds the whole
        // row.
        return Object()
    }
}
