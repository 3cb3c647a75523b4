/*
 * Article data for the article rows, plus callbacks that load the image and handle clicks.
 */
package com.fenratia.mobile.components.views.sections

import android.widget.ImageView

data class SchwabUIArticleViewModel(
    val date: String,
    val title: String,
    val authors: Any,
    val setImageAction: ((ImageView) -> Unit),
    val subtitle: String?,
    val action: (() -> Unit)?
)
