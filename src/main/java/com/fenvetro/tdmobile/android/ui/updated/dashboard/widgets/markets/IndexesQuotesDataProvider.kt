/*
 * Supplies quotes for the index symbols through SymbolsQuotesDataProvider, fixing the live object
 * id it passes to that base class.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.SymbolsQuotesDataProvider

class IndexesQuotesDataProvider(application: TDApplication) :
    SymbolsQuotesDataProvider(application, INDEXES_QUOTES_LO_ID) {

    companion object {
        const val INDEXES_QUOTES_LO_ID = "quotes.chart.symbols.indexes"
    }
}
