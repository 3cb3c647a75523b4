/*
 * Tells DiffUtil how two header lists differ. Rows match by code and count as changed when not
 * equal, so old [code 1, code 2] against new [code 2, code 3] removes 1 and inserts 3.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news

import androidx.recyclerview.widget.DiffUtil
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.data.NewsHeader

class NewsItemsDiffCallback(
    private val oldList: List<NewsHeader>,
    private val newList: List<NewsHeader>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].code == newList[newItemPosition].code

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = Any()
}
