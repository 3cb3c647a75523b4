/*
 * Fills a quote row's views from one InstrumentDataTO: symbol, description, last price, an AM
 * settlement marker and a colored change text. The two binding overloads only pick views out of a
 * generated binding and hand them to the third, which does the work. Colors come from the sign of
 * a decimal field, passed through ThemeManager's color change holder. A null instrumentData leaves
 * every view untouched.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.WatchlistsWidgetTileItemBinding
import com.fenvetro.tdmobile.android.databinding.WidgetSymbolItemBinding
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.quotes.QuoteCells
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

@SuppressLint("SetTextI18n")
fun bindInstrumentData(instrumentData: InstrumentDataTO?, viewBinding: WidgetSymbolItemBinding, onlyNetPercent: Boolean) {
    // Symbol rows can show the percent change alone, while tile rows always pass false and get net
    // change plus percent.
    bindInstrumentData(instrumentData, viewBinding.symbol, viewBinding.symbolDescription,
        viewBinding.symbolPrice, viewBinding.symbolPriceChangePercent, viewBinding.am,
        onlyNetPercent)
}
@SuppressLint("SetTextI18n")
fun bindInstrumentData(instrumentData: InstrumentDataTO?, viewBinding: WatchlistsWidgetTileItemBinding) {
    bindInstrumentData(instrumentData, viewBinding.symbol, viewBinding.symbolDescription,
        viewBinding.symbolPrice, viewBinding.symbolPriceChangePercent, viewBinding.am, false)
}

@SuppressLint("SetTextI18n")
fun bindInstrumentData(instrumentData: InstrumentDataTO?, symbolView: TextView, symbolDescriptionView: TextView,
                       priceView: TextView, priceChangePercentView: TextView, am: View, onlyNetPercent: Boolean) {
    instrumentData?.let {
        symbolView.text = instrumentData.instrument.displaySymbol
        // The marker shows only for AM settlement; any other settlement type hides it and gives up
        // its space.
        am.visibility = if (instrumentData.instrument != null && SettlementTypeEnum.AM ==
            instrumentData.instrument.settlementType) View.VISIBLE else View.GONE

        val values = instrumentData.values
        // With market movement on, the symbol takes the color for the sign of NET_CHANGE;
        // otherwise it uses the neutral primary text color.
        if (TDApplication.get(symbolView.context).configuration.isShowSymbolsMarketMovement) {
            symbolView.setTextColor(ThemeManager.getColorChangeHolder(symbolView.context)
                .getColor(LongDecimalWide.sign(values.getLongDecimal(TOSDecimalFieldEnum.NET_CHANGE))))
        } else {
            symbolView.setTextColor(UiUtils.getColor(symbolView.context, R.attr.primaryTextColorNoState))
        }
        symbolDescriptionView.text = instrumentData.instrument.description

        priceView.text = UiUtils.getText(instrumentData.instrument.fractionalType, QuoteCells.LAST, values)

        val colorChangeHolder = ThemeManager.getColorChangeHolder(symbolView.context)
        // The price color follows the sign of LAST_CHANGE, while the change text below is colored
        // by NET_CHANGE and NET_CHANGE_PERCENT.
        val color = colorChangeHolder.getColor(LongDecimalWide.sign(values.getLongDecimal(TOSDecimalFieldEnum.LAST_CHANGE)))
        priceView.setTextColor(color)

        val netChangePercentString = UiUtils.getText(instrumentData.instrument.fractionalType,
            QuoteCells.NET_CHANGE_PERCENT, values)
        val netChangePercentColor = colorChangeHolder.getColor(
            LongDecimalWide.sign(values.getLongDecimal(
                TOSDecimalFieldEnum.NET_CHANGE_PERCENT
            ))
        )
        if (onlyNetPercent) {
            val priceNetChangePattern = symbolView.context.getString(R.string.net_change_pattern)
            // An empty percent string clears the view rather than showing the pattern with nothing
            // filled in.
            if (TextUtils.isEmpty(netChangePercentString)) {
                priceChangePercentView.text = null
            } else {
                // The whole formatted text gets the percent color, including any characters the
                // pattern adds.
                val changesStr =
                    String.format(priceNetChangePattern, netChangePercentString)
                val spanned = SpannableString(changesStr)
                spanned.setSpan(
                    ForegroundColorSpan(netChangePercentColor.defaultColor), 0,
                    spanned.length, 0
                )
                priceChangePercentView.text = spanned
            }
        } else {
            val netChangeString = UiUtils.getText(instrumentData.instrument.fractionalType, QuoteCells.NET_CHANGE, values)
            val netChangeColor = colorChangeHolder.getColor(
                LongDecimalWide.sign(values.getLongDecimal(
                    TOSDecimalFieldEnum.NET_CHANGE)))

            // The text is cleared only when both strings are empty; if just one is empty, the
            // other still shows.
            if (TextUtils.isEmpty(netChangePercentString) && TextUtils.isEmpty(netChangeString)) {
                priceChangePercentView.text = null
            } else {
                // Puts the net change text, a space, then the same pattern filled with the percent
                // text, so the percent part starts one character after the net change.
                val delta = "%s " + symbolView.context.getString(R.string.net_change_pattern)
                val changesStr = String.format(delta, netChangeString, netChangePercentString)
                val spanned = SpannableString(changesStr)
                spanned.setSpan(
                    ForegroundColorSpan(netChangeColor.defaultColor), 0, netChangeString.length,
                    0
                )
                // The +1 skips the space. For a net change of "+1.25" (length 5), the first span
                // covers 0 to 5, and this one runs from 6 to the end.
                spanned.setSpan(
                    ForegroundColorSpan(netChangePercentColor.defaultColor), netChangeString.length + 1,
                    spanned.length, 0
                )
                priceChangePercentView.text = spanned
            }
        }
    }
}
