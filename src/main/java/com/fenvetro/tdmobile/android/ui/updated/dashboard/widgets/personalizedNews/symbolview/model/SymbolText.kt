/*
 * Bundles a list of symbol-text items with an ellipsize flag and a line count.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview.model

data class SymbolText(
    val items: List<SymbolTextItem>,
    val isEllipsize: Boolean,
    val numberOfLines: Int
)
