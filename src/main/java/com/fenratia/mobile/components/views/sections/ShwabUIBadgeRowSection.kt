/*
 * Backs a single tappable badge row in a sectioned recycler list with no header or footer. It
 * starts LOADING. setModel copies the icon, tint, text, action and badge settings from a view
 * model and switches to LOADED. Each bind forwards those fields, plus any content description, to
 * SchwabUIBadgeRowViewHolder, and row clicks invoke the current action.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class ShwabUIBadgeRowSection : Section(
    R.layout.schwab_ui_badge_row_layout,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view
) {

    /**
     * Stays 0 until setModel supplies a resource id.
     */
    var icon: Int = 0
    var iconTint: Int? = null
    var text: String? = null
    var action: (() -> Unit)? = null
    var colorText: Int? = null
    var showBadge: Boolean = false
    var badgeOnly: Boolean = false
    var listBadge: Boolean = false
    var badgeCount: Int? = null
    /**
     * Kept apart from the model, because setModel never touches it. It survives model changes and
     * stays null until setContentDescription is called.
     */
    private var contentDescription: String? = null

    init {
        state = Section.State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int =
        1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        view.setOnClickListener { onRowClick() }
        return SchwabUIBadgeRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIBadgeRowViewHolder) {
            holder.bind(this.icon, this.text, this.iconTint, showBadge, badgeCount, badgeOnly, listBadge, contentDescription)
            // The text color is applied only after setColorText has been called, and nothing
            // resets colorText to null afterwards.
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

    fun setColorText(textColor: Int) {
        this.colorText = textColor
    }

    private fun onRowClick() {
        action?.invoke()
    }

    fun setContentDescription(contentDescription: String) {
        this.contentDescription = contentDescription
    }
}
