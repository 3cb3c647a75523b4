/*
 * Defines the closed set of pieces a symbol text can hold: plain words, symbols with a whitespace
 * flag, symbols with their text split into lines, and three data-free marker objects for line
 * breaks, separators and the end.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview.model

import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem

sealed class SymbolTextItem {
    data class Word(
        val word: String
    ) : SymbolTextItem()

    data class Symbol(
        val symbol: SymbolItem,
        val isAppendWhitespace: Boolean
    ) : SymbolTextItem()

    data class MultiLineSymbol(
        val symbol: SymbolItem,
        val lines: List<String>,
        val isAppendWhitespace: Boolean
    ) : SymbolTextItem()

    object LineBreak : SymbolTextItem()
    object Separator : SymbolTextItem()
    object Ending : SymbolTextItem()
}
