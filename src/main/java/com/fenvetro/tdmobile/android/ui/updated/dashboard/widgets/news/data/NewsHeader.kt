/*
 * Holds one news headline's time, title and code, built from its transfer object.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.data

import com.fenvetro.tosmobile.api.NewsHeaderTO

data class NewsHeader(
    val timestamp: Long,
    val title: String,
    val code: String,
) {
    constructor(newsTO: NewsHeaderTO) : this(newsTO.time, newsTO.title, newsTO.code)
}
