/*
 * Binds each Item to a radio-button row and reports the row's position to onSelected when its
 * checked state changes. Every holder gets the same callback, so the caller receives only the
 * position and maps it back to its own list.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.dialog

import android.content.Context
import android.view.View

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.RadioButtonItemBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

internal class SelectOptionDialogAdapter(context: Context, items: List<Item>, private val onSelected: (Int) -> Unit) :
    BaseRecyclerAdapter<SelectOptionDialogAdapter.Item>(context, ListContainerWrapper(items)) {

    override fun createHolder(view: View, viewType: Int): BaseRecyclerHolder<Item> {
        return RadioButtonHolder(view, onSelected)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.radio_button_item
    }


    class RadioButtonHolder(view: View, private val onSelected: (Int) -> Unit) : BaseRecyclerHolder<Item>(view) {

        private val binding: RadioButtonItemBinding = RadioButtonItemBinding.bind(view)

        override fun setData(item: Item?, position: Int) {
            super.setData(item, position)

            if (item != null) {
                // Removing the listener before isChecked is set stops a reused row from firing
                // onSelected while its state is restored.
                binding.radioButton.setOnCheckedChangeListener(null)
                binding.radioButton.setTextColor(ThemeManager.getColorStateList(context, R.attr.statefulNotSelectableTextColor))
                binding.radioButton.text = item.title
                binding.radioButton.isEnabled = item.isEnabled
                binding.radioButton.isChecked = item.isChecked
                // Any checked change reports the position, and this includes unchecking. For
                // example, tapping the row at position 2 calls onSelected(2).
                binding.radioButton.setOnCheckedChangeListener { _, _ -> onSelected.invoke(position) }
            }
        }

    }

    /**
     * Row state comes straight from the dialog's SelectionItem values.
     */
    data class Item(
        val title: String,
        val isChecked: Boolean,
        val isEnabled: Boolean
    )

}
