/*
 * Binds one position's summary row: the symbol, a "shares / amount" line, and a spoken description
 * that pairs each value with its header string.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.common_text_extensions.formatAsQuantity
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.utils.toBigDecimalOrZero

class SummaryCardRowItemViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val symbolText: TextView = rootView.findViewById(R.id.summary_card_item_symbol)
    private val quantityAmountText: TextView = rootView.findViewById(R.id.summary_card_item_quantity_amount)

    fun getView(): View {
        return rootView
    }

    fun bind(model: SummaryCardRowItemViewModel) {
        val symbolHeader = rootView.context.getString(R.string.transfers_positions_ads_subhead_symbol)
        val quantityHeader = rootView.context.getString(R.string.transfers_positions_ads_subhead_quantity)
        val amountHeader = rootView.context.getString(R.string.transfers_positions_ads_subhead_amount)
        // Both values stay empty unless sharesAdded has text, so a row without shares shows just "
        // / ".
        var shares: String = ""
        var amount: String = ""
        if (model.positionCardModel.sharesAdded.isNotNullNorEmpty()) {
            // Thousands separators are stripped before parsing; for example, "1,250" becomes
            // "1250" and is then formatted as a quantity. estimatedValue is formatted as currency.
            shares = model.positionCardModel.sharesAdded.replace(",", "").toBigDecimalOrZero().formatAsQuantity()
            amount = TextFormatter.formatAsCurrency((model.positionCardModel.estimatedValue))
        }

        symbolText.text = model.positionCardModel.symbol
        quantityAmountText.text = "$shares / $amount"

        // Newline-separated header and value pairs give screen readers the same content as the
        // visible row.
        itemView.contentDescription = "$symbolHeader \n ${symbolText.text} \n $quantityHeader \n $shares \n $amountHeader \n $amount"
    }
}
