/*
 * Tells DiffUtil how to compare two news lists. Rows count as the same item when their ids match,
 * and as unchanged when the items are equal; every change is marked with a non-null payload.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsItem

class PersonalizedNewsDiffCallback(
    private val old: List<NewsItem>,
    private val new: List<NewsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].id == new[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
    }

    /**
     * A non-null payload lets the default item animator rebind the existing holder instead of
     * crossfading a copy. The adapter does not override the payload bind, so the full
     * onBindViewHolder still runs.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = Any()
}
