/*
 * Displays one promotional status badge row as a section that is already LOADED when built, so
 * setModel only stores the model and leaves the state untouched. Binding passes the stored model
 * to SchwabUIPromoStatusBadgeSectionViewHolder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadgeViewModel

class SchwabUIPromoStatusBadgeSection: Section(R.layout.schwab_ui_promotional_badge_section_row, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar){

    private lateinit var mModel: SchwabUIPromoStatusBadgeViewModel

    init {
        state = State.LOADED
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIPromoStatusBadgeSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Until setModel runs, the lateinit model is unset and reading it would throw, so binding
        // returns early and the row keeps its inflated layout.
        if (!::mModel.isInitialized) return
        when (holder) { is SchwabUIPromoStatusBadgeSectionViewHolder -> holder.bind(mModel) }
    }

    fun setModel(model: SchwabUIPromoStatusBadgeViewModel) {
        this.mModel = model
    }
}
