/*
 * A recycler section that always holds exactly one row built from the row layout. Its header and
 * footer are turned off and its state is set to loaded when it is created. The fragment makes one
 * section per item and calls setModel before adding it. Binding hands the stored model, which may
 * be null, to the view holder.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views.bottomSheetSelector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.module.transfers.R

class BottomSheetRowSection : Section(R.layout.transfers_bottom_sheet_row, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {

    init {
        state = State.LOADED
        setHasFooter(false)
        setHasHeader(false)
    }

    // Model made available to the underlying ViewHolder.
    private var rowModel : BottomSheetRowModel? = null

    override fun getContentItemsTotal(): Int {
        return 1
    }
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return BottomSheetSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This section holds a single row (index 0).
        (holder as BottomSheetSectionViewHolder).bind(rowModel)
    }

    fun setModel(rowModel: BottomSheetRowModel) {
        this.rowModel = rowModel
    }
}
