/*
 * Holds an optional title, the media sections to show in order, and an optional view-all callback.
 */
package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.views.sections.SchwabUIArticleMediaSection

data class SchwabUIMediaCenterViewModel(
    val title: String?,
    val media: List<SchwabUIArticleMediaSection>,
    val viewAllAction: (() -> Unit)? = null
)
