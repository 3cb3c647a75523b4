/*
 * Provides a deprecated single-item primary row for a sectioned recycler list. setModel fills the
 * icon, text, tint and action from a view model and moves the section from LOADING to LOADED.
 * Binding passes the icon, text and tint to SchwabUIItemPrimaryRowViewHolder, then applies
 * colorText if it is set.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

@Deprecated("Deprecated due to incorrect spelling")
class ShwabUIItemPrimaryRowSection : Section(
    R.layout.schwab_ui_item_primary_row,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view
) {

    var icon: Int = 0
    var text: String? = null
    var action: (() -> Unit)? = null
    var colorText: Int? = null
    var iconTint: Int? = null

    init {
        state = Section.State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int =
        1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener is attached once per created holder and defers to onRowClick, so it runs
        // whichever action is current.
        view.setOnClickListener { onRowClick() }
        return SchwabUIItemPrimaryRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIItemPrimaryRowViewHolder) {
            holder.bind(this.icon, this.text, iconTint)
            colorText?.let {
                holder.setColor(it)
            }
        }
    }

    fun setModel(model: SchwabUIItemPrimaryRowSectionViewModel) {
        icon = model.icon
        iconTint = model.iconTint
        text = model.text
        action = model.action
        // The text color is not part of the model and is set only through setColorText.
        state = Section.State.LOADED
    }

    fun setColorText(textColor: Int) {
        this.colorText = textColor
    }

    private fun onRowClick() {
        action?.invoke()
    }
}
