/*
 * Shows a list of string items in a vertical RecyclerView inside a focusable PopupWindow that
 * drops down below an anchor view, reports the picked item and its position, then closes itself.
 * The dismiss callback runs on every close, including the one after a selection, so callers see a
 * selection followed by a dismissal.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenratia.mobile.components.databinding.PopupLayoutBinding
import com.fenratia.mobile.components.recycler.CustomPopupAdapter

class SchwabUIPopUpMenu(
    context: Context,
    items: List<String>,
    selectedItemPosition: Int = -1,
    private val setOnDismissListener: () -> Unit,
    private val onItemSelectedListener: (String, Int) -> Unit,
) {
    private val binding = PopupLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * The window is sized to its content, and it is focusable and outside-touchable, so a tap
     * outside the list dismisses it.
     */
    private val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        elevation = 20f
        isOutsideTouchable = true
        isFocusable = true
    }

    init {
        // Setup RecyclerView
        val adapter = CustomPopupAdapter(items, selectedItemPosition) { item, position ->
            onItemSelectedListener(item, position)
            // The selection listener runs before the dismiss call, so it runs while the popup is
            // still showing.
            popupWindow.dismiss()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // Notify the caller whenever the popup is dismissed
        popupWindow.setOnDismissListener {
            setOnDismissListener()
        }
    }

    fun isPopUpShowing(): Boolean {
        return popupWindow.isShowing
    }

    fun show(anchorView: View) {
        popupWindow.showAsDropDown(anchorView)
    }
}
