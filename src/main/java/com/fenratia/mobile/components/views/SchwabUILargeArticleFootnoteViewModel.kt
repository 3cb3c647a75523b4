/*
 * Holds up to three footnotes; firstFootnote must be passed explicitly but may be null.
 */
package com.fenratia.mobile.components.views

data class SchwabUILargeArticleFootnoteViewModel(
    val firstFootnote: SchwabUIArticleFootnoteViewModel?,
    val secondFootnote: SchwabUIArticleFootnoteViewModel? = null,
    val thirdFootnote: SchwabUIArticleFootnoteViewModel? = null
)
