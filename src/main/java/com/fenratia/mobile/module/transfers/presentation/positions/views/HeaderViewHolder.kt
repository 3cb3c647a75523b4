package com.fenratia.mobile.module.transfers.presentation.positions.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.module.transfers.R

/**
 * HeaderViewHolder Class is used to hold the sub head section of list.
 */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val primaryText: TextView = view.findViewById(R.id.subHeadPrimaryText)
    private val secondaryText: TextView = view.findViewById(R.id.subHeadSecondaryText)
    private val tertiaryText: TextView = view.findViewById(R.id.subHeadTertiaryText)

    /**
     * bind is used to attach the respective data for subhead cell by their respective viewholder
     * @param headerData HeaderItemData class contains header data &amp; used to bind data to specific corresponding elements in the cell.
     */
    fun bind(headerData: HeaderItemData) {
        primaryText.text = headerData.mSymbolNameHeader
        secondaryText.text = headerData.mQuantityHeader
        tertiaryText.text = headerData.mPriceHeader

        // The superscript is not part of HeaderItemData; it comes from a fixed string resource.
        val priceSuperScriptText = itemView.context
            .getString(R.string.transfers_positions_ads_price_superscript)
        // The three headers and the price superscript are joined into one description, so the
        // header row is read as a single item by accessibility services.
        itemView.contentDescription = headerData.mSymbolNameHeader + " \n " +
                headerData.mQuantityHeader + " \n " + headerData.mPriceHeader +
                " \n " + priceSuperScriptText
    }
}
