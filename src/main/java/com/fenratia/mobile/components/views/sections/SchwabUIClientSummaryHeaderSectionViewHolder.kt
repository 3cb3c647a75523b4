/*
 * Binds the header row by passing the view data to the clientSummaryHeader view in the item's
 * layout.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.databinding.SchwabUiClientSummaryHeaderViewBinding
import com.fenratia.mobile.components.model.ClientSummaryHeaderViewData

class SchwabUIClientSummaryHeaderSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
            viewData: ClientSummaryHeaderViewData
    ) {
        // The binding is created again from itemView on each call.
        SchwabUiClientSummaryHeaderViewBinding.bind(itemView).clientSummaryHeader.update(viewData)
    }
}
