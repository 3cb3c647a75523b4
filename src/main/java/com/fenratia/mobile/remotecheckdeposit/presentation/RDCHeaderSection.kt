/*
 * A recycler section holding a single static header row. It starts in LOADING and shows its
 * content layout state only after setVisible is called.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RDCHeaderSection : Section(
    R.layout.rdc_header_section,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {

    init {
        state = State.LOADING
    }

    /**
     * Fixed at one row, since the header carries no data to repeat.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCHeaderViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header layout is static; nothing to bind.
    }

    /**
     * Callers must invoke this to leave LOADING; nothing else in the class changes state.
     */
    fun setVisible() {
        state = State.LOADED
    }
}
