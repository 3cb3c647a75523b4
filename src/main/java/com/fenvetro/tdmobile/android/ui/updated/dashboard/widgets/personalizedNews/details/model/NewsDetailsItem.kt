/*
 * Header data for one news article with its symbols and industries; only the two expanded flags
 * are var, so they can change in place.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model

import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem

data class NewsDetailsItem(
    val id: String,
    val title: String,
    val time: String,
    val symbols: List<SymbolItem>,
    val industries: List<SymbolItem>,
    val source: String?,
    var symbolsExpanded: Boolean,
    var industriesExpanded: Boolean
)
