/*
 * Input for SchwabUIArticleFootnote: footnote text plus an optional drawable resource id.
 */
package com.fenratia.mobile.components.views

import androidx.annotation.DrawableRes

data class SchwabUIArticleFootnoteViewModel(
    val footnoteText: String,
    @DrawableRes val footnoteIcon: Int? = null,
)
