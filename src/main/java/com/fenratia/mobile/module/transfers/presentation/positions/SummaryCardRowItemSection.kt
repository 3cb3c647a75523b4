/*
 * Recycler section that shows one summary card row and binds it through
 * SummaryCardRowItemViewHolder once a model has been supplied.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.module.transfers.R

class SummaryCardRowItemSection : Section(
        R.layout.transfers_row_item_summary_card_layout_positions,
        R.layout.transfers_row_header_skeleton,
        R.layout.schwab_ui_partial_progressbar
) {

    private var model: SummaryCardRowItemViewModel? = null

    /**
     * The section starts in LOADING with no header or footer; only setModel moves it to LOADED.
     */
    init {
        setState(State.LOADING)
        setHasFooter(false)
        this.setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        // There is always exactly one content row.
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SummaryCardRowItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If this runs before setModel, the holder is left as it is.
        model?.let {
            (holder as SummaryCardRowItemViewHolder).bind(it)
        }
    }

    fun setModel(model: SummaryCardRowItemViewModel) {
        this.model = model
        state = State.LOADED
    }
}
