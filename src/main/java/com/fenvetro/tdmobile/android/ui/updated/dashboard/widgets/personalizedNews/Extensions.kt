/*
 * Turns instruments and their optional quotes into SymbolItem display rows, and renders a row's
 * text and color.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import android.content.Context

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.quotes.QuoteCells
import com.fenvetro.tdmobile.utils.getColorByAttributeId
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

fun List<InstrumentTO>.convertInstrumentsToSymbolItems(
    symbolToQuoteMap: Map<String, InstrumentDataTO?>,
    colorChangeHolder: ThemeManager.ColorChangeHolder
): List<SymbolItem> {
    // Keeps input order and size. An instrument with no quote for its symbol, or a null quote,
    // gets the empty decimal map, so its net change text and color come from empty values. The
    // quote's fractional type takes precedence over the instrument's.
    return map { symbol ->
        val quote = symbolToQuoteMap[symbol.symbol]
        val values: EnumToDecimalMapTO<TOSDecimalFieldEnum> =
            quote?.values ?: EnumToDecimalMapTO.EMPTY as EnumToDecimalMapTO<TOSDecimalFieldEnum>
        val netChange = UiUtils.getText(
            quote?.instrument?.fractionalType ?: symbol.fractionalType,
            QuoteCells.NET_CHANGE,
            values
        )
        // The color is chosen by the sign of the net change value.
        val netChangeColor = colorChangeHolder.getColor(
            LongDecimalWide.sign(
                values.getLongDecimal(
                    TOSDecimalFieldEnum.NET_CHANGE
                )
            )
        )
        SymbolItem(
            symbol.displaySymbol,
            netChange,
            netChangeColor.defaultColor
        )
    }
}

fun SymbolItem.getText(): String {
    return if (value != null) {
        "$code $value"
    } else {
        code
    }
}

fun SymbolItem.resolveColor(context: Context): Int {
    // A theme attribute id takes precedence over a fixed color; with neither set, the result is
    // -1.
    return (colorAttrId?.let(context::getColorByAttributeId) ?: color ?: -1)
}
