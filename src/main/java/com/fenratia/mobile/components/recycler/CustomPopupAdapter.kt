/*
 * Shows a list of strings in a RecyclerView with one row marked as selected, and reports taps back
 * to the caller. The adapter keeps the selected position as mutable state. onBindViewHolder
 * compares each row's position against it. A tap in a ViewHolder updates that state, asks for
 * every row to be rebound, then calls itemClick with the tapped text and position.
 */
package com.fenratia.mobile.components.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.databinding.MenuItemBinding

@StabilityInferred(parameters = 0)
class CustomPopupAdapter(
    private val items: List<String>,
    private var selectedItemPosition: Int,
    private val itemClick: (String, Int) -> Unit
) : RecyclerView.Adapter<CustomPopupAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSelected = position == selectedItemPosition
        holder.bind(items[position], isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MenuItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is not tied to a row, so such
                // taps are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    selectedItemPosition = position
                    notifyDataSetChanged() // This will refresh the list to update the selection icons
                    // The stored selection is already updated when the callback runs.
                    itemClick(items[position], position) // Handle item click
                }

            }
        }

        fun bind(item: String, isSelected: Boolean) {
            binding.rowText.text = item
            // Passing NO_POSITION (-1) as the first selection gives a list with no icons. GONE
            // there drops the icon's space, while INVISIBLE on unselected rows keeps their space,
            // so their text lines up with the selected row.
            binding.icon.visibility = if (selectedItemPosition == RecyclerView.NO_POSITION) {
                View.GONE // Hide the icon when no item is selected
            } else if (isSelected) {
                View.VISIBLE // Show the icon only for the selected item
            } else {
                View.INVISIBLE // Invisible when not the selected item
            }

        }
    }
}
