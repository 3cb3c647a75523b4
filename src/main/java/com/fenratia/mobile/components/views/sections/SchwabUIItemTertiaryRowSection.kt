/*
 * Presents one tertiary row as a single-item section that starts in LOADING and switches to LOADED
 * once setModel copies in its text and click action. The holder made for the row forwards clicks
 * to the current action, and binding hands the stored text to
 * SchwabUIItemTertiaryRowSectionViewHolder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUIItemTertiaryRowSection(
) : Section(R.layout.schwab_ui_item_tertiary_row, R.layout.schwab_ui_single_skeleton_view, R.layout.schwab_ui_single_skeleton_view) {

    var text: String? = null
    var action: (() -> Unit)? = null

    init {
        state = State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener reads action only when a click happens, so a model set after the holder was
        // created still takes effect; before any model is set, a click does nothing.
        view.setOnClickListener { action?.invoke() }
        return SchwabUIItemTertiaryRowSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SchwabUIItemTertiaryRowSectionViewHolder -> holder.bind(text)
        }
    }

    fun setModel(model: SchwabUIItemTertiaryRowSectionViewModel) {
        text = model.text
        action = model.action
        state = State.LOADED
    }
}
