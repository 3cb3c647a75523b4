package com.fenvetro.tdmobile.android.ui.misc.spinners

import com.fenvetro.tdmobile.android.databinding.LabeledSpinnerEditorBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.DropDownMenu

/**
 * Wraps a labeled spinner view: the value label opens a drop-down menu, and two side buttons only
 * forward clicks to their listeners.
 */
class SpinnerHolder(private val binding: LabeledSpinnerEditorBinding) {

    var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * List of items that will be shown in the menu. If selection is [Selection.Index], it should be selected
     * item from this list. While you change the items, and the selection is [Selection.Index], then
     * current selected value will be shown again.
     */
    var items: List<String> = emptyList()
        set(value) {
            // The field is assigned first so that selectionText reads the new list; an Index past
            // the end of the new list shows an empty label.
            field = value
            val current = selection
            if (current is Selection.Index) {
                binding.valueLabel.text = selectionText(current)
            }
        }

    /**
     * Text label
     */
    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    /**
     * Controls current selection.
     */
    var selection: Selection = Selection.NoSelection
        set(value) {
            // The label is updated before the field is stored, and selectionText reads its
            // argument, so the order here does not change the shown text.
            binding.valueLabel.text = selectionText(value)
            field = value
        }

    /**
     * Listener for left side button click
     */
    var onLeftButtonClicked: OnSideButtonClickListener? = null

    /**
     * Listener for right side button click
     */
    var onRightButtonClicked: OnSideButtonClickListener? = null

    /**
     * Controls spinner enabled/disabled state. When it is disabled,
     * value label is disabled and side buttons
     */
    var isEnabled: Boolean = true
        set(value) {
            binding.valueLabel.isEnabled = value
            binding.leftSpinnerBtn.isEnabled = value
            binding.rightSpinnerBtn.isEnabled = value
            field = value
        }

    /** Controls view visibility  */
    var isVisible: Boolean
        get() = UiUtils.isVisible(binding.root)
        set(value) {
            UiUtils.changeVisibility(binding.root, value)
        }

    init {
        binding.leftSpinnerBtn.setOnClickListener {
            onLeftButtonClicked?.onClicked()
        }
        binding.rightSpinnerBtn.setOnClickListener {
            onRightButtonClicked?.onClicked()
        }
        binding.valueLabel.setOnClickListener {
            // A fresh menu is built on every click, so it reflects the items and selection at
            // click time.
            createMenu().show()
        }
        // Runs the setter so the value label and both side buttons start enabled regardless of
        // their layout state.
        isEnabled = true
    }

    private fun createMenu(): DropDownMenu<String> {
        val listItems = ListContainerWrapper(items)
        val curSelection = selection
        val menu = DropDownMenu<String>(binding.valueLabel)
        menu.menuTitle = label
        menu.items = listItems
        // Only an Index selection marks a menu row; NoSelection and CustomValue pass -1.
        menu.selectedItemIndex = if (curSelection is Selection.Index) curSelection.index else -1
        // The selection is not changed here; the listener gets the position and must set selection
        // itself.
        menu.setMenuItemClickListener { onItemSelectedListener?.onItemSelected(it) }
        return menu
    }

    private fun selectionText(selection: Selection): String {
        return when (selection) {
            Selection.NoSelection -> {
                ""
            }

            is Selection.Index -> {
                // An out-of-range or negative index gives an empty label instead of throwing.
                items.getOrNull(selection.index) ?: ""
            }

            is Selection.CustomValue -> {
                selection.value
            }
        }
    }

    sealed class Selection {
        object NoSelection : Selection()
        data class Index(val index: Int) : Selection()
        data class CustomValue(val value: String) : Selection()
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    interface OnSideButtonClickListener {
        fun onClicked()
    }
}
