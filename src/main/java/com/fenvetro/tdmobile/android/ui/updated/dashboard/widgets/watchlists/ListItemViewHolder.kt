/*
 * Binds one instrument into the list row layout, through a WidgetSymbolItemBinding created once
 * per holder from the item view. Each bind hides the arrow, then fills the row through the shared
 * bindInstrumentData helper with its third argument false.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

import android.view.View
import com.fenvetro.tdmobile.android.databinding.WidgetSymbolItemBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.bindInstrumentData
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tosmobile.api.InstrumentDataTO

class ListItemViewHolder(
    itemView: View,
    clickListener: OnRecyclerItemClickListener<InstrumentDataTO>
) : BaseRecyclerAdapter.BaseRecyclerHolder<InstrumentDataTO>(itemView, clickListener) {

    private val binding = WidgetSymbolItemBinding.bind(itemView)

    override fun setData(data: InstrumentDataTO?, position: Int) {
        super.setData(data, position)

        // Hidden on every bind because a holder is reused for other instruments.
        UiUtils.hide(binding.arrow)

        bindInstrumentData(data, binding, false)
    }
}
