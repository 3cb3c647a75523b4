/*
 * Holds quotes for a list of symbols from a QuotesChartsLO live object. subscribeForQuotes sends a
 * request for the symbols and fields, and each data change rebuilds a map keyed by symbol for
 * getData. Access by position reads the live object directly.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common

import com.fenvetro.mobtr.api.struct.EnumSetTO
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.QuoteSymbolTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import com.fenvetro.tosmobile.model.QuotesChartsLO

open class SymbolsQuotesDataProvider(application: TDApplication, liveObjectId: String)
    : LiveDataProvider<QuotesChartsLO>(QuotesChartsLO.getInstance(liveObjectId), application) {

    /**
     * The four decimal fields sent with every subscription, including the change fields
     * bindInstrumentData colors by.
     */
    private val FIELDS = EnumSetTO<TOSDecimalFieldEnum>().apply {
        add(TOSDecimalFieldEnum.LAST)
        add(TOSDecimalFieldEnum.LAST_CHANGE)
        add(TOSDecimalFieldEnum.NET_CHANGE_PERCENT)
        add(TOSDecimalFieldEnum.NET_CHANGE)
    }

    private val quotesMap = mutableMapOf<String, InstrumentDataTO>()

    override fun dataChanged(liveObject: LiveObject<*, *>?) {
        super.dataChanged(liveObject)
        // Rebuilt after super so the map matches the snapshot just delivered; when a symbol
        // appears twice, the later position wins.
        quotesMap.clear()
        for (i in 0 until getQuoteCount()) {
            val instrumentData = getDataAt(i)
            quotesMap[instrumentData.symbol.symbol] = instrumentData
        }
    }

    fun getData(symbol: String) = quotesMap[symbol]
    fun getDataAt(position: Int): InstrumentDataTO = liveObject.quotesNCharts.getInstrumentDataAt(position)
    fun getQuoteCount() = liveObject.quotesNCharts.instrumentsData.size

    fun subscribeForQuotes(symbolList: List<String>) {
        val request = liveObject.constructQuotesChartsRequest()
        val symbols = request.changeSymbols()
        // Clearing first makes each call replace the subscribed symbols instead of adding to them;
        // an empty list sends a request with no symbols.
        symbols.clear()
        for (symbol in symbolList) {
            symbols.add(QuoteSymbolTO(symbol, symbol, ""))
        }
        request.setFields(FIELDS)
        sendRequest(request)
    }
}
