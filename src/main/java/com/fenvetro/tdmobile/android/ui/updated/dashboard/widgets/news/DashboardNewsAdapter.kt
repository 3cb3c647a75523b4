/*
 * Shows news headers in a RecyclerView, one row per header with its title and formatted time, and
 * reports row clicks by position to the supplied handler. New data arrives through setData, which
 * diffs it against the current rows so that only changed rows are notified.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.NewDashboardNewsItemBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.data.NewsHeader
import com.fenvetro.tdmobile.utils.DateUtils

class DashboardNewsAdapter(private val positionClickHandler: (Int) -> Unit) : RecyclerView.Adapter<DashboardNewsAdapter.DashboardNewsViewHolder>() {

    private val newsItems = ArrayList<NewsHeader>()

    override fun onBindViewHolder(holder: DashboardNewsViewHolder, position: Int) {
        holder.bind(newsItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardNewsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.new_dashboard_news_item, parent, false)
        return DashboardNewsViewHolder(itemView)
    }

    override fun getItemCount() = newsItems.size

    fun setData(newsHeaders: List<NewsHeader>) {
        // The callback holds newsItems itself, so the diff must be computed before clear()
        // replaces its contents.
        val result = DiffUtil.calculateDiff(NewsItemsDiffCallback(newsItems, newsHeaders))
        newsItems.clear()
        newsItems.addAll(newsHeaders)
        // Dispatching after the list is replaced makes the insert, remove and change notifications
        // match the adapter's new contents.
        result.dispatchUpdatesTo(this)
    }

    inner class DashboardNewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = NewDashboardNewsItemBinding.bind(view)

        fun bind(newsHeader: NewsHeader) {
            binding.dashboardNewsItemTitle.text = newsHeader.title
            binding.dashboardNewsItemTime.text = DateUtils.getFormattedTime(newsHeader.timestamp)
            binding.root.setOnClickListener { onItemClick() }
        }

        private fun onItemClick() {
            // This reads the holder's position at click time, so a row shifted by a later update
            // reports its new index.
            positionClickHandler.invoke(adapterPosition)
        }
    }
}
