/*
 * Shows a ClientSummaryHeaderViewData as a single-row section with no header or footer. The
 * section starts in the loaded state because its data comes in through the constructor, and every
 * bind hands that same data to the holder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.model.ClientSummaryHeaderViewData
import com.fenratia.mobile.components.recycler.Section

class SchwabUIClientSummaryHeaderSection(
    val data: ClientSummaryHeaderViewData
) : Section(R.layout.schwab_ui_client_summary_header_view, R.layout.schwab_ui_client_summary_header_skeleton, R.layout.schwab_ui_client_summary_header_skeleton) {

    init {
        setState(State.LOADED)
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIClientSummaryHeaderSectionViewHolder(
            view
        )
    }

    /**
     * A holder of any other type is skipped by the safe cast.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SchwabUIClientSummaryHeaderSectionViewHolder)?.bind(data)
    }
}
