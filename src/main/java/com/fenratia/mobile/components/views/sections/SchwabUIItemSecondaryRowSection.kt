/*
 * Shows a single text row that runs an action when tapped. It starts in the loading state with a
 * skeleton layout. setModel stores the text and action and marks the section loaded. bind passes
 * the text to SchwabUIItemSecondaryRowViewHolder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUIItemSecondaryRowSection : Section(
    R.layout.schwab_ui_item_secondary_row,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view
) {

    private var text: String? = null
    private var action: (() -> Unit)? = null

    init {
        state = State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener reads action on each tap, so setModel can replace it later. Until then, a
        // tap does nothing.
        view.setOnClickListener { action?.invoke() }
        return SchwabUIItemSecondaryRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = holder as? SchwabUIItemSecondaryRowViewHolder ?: return
        viewModel.bind(text)
    }

    fun setModel(model: SchwabUIItemSecondaryRowSectionViewModel) {
        text = model.text
        action = model.action
        state = State.LOADED
    }
}
