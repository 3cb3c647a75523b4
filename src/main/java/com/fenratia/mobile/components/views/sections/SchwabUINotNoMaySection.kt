/*
 * Shows the static SchwabUINotNoMaySection layout as a single row that is LOADED from the start,
 * because there is no model to wait for.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUINotNoMaySection(
) : Section(R.layout.schwab_ui_not_no_may_section, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {


    init {
        state = State.LOADED
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUINotNoMayViewHolder(view)
    }

    /**
     * Nothing is bound; the row's content comes entirely from the schwab_ui_not_no_may_section
     * layout.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    companion object {
        const val NOT_NO_MAY_SECTION = "NOT_NO_MAY_SECTION"
    }
}
