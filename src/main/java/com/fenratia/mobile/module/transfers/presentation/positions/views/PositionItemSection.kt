/*
 * Recycler section with a header and one row per ItemData. It starts in LOADING state with no
 * items. setModel stores the header and item models, then switches to LOADED. Each row bind passes
 * the header data into ItemViewHolder so that its accessibility text can use the column headers.
 */
package com.fenratia.mobile.module.transfers.presentation.positions.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.module.transfers.R

class PositionItemSection : Section(
    headerId = R.layout.transfers_row_list_header_step1_positions,
    itemsId = R.layout.transfers_row_item_layout_step1_positions,
    skeletonId = R.layout.transfers_row_item_skeleton_layout_positions,
    footerId = R.layout.schwab_ui_partial_progressbar
) {

    /**
     * Both models stay null until setModel runs. Until then the binds return early and the item
     * count is 0.
     */
    private var headerModel: HeaderItemViewModel? = null
    private var itemModel: PositionItemViewModel? = null

    init {
        state = State.LOADING
        hasFooter = false
        hasHeader = true
    }

    override fun getItemViewHolder(view: View) = ItemViewHolder(view)
    override fun getContentItemsTotal() = itemModel?.itemData?.size ?: 0
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerItemData = headerModel?.headerItemData ?: return
        (holder as? HeaderViewHolder)?.bind(headerItemData)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = itemModel?.itemData?.get(position) ?: return
        (holder as? ItemViewHolder)?.bind(headerModel?.headerItemData, data)
        // The listener is cleared first, so a recycled holder from a row with an action stays
        // inert when this row's action is null.
        holder.itemView.setOnClickListener(null)
        data.action?.let { (holder as? ItemViewHolder)?.navigate(it) }
    }

    fun setModel(headerModel: HeaderItemViewModel, model: PositionItemViewModel) {
        this.headerModel = headerModel
        this.itemModel = model
        state = State.LOADED
    }

    override fun getHeaderViewHolder(view: View) = HeaderViewHolder(view)
}
