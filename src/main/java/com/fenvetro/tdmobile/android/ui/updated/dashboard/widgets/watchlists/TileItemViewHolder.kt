/*
 * Binds one instrument into the tile layout through the shared bindInstrumentData helper; it is
 * the tile counterpart of ListItemViewHolder.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

import android.view.View
import com.fenvetro.tdmobile.android.databinding.WatchlistsWidgetTileItemBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.bindInstrumentData
import com.fenvetro.tosmobile.api.InstrumentDataTO

class TileItemViewHolder(
    itemView: View,
    clickListener: OnRecyclerItemClickListener<InstrumentDataTO>
) : BaseRecyclerAdapter.BaseRecyclerHolder<InstrumentDataTO>(itemView, clickListener) {

    /**
     * Reports true to BaseRecyclerHolder for every tile; the base holder decides how that flag
     * affects the background.
     */
    override fun isCustomBackground(): Boolean = true

    /**
     * Bound once per holder; setData reuses it on each rebind.
     */
    private val binding = WatchlistsWidgetTileItemBinding.bind(itemView)

    override fun setData(data: InstrumentDataTO?, position: Int) {
        super.setData(data, position)
        bindInstrumentData(data, binding)
    }
}
