/*
 * Shows a day's calendar as one flat list, where slice records become title rows and event records
 * become clickable event rows. setData swaps the whole list and refreshes every row.
 * getItemViewType maps each record to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts both holder and record by that same type, so the three must
 * stay in step. Clicking an event row hands its EventInfo to the constructor's handler.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.CalendarSliceItemBinding
import com.fenvetro.tdmobile.android.databinding.CalendarWidgetListItemBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model.CalendarDayRecord
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model.CalendarEvent
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model.CalendarSlice
import com.fenvetro.tdmobile.calendar.data.info.EventInfo

class CalendarDayAdapter(
        private val clickHandler: (EventInfo<*>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Slice rows use type 0 and event rows use type 1. Both create and bind send every type other
     * than the slice type to the event branch.
     */
    private var sliceViewType = 0
    private val eventViewType = 1

    private val records = ArrayList<CalendarDayRecord>()

    /**
     * The clicked view is not used; only the event's info reaches the handler.
     */
    private fun onEventClicked(event: CalendarEvent, view: View) {
        clickHandler.invoke(event.eventInfo)
    }

    override fun getItemCount() = records.size

    override fun getItemViewType(position: Int) = when(records[position]) {
        is CalendarSlice -> sliceViewType
        is CalendarEvent -> eventViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            sliceViewType -> {
                (holder as CalendarSliceViewHolder).bind(records[position] as CalendarSlice)
            }
            else -> {
                val event = records[position] as CalendarEvent
                (holder as CalendarEventViewHolder).bind(event)
                // Set on every bind so that a recycled row reports the event it now shows, not the
                // one it held before.
                holder.itemView.setOnClickListener { onEventClicked(event, it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            sliceViewType -> {
                val view = inflater.inflate(R.layout.calendar_slice_item, parent, false)
                CalendarSliceViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.calendar_widget_list_item, parent, false)
                CalendarEventViewHolder(view)
            }
        }
    }

    /**
     * Copies the given records into the adapter's own list, so later changes to the caller's list
     * are not seen until setData runs again.
     */
    fun setData(calendarEvents: List<CalendarDayRecord>) {
        this.records.clear()
        this.records.addAll(calendarEvents)
        notifyDataSetChanged()
    }

    class CalendarEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding =  CalendarWidgetListItemBinding.bind(view)

        fun bind(calendarEvent: CalendarEvent) {
                binding.name.text = calendarEvent.name
                binding.description.text = calendarEvent.description
                binding.time.text = calendarEvent.time
                binding.image.setImageDrawable(calendarEvent.image)
            }
        }

    class CalendarSliceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding =  CalendarSliceItemBinding.bind(view)

        fun bind(slice: CalendarSlice) {
            binding.title.text = slice.name
        }
    }
}
