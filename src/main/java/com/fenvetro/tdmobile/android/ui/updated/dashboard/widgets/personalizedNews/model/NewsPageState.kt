/*
 * Names three states a news page can take: DATA, EMPTY, PROGRESS.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model

enum class NewsPageState {
    
    DATA,
    EMPTY,
    PROGRESS
}
