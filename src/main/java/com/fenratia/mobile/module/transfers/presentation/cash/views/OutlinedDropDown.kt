/*
 * Puts an outlined dropdown layout inside a FrameLayout and lets callers fill it, disable it, and
 * show or clear an error. Call setData before the user can pick. Each pick is reported as a
 * position in the given items list, not as the string.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter
import com.fenratia.mobile.module.transfers.databinding.TransfersViewOutlinedDropDownBinding

class OutlinedDropDown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: TransfersViewOutlinedDropDownBinding

    init {
        // Passing this with attach set to true makes the inflated layout a child of this view.
        binding = TransfersViewOutlinedDropDownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(selectedItem: String?, items: List<String>, hint: String, selectListener: (Int) -> Unit) {
        val dropboxText = binding.dropboxText
        dropboxText.setAdapter(StandardDropdownAdapter(context, items))
        binding.dropboxLayout.hint = hint
        if (selectedItem != null) {
            // False sets the preset text without filtering the suggestion list. A null selection
            // leaves the current text as it is.
            dropboxText.setText(selectedItem, false)
        }
        // Position indexes the items list, so with items [A, B, C] a tap on B reports 1.
        dropboxText.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long -> selectListener(position) }
    }

    fun setDisabled() {
        binding.dropboxLayout.isEnabled = false
        binding.dropboxText.isEnabled = false
    }

    fun showError(text: String) {
        binding.dropboxLayout.setError(text)
        binding.dropboxLayout.isErrorEnabled = true
    }

    fun hideError() {
        binding.dropboxLayout.setError(null)
        binding.dropboxLayout.isErrorEnabled = false

    }
}
