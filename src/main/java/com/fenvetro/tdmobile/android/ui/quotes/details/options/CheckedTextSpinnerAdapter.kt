/*
 * Feeds a spinner from a list of titled items with a checked flag. The closed spinner view shows
 * only the title, while each dropdown row also shows a checkmark for checked items. Both view
 * kinds are recycled by storing their holder in the view's tag and rebinding it to the item at the
 * requested position. The whole list is swapped at once through updateItems.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

class CheckedTextSpinnerAdapter(
        context: Context,
        private val layoutId: Int,
        private val dropdownId: Int,
        initialItems: List<Item>
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    /**
     * The setter is private so every replacement goes through updateItems and notifies the
     * spinner.
     */
    var items: List<Item> = initialItems
        private set

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Item {
        return items[position]
    }

    fun updateItems(newItems: List<Item>) {
        this.items = newItems
        // Without this the spinner would keep the old count and rows.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they do not follow an item when the list is replaced.
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: DropdownItemViewHolder
        if (convertView == null) {
            val view = inflater.inflate(dropdownId, parent, false)
            holder = DropdownItemViewHolder(view)
            view.tag = holder
        } else {
            // Assumes the recycled view was inflated by this method, so its tag holds a
            // DropdownItemViewHolder.
            holder = convertView.tag as DropdownItemViewHolder
        }
        holder.setData(items[position])
        return holder.getView()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ItemViewHolder
        if (convertView == null) {
            val view = inflater.inflate(layoutId, parent, false)
            holder = ItemViewHolder(view)
            view.tag = holder
        } else {
            // Same assumption for the closed view: its tag must be an ItemViewHolder.
            holder = convertView.tag as ItemViewHolder
        }
        holder.setData(items[position])
        return holder.getView()
    }

    /**
     * Equality covers both the title and the checked flag.
     */
    data class Item(val title: String, val isChecked: Boolean)

    class ItemViewHolder(private val view: View) : GenericViewHolder<Item>(view.context) {

        /**
         * The layout passed as layoutId must contain a view with android.R.id.text1.
         */
        private val titleView: TextView = view.findViewById(android.R.id.text1)

        fun getView(): View {
            return view
        }

        /**
         * Exposes the title view so callers can adjust it beyond the text.
         */
        fun getTitle(): TextView {
            return titleView
        }

        override fun setData(data: Item?) {
            super.setData(data)
            titleView.text = data?.title
        }
    }

    class DropdownItemViewHolder(private val view: View) : GenericViewHolder<Item>(view.context) {

        /**
         * The dropdown layout must contain both R.id.title and R.id.iconCheckmark.
         */
        private val titleView: TextView = view.findViewById(R.id.title)
        private val checkmarkView: View = view.findViewById(R.id.iconCheckmark)

        fun getView(): View {
            return view
        }

        override fun setData(data: Item?) {
            super.setData(data)
            titleView.text = data?.title
            // A null item gets no title and a false visibility flag.
            UiUtils.changeVisibility(checkmarkView, data != null && data.isChecked)
        }
    }
}
