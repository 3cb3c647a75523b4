/*
 * Wraps the quotes live object for the given id: subscribe replaces its symbol list with a request
 * for the net change only, quotes reads back the current instrument data in index order, and
 * unsubscribe sends an empty symbol set.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.api.struct.EnumSetTO
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.UnsubscribableProvider
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.QuoteSymbolTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import com.fenvetro.tosmobile.model.QuotesChartsLO

@StabilityInferred(parameters = 1)
class PersonalizedNewsQuotesProvider(
    application: TDApplication,
    quotesLoId: String,
    unsubscribeTimeout: Long
) :
    UnsubscribableProvider<QuotesChartsLO>(
        QuotesChartsLO.getInstance(quotesLoId),
        application,
        unsubscribeTimeout
    ) {

    companion object {

        /**
         * Every request asks for this single field.
         */
        private val FIELDS = EnumSetTO<TOSDecimalFieldEnum>().apply {
            add(TOSDecimalFieldEnum.NET_CHANGE)
        }
    }

    val quotes: List<InstrumentDataTO>
        get() {
            val quotesNCharts = liveObject.quotesNCharts
            // Reads a snapshot at the time of the call; it is empty when no instruments are
            // loaded.
            return (0 until quotesNCharts.instrumentsData.size).map(quotesNCharts::getInstrumentDataAt)
        }

    fun subscribe(quoteSymbols: Set<String>) {
        val request = liveObject.constructQuotesChartsRequest()
        request.changeSymbols()
        // Each symbol fills both of the first two arguments, with an empty third argument.
        request.symbols = ListTO(quoteSymbols.map { QuoteSymbolTO(it, it, "") })
        request.fields = FIELDS
        sendRequest(request)
    }

    /**
     * Unsubscribing sends a request with no symbols instead of cancelling.
     */
    override fun unsubscribe() = subscribe(setOf())
}
