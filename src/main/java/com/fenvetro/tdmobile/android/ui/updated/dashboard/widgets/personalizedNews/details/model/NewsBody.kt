/*
 * Article body with its related news and a loading flag; id and body are nullable.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model

data class NewsBody(
    val id: String?,
    val body: CharSequence?,
    val relatedNews: List<RelatedNewsItem>,
    val loading: Boolean
)
