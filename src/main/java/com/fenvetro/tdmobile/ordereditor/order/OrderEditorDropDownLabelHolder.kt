/*
 * Binds one labelled drop-down row: applyState copies a state object's label, enabled flag, hint
 * and visibility onto the views, then hands its lists and selection to update, which sets the
 * shown value and the arrow icon. A click on the value view or on the whole row, fixed at
 * construction, opens a DropDownMenu only when enabled and there are at least two items. The
 * picked position goes unchanged to the registered listener. The holder does not change its own
 * selection, so the shown value changes only on the next update or applyState call.
 */
package com.fenvetro.tdmobile.ordereditor.order

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper
import com.fenvetro.tdmobile.android.ui.widget.DropDownMenu

class OrderEditorDropDownLabelHolder @JvmOverloads constructor(
    view: View,
    valueClickable: Boolean = false
) {

    interface OnItemSelectedListener {
        fun itemSelected(pos: Int)
    }

    private val itemView: View = view
    private var itemSelectedListener: OnItemSelectedListener? = null
    private var selectedIndex = 0
    private var items: List<String> = emptyList()
    private var dialogItems: List<String> = emptyList()
    private val labelView = itemView.findViewById<TextView?>(R.id.label)
    private val valueView = itemView.findViewById<TextView?>(R.id.value)
    private val iconView = itemView.findViewById<ImageView?>(R.id.imageView)
    private val hintView = itemView.findViewById<TextView?>(R.id.hint)
    var enabled = true
    var title: String? = null

    init {
        // Only one of the two views gets a click listener, so with valueClickable a tap elsewhere
        // on the row does nothing here.
        if (valueClickable) {
            valueView?.setOnClickListener(::onValueClick)
        } else {
            itemView.setOnClickListener(::onItemViewClick)
        }
    }

    fun update(list: List<String>, selection: Int, customLabel: String? = null) =
        update(list, list, selection, customLabel)

    fun update(list: List<String>, dialogList: List<String>?, selection: Int, customLabel: String? = null) {
        this.items = list
        // A null dialog list makes the menu show the same strings as the value view.
        this.dialogItems = dialogList ?: list
        // An out-of-range selection such as -1, or 3 for a 3-item list, keeps the old text and
        // selectedIndex, but items and dialogItems are still replaced.
        if (selection >= 0 && selection < list.size) {
            if (customLabel != null) {
                valueView?.text = customLabel
            } else {
                valueView?.text = list[selection]
            }
            selectedIndex = selection
        }
        // The icon follows the same rule as openMenuIfEnabled, so it is shown only when a menu can
        // open.
        iconView?.visibility = if (this.items.size > 1) View.VISIBLE else View.GONE
    }

    fun setOnItemSelectedListener(typeListener: OnItemSelectedListener?) {
        itemSelectedListener = typeListener
    }

    private fun onValueClick(v: View) {
        openMenuIfEnabled()
    }

    private fun onItemViewClick(v: View) {
        openMenuIfEnabled()
    }

    private fun onMenuItemSelected(pos: Int) {
        itemSelectedListener?.itemSelected(pos)
    }

    fun applyState(state: OrderEditorDropDownLabelHolderState) {
        labelView?.text = state.label
        enabled = state.enabled
        labelView?.isEnabled = enabled
        valueView?.isEnabled = enabled
        iconView?.isEnabled = enabled
        hintView?.text = state.hint
        // The label also serves as the menu heading in showDropDownMenu.
        title = state.label

        update(state.items, state.dialogItems, state.selection, state.customValue)

        if (state.visible) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
        }

        // Animate the hint's visibility change within the parent layout
        state.hint?.let { text ->
            hintView?.let { view ->
                val transition = AutoTransition()
                transition.excludeChildren(R.id.item, true)
                // When a hint is present, itemView must have a ViewGroup parent, or this cast
                // throws.
                val parent = itemView.parent as ViewGroup
                TransitionManager.beginDelayedTransition(parent, transition)
                // A null hint leaves the hint view's visibility as it was, and an empty hint hides
                // it.
                view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun openMenuIfEnabled() {
        if (!enabled) return
        if (items.size > 1) {
            showDropDownMenu()
        }
    }

    private fun showDropDownMenu() {
        val dropDownMenu = DropDownMenu<String>(itemView)
        dropDownMenu.menuTitle = title ?: ""
        dropDownMenu.items = ListContainerWrapper(dialogItems)
        // selectedIndex was checked only against items, so dialogItems has to line up with items
        // index for index.
        dropDownMenu.selectedItemIndex = selectedIndex
        dropDownMenu.setMenuItemClickListener(::onMenuItemSelected)
        dropDownMenu.show()
    }
}
