/*
 * Shows one row that pairs text with a promo status badge and an optional icon, in a sectioned
 * recycler list with no header or footer. The section starts LOADING. setModel or setUpdatedModel
 * copies the text, badge type and icon flag from a view model and switches the state to LOADED.
 * Each bind passes those three values to the holder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.BadgeType

class ShwabUIBadgePromoStatusEndRowSection : Section(
    R.layout.schwab_ui_badge_promo_status_end_row_layout,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view
) {

    var text: String? = null
    var badgeType: BadgeType = BadgeType.BETA
    var showIcon = false
    var action: (() -> Unit)? = null

    init {
        state = Section.State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int =
        1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // Clicks go through onRowClick, which reads action at click time, so a null action makes
        // the row do nothing.
        view.setOnClickListener { onRowClick() }
        return SchwabUIBadgePromoStatusEndRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIBadgePromoStatusEndRowViewHolder) {
            holder.bind(this.text, this.badgeType, this.showIcon)
        }
    }

    fun setModel(model: SchwabUIBadgePromoStatusEndRowSectionViewModel) {
        this.badgeType = model.badgeType
        this.showIcon = model.showIcon
        this.text = model.text
        this.action = model.action
        state = Section.State.LOADED
    }

    /**
     * Refreshes the displayed values but keeps the existing click action.
     */
    fun setUpdatedModel(model: SchwabUIBadgePromoStatusEndRowSectionViewModel) {
        this.badgeType = model.badgeType
        this.showIcon = model.showIcon
        this.text = model.text
        state = Section.State.LOADED
    }
    private fun onRowClick() {
        action?.invoke()
    }
}
