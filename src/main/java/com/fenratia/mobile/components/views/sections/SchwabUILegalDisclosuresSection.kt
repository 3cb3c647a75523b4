/*
 * Provides a fixed legal disclosures header row as a one-item section that is LOADED from
 * construction, since it has no model to wait for.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUILegalDisclosuresSection(
) : Section(R.layout.schwab_ui_legal_disclosures_header_row, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {


    init {
        state = State.LOADED
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUILegalDisclosuresViewHolder(view)
    }

    /**
     * Nothing is bound, so everything the row shows comes from the
     * schwab_ui_legal_disclosures_header_row layout itself.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    companion object {
        const val LEGAL_DISCLOSURES_SECTION = "LEGAL_DISCLOSURES_SECTION"
    }
}
