/*
 * Shows a list of notification messages in a RecyclerView and forwards row taps to a
 * caller-supplied handler. The adapter keeps its own list, seeded from the constructor and
 * replaced through setData, which diffs old against new with DiffCallback and dispatches the
 * changes. Each message's messageType chooses between a remote and a simple MessagesContainer
 * holder, which Holder wraps and feeds on every bind.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.messages

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.ui.InflaterViewHolder
import com.fenvetro.tdmobile.android.ui.messages.MessagesContainer
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.messages.NotificationMessage
import com.fenvetro.tdmobile.messages.RemoteClickableMessage

@StabilityInferred(parameters = 0)
class MessagesRecyclerAdapter(messages: List<NotificationMessage>?, val clickHandler: (NotificationMessage) -> Unit) : RecyclerView.Adapter<MessagesRecyclerAdapter.Holder>() {
    /**
     * Adapter-owned copy of the messages; a null constructor list leaves it empty, and only
     * setData replaces its contents.
     */
    private val items = mutableListOf<NotificationMessage>()

    init {
        if (messages != null) {
            items.addAll(messages)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // view type 1 marks remote messages
        val holder = if (viewType == 1) {
            MessagesContainer.RemoteMessageItemViewHolder(parent.context, null)
        } else {
            MessagesContainer.SimpleMessageItemViewHolder(parent.context, null)
        }
        @Suppress("UNCHECKED_CAST") // remote holders get only remote messages (view type 1)
        return Holder(holder.createView(parent), holder as InflaterViewHolder<NotificationMessage>)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Payload updates, which getChangePayload requests for every changed row, rebind the whole row
     * the same way as a full bind.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        holder.bind(getItem(position))
    }

    fun getItem(position: Int): NotificationMessage {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns messageType, so a message of type 1 gets a remote holder in onCreateViewHolder and
     * any other value gets a simple one.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].messageType
    }

    fun setData(newData: List<NotificationMessage>) {
        // The diff must run before items is cleared, because DiffCallback reads items itself as
        // the old list; for old [A, B] and new [B, C] it reports A removed and C inserted while B
        // stays.
        val diff = DiffUtil.calculateDiff(DiffCallback(items, newData))
        items.apply {
            clear()
            addAll(newData)
        }
        diff.dispatchUpdatesTo(this)
    }

    inner class Holder(view: View, val holder: InflaterViewHolder<NotificationMessage>) : RecyclerView.ViewHolder(view) {

        fun bind(item: NotificationMessage) {
            holder.setData(item, 0)
            itemView.background = UiUtils.getClickableDrawable(itemView.context)
            // Only messages that are not RemoteClickableMessage get a listener here, which passes
            // the message to the adapter's clickHandler.
            if (item !is RemoteClickableMessage) {
                itemView.setOnClickListener { handleClick(this@MessagesRecyclerAdapter, item, it) }
            }
        }

        private fun handleClick(adapter: MessagesRecyclerAdapter, item: NotificationMessage, view: View) {
            adapter.clickHandler(item)
        }
    }

    class DiffCallback(val oldItems: List<NotificationMessage>, val newItems: List<NotificationMessage>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match only when they hold the same object instance, so equal but distinct
            // messages count as a removal plus an insertion.
            return oldItems[oldItemPosition] === newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItems[oldItemPosition] != newItems[newItemPosition]) {
                return false
            }
            return true
        }

        /**
         * A non-null payload makes RecyclerView deliver a changed row through the payload overload
         * of onBindViewHolder.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return Any()
        }
    }
}
