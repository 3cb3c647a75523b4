/*
 * Shows chat rooms as clickable rows. The adapter keeps its own copy of the rooms, and setData
 * diffs that copy against a new list by chatId and by equality. Each holder fills its title, icon
 * and dimming from one ChatRoomTO and passes clicks to clickHandler.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.ItemChatRoomBinding
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatRooms
import com.fenvetro.tosmobile.api.chat.ChatBroadcastingActivityEnum
import com.fenvetro.tosmobile.api.chat.ChatRoomTO

class ChatRoomsRecyclerAdapter(
    items: List<ChatRoomTO>?,
    private val clickHandler: (ChatRoomTO) -> Unit
) :
    RecyclerView.Adapter<ChatRoomsRecyclerAdapter.ChatRoomHolder>() {

    /**
     * The caller's list is copied in, not kept, so later changes to that list only show through
     * setData.
     */
    private val chatRoomList = mutableListOf<ChatRoomTO>()
    private val fullAlpha = 1f
    /**
     * Both icons use this alpha when the room's broadcasting activity is NONE; any other value
     * uses fullAlpha.
     */
    private val dimmedAlpha = 0.6f

    init {
        items?.let {
            chatRoomList.addAll(items)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRoomHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_room, parent, false)
        return ChatRoomHolder(view)
    }

    override fun onBindViewHolder(holder: ChatRoomHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ChatRoomHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.bind(getItem(position))
        } else {
            // Changed rows come here, because ChatRoomsDiffCallback always returns a non-null
            // payload; both paths end in the same full bind.
            holder.bind(getItem(position), payloads)
        }
    }

    fun getItem(position: Int): ChatRoomTO = chatRoomList[position]

    override fun getItemCount(): Int = chatRoomList.size

    fun setData(items: List<ChatRoomTO>) {
        // The diff has to run before the list is cleared. The callback's old list is chatRoomList
        // itself, not a copy, so clearing first would diff the new items against themselves.
        val result =
            DiffUtil.calculateDiff(
                ChatRoomsDiffCallback(
                    chatRoomList,
                    items
                )
            )

        chatRoomList.clear()
        chatRoomList.addAll(items)

        // Dispatched after the swap, so the adapter already reports the new size and items when
        // RecyclerView handles the notifications.
        result.dispatchUpdatesTo(this)
    }

    inner class ChatRoomHolder(private val itemRoot: View) : RecyclerView.ViewHolder(itemRoot) {
        private val binding: ItemChatRoomBinding = ItemChatRoomBinding.bind(itemRoot)

        fun bind(data: ChatRoomTO) {
            // Set again on every bind, so a recycled holder reports the room it shows now, not the
            // one it showed before.
            itemRoot.setOnClickListener {
                clickHandler(data)
            }
            binding.title.text = data.name
            binding.icon.setImageResource(
                ChatRooms.getChatRoomIconId(
                    itemRoot.context,
                    data.chatId
                )
            )
            val alpha = when (data.chatBroadcastingActivity) {
                ChatBroadcastingActivityEnum.NONE -> dimmedAlpha
                else -> fullAlpha
            }
            binding.icon.alpha = alpha
            binding.broadcastIcon.alpha = alpha
        }

        fun bind(data: ChatRoomTO, payloads: List<Any>) {
            bind(data)
        }
    }

    class ChatRoomsDiffCallback(
        private val oldItems: List<ChatRoomTO>,
        private val newItems: List<ChatRoomTO>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * Rows are matched by chatId, so a renamed room with the same id counts as a change to
         * that row, not a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].chatId == newItems[newItemPosition].chatId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return Object()
        }
    }
}
