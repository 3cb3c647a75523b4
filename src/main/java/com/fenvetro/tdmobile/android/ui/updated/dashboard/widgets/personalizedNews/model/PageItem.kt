package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model

/**
 * Represents a page of news items with metadata
 */
data class PageItem(
    val news: List<NewsItem>,
    val sortText: String,
    val isProgressVisible: Boolean,
    val isExpandedToMaxHeight: Boolean,
    val isSortButtonVisible: Boolean,
)
