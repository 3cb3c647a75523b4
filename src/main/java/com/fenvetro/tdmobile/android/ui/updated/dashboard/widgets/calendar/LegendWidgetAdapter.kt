/*
 * Shows legend entries in a RecyclerView. setData replaces the whole backing list and asks for a
 * full rebind, onCreateViewHolder inflates a legend_event_info row, and each LegendViewHolder
 * writes one entry's name and icon into its view binding.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.LegendEventInfoBinding

class LegendWidgetAdapter : RecyclerView.Adapter<LegendWidgetAdapter.LegendViewHolder>() {

  private val items = mutableListOf<EventInfo>()

  override fun onBindViewHolder(holder: LegendViewHolder, position: Int) = holder.bind(items[position])

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.legend_event_info, parent, false)
    return LegendViewHolder(view)
  }

  override fun getItemCount() = items.size

  /**
   * The entries are copied into the adapter's own list, so later changes to the caller's list have
   * no effect until setData runs again. An empty list clears the legend.
   */
  fun setData(data: List<EventInfo>) {
    items.clear()
    items.addAll(data)
    notifyDataSetChanged()
  }

  class LegendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = LegendEventInfoBinding.bind(view)

    fun bind(eventInfo: EventInfo) {
      binding.eventName.text = eventInfo.name
      binding.eventIcon.setImageDrawable(eventInfo.icon)
    }
  }
}
