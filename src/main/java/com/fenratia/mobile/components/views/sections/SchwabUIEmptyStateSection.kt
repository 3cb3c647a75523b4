/*
 * Shows one empty-state row that stays loading until setModel copies a model's title, body, icon,
 * button text and action into fields and marks the section loaded. Binding hands those fields to
 * the empty-state view holder, which decides what to show. The fields start null and icon starts
 * at 0, which the holder treats as no icon.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUIEmptyStateSection : Section(
    R.layout.schwab_ui_empty_state_layout,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view) {
    private var title: String? = null
    private var body: String? = null
    private var icon: Int = 0
    private var actionText: String? = null
    private var action: (() -> Unit)? = null

    init {
        this.state = State.LOADING
        this.setHasFooter(false)
        this.setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIEmptyStateSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SchwabUIEmptyStateSectionViewHolder)?.bind(title, body, icon, actionText, action)
    }

    fun setModel(model: SchwabUIEmptyStateSectionViewModel) {
        this.title = model.title
        this.body = model.body
        this.icon = model.icon
        // A null actionText replaces the previous text, so a model without one carries no button
        // text.
        this.actionText = model.actionText
        // The model's action is never null, but this field stays nullable because it is null
        // before any model arrives.
        this.action = model.action
        this.state = State.LOADED
    }
}
