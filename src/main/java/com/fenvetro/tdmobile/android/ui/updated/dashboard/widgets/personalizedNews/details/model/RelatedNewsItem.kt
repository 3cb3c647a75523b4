/*
 * One related article entry; all four fields are non-null strings.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model

data class RelatedNewsItem(
    val id: String,
    val title: String,
    val time: String,
    val source: String
)
