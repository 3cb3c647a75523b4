package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model

/**
 * Represents a single news item in the news list
 */
data class NewsItem(
    val id: String,
    val title: String,
    val time: String,
    val symbolTitle: String,
    val symbols: List<SymbolItem>,
    val isExpanded: Boolean = false,
    val showQuoteTiles: Boolean,
)
