/*
 * Drives a labeled spinner row with a value label that opens a DropDownMenu and left and right
 * arrows that step through the items. Every selection change goes through a
 * ListContainerWithSelection, whose listener from setItems refreshes the value text and then
 * notifies the external listener. After layout a MultiTouchDelegate enlarges the arrows' touch
 * areas, and it is posted again whenever the row becomes visible. Until setItems runs, the
 * container is empty and has no selection listener attached.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners

import android.view.TouchDelegate
import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWithSelection
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.DropDownMenu

class LabeledSpinnerHolder<T>(private val view: View) {
    private val labelView: TextView = view.findViewById(R.id.label)
    private val valueLabel: TextView = view.findViewById(R.id.value_label)
    private val leftSpinnerButton: View = view.findViewById(R.id.left_spinner_btn)
    private val rightSpinnerButton: View = view.findViewById(R.id.right_spinner_btn)

    /**
     * No selection listener is attached to this initial container, so the label and the external
     * listener react only after setItems.
     */
    private var items: ListContainerWithSelection<T> = ListContainerWithSelection(ListContainer.emptyInstance())
    private var itemsMapper: ((T) -> String)? = null
    private var onItemSelectedListener: OnItemSelectedListener<T>? = null

    val isVisible: Boolean
        get() = UiUtils.isVisible(view)
    val selectedItem: T?
        get() = items.selectedItem
    var selection: Int
        get() = items.selectedIndex
        set(value) { items.selectedIndex = value }
    fun getItems(): ListContainer<T> {
        return items
    }
    fun getItemsMapper(): ((T) -> String)? {
        return itemsMapper
    }
    fun getOnItemSelectedListener(): OnItemSelectedListener<T>? {
        return onItemSelectedListener
    }

    /**
     * Shared by both arrows; onArrowClicked tells them apart by comparing the clicked view.
     */
    private val clickListener = View.OnClickListener { this.onArrowClicked(it) }

    init {
        leftSpinnerButton.setOnClickListener(clickListener)
        rightSpinnerButton.setOnClickListener(clickListener)
        valueLabel.setOnClickListener { this.onValueClicked(it) }

        // Deferred with view.post so the expanded hit rectangles are computed after the views are
        // laid out.
        postTouchDelegate()
    }

    fun setLabel(resId: Int) {
        labelView.setText(resId)
    }
    fun setLabel(text: CharSequence?) {
        labelView.text = text
    }
    private fun onValueClicked(clicked: View) {
        val dropDownMenu = DropDownMenu<T>(valueLabel)
        dropDownMenu.menuTitle = labelView.text.toString()
        dropDownMenu.items = items
        dropDownMenu.itemsMapper = itemsMapper
        dropDownMenu.selectedItemIndex = selection
        // A picked menu index goes through the container, which fires the same selection listener
        // as the arrows do.
        dropDownMenu.setMenuItemClickListener { item -> this.selectItemAt(item) }
        dropDownMenu.show()
    }

    private fun onArrowClicked(clicked: View) {
        if (clicked == leftSpinnerButton) {
            // Any clicked view other than the left button counts as the right one.
            items.selectPrevious()
        } else {
            items.selectNext()
        }
    }

    private fun setupTouchDelegate() {
        val multiTouchDelegate = MultiTouchDelegate(view)
        // Margin handed to getExpandHitRect for each arrow's enlarged touch area.
        val extraSpace = 60
        val leftHitRect = UiUtils.getExpandHitRect(leftSpinnerButton, view, extraSpace)
        multiTouchDelegate.addDelegate(TouchDelegate(leftHitRect, leftSpinnerButton))
        val rightHitRect = UiUtils.getExpandHitRect(rightSpinnerButton, view, extraSpace)
        multiTouchDelegate.addDelegate(TouchDelegate(rightHitRect, rightSpinnerButton))
        // Replaces any delegate set earlier, so repeated posts do not stack up handlers.
        view.touchDelegate = multiTouchDelegate
    }

    private fun selectItemAt(index: Int) {
        items.selectedIndex = index
    }
    private fun notifyItemSelected() {
        // A hidden row or a null selection skips the listener, though updateValueText has already
        // run.
        if (isVisible) {
            val selectedItem = selectedItem
            if (selectedItem != null) {
                val onItemSelectedListener = getOnItemSelectedListener()
                onItemSelectedListener?.onItemSelected(selectedItem, selection)
            }
        }
    }
    private fun updateValueText() {
        val item = selectedItem
        if (item != null) {
            // Without a mapper the item's toString is shown, and a null selection leaves the
            // earlier text in place.
            val s = if (getItemsMapper() == null) item.toString() else getItemsMapper()!!.invoke(item)
            valueLabel.text = s
        }
    }
    fun setEnabled(enabled: Boolean) {
        valueLabel.isEnabled = enabled
        leftSpinnerButton.isEnabled = enabled
        rightSpinnerButton.isEnabled = enabled
    }
    fun setItems(value: ListContainer<T>) {
        // Each call builds a new wrapper, so the previous container's listener no longer drives
        // this holder.
        items = ListContainerWithSelection(value)
        items.selectionListener = {
            updateValueText()
            notifyItemSelected()
        }
        updateValueText()
        // An empty list disables the label and both arrows, and a non-empty one enables them
        // again.
        setEnabled(!items.isEmpty())
    }
    fun setItemsMapper(value: ((T) -> String)?) {
        itemsMapper = value
        updateValueText()
    }
    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener<T>?) {
        this.onItemSelectedListener = onItemSelectedListener
    }
    private fun postTouchDelegate() {
        view.post { this.setupTouchDelegate() }
    }
    fun setVisible(visible: Boolean) {
        // When changeVisibility returns true and the row is being shown, the touch delegate is
        // rebuilt after the next layout.
        if (UiUtils.changeVisibility(view, visible)) {
            if (visible) {
                postTouchDelegate()
            }
        }
    }
    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(selectedItem: T, position: Int)
    }
}
