/*
 * Extends the brief quote holder so that the bid and ask views show a price together with its
 * size. The base class fills its fields first, then both views are rewritten through one string
 * pattern and coloured by the sign of the price change. A null instrument throws only after the
 * base call has run.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options

import android.view.View
import android.widget.TextView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.BriefQuoteValuesHolder
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.quotes.QuoteCells
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

class OptionsQuoteValueHolder(view: View) : BriefQuoteValuesHolder(view) {

    override fun setData(instrumentData: InstrumentDataTO?, showImmediately: Boolean) {
        super.setData(instrumentData, showImmediately)
        // The pattern is loaded once and used for both fields.
        val format = askPriceView.context.getString(R.string.bid_ask_value_pattern)
        formatPriceSizeField(bidPriceView, QuoteCells.BID, QuoteCells.BID_SIZE, instrumentData!!, format)
        formatPriceSizeField(askPriceView, QuoteCells.ASK, QuoteCells.ASK_SIZE, instrumentData, format)
    }

    private fun formatPriceSizeField(fieldView: TextView,
                                     fieldCell: DecimalCell<TOSDecimalFieldEnum>,
                                     sizeCell: DecimalCell<TOSDecimalFieldEnum>,
                                     instrumentData: InstrumentDataTO,
                                     format: String) {
        // The pattern receives the price text as its first argument and the size text as its
        // second, both formatted with the instrument's fractional type.
        val text = String.format(format,
                                 UiUtils.getText(instrumentData.instrument.fractionalType, fieldCell, instrumentData.values),
                                 UiUtils.getText(instrumentData.instrument.fractionalType, sizeCell, instrumentData.values))
        // Only the price field decides the colour; the size has no effect on it.
        val color = getColor(UiUtils.getChangeSignForField(fieldCell.field as TOSDecimalFieldEnum, instrumentData.values))
        setFieldValue(fieldView, text, color)
    }
}
