/*
 * Names the two news pages, SYMBOL and INDUSTRY.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model

enum class NewsPage {
    
    SYMBOL,
    INDUSTRY
}
