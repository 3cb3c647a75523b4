/*
 * Drives a single badge row in a sectioned recycler list. Its fields hold the icon, text, tint and
 * badge settings. setModel or setUpdateModel copies them from a view model and marks the section
 * LOADED. onBindItemViewHolder then hands them to SchwabUIBadgeRowViewHolder, and row clicks run
 * the stored action.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class ShwabUIBadgeEndRowSection : Section(
    R.layout.schwab_ui_badge_end_row_layout,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view
) {
    var icon: Int = 0
    var iconTint: Int? = null
    var text: String? = null
    var action: (() -> Unit)? = null
    var colorText: Int? = null
    var showBadge: Boolean = false
    var badgeOnly: Boolean = false
    var listBadge: Boolean = false
    var badgeCount: Int? = null

    init {
        state = Section.State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int =
        1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener calls onRowClick rather than capturing action, so an action replaced later
        // by setModel still runs when an already created row is clicked.
        view.setOnClickListener { onRowClick() }
        return SchwabUIBadgeRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIBadgeRowViewHolder) {
            // No content description is passed here, unlike the plain badge row section.
            holder.bind(this.icon, this.text, this.iconTint, showBadge, badgeCount, badgeOnly, listBadge, null)
            colorText?.let {
                holder.setColor(it)
            }
        }
    }

    fun setModel(model: SchwabUIBadgeRowSectionViewModel) {
        icon = model.icon
        iconTint = model.iconTint
        text = model.text
        action = model.action
        state = Section.State.LOADED
        badgeCount = model.badgeCount
        showBadge = model.showBadge
        badgeOnly = model.badgeOnly
        listBadge = model.isListBadge
    }

    /**
     * Works like setModel but leaves the click action as it was, so the content can be refreshed
     * without replacing the handler.
     */
    fun setUpdateModel(model: SchwabUIBadgeRowSectionViewModel) {
        icon = model.icon
        iconTint = model.iconTint
        text = model.text
        state = Section.State.LOADED
        badgeCount = model.badgeCount
        showBadge = model.showBadge
        badgeOnly = model.badgeOnly
        listBadge = model.isListBadge
    }

    fun setColorText(textColor: Int) {
        this.colorText = textColor
    }

    private fun onRowClick() {
        action?.invoke()
    }
}
