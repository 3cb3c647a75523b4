package com.fenratia.mobile.components.views

/**
 * Compound view model with SchwabUILargeArticleSubtitleViewModel and SchwabUILargeArticleFootnoteViewModel property
 * objects.  This model holds the property information needed to update the views in the compound view
 * SchwabUILargeArticleView, including the models used to populate its children.  The type of the title property is
 * String and setImageAction is applied to the article's SchwabUIShapeableImageView.  The subtitle, footnote and
 * action default to null, and titleMaxLines and footnoteTextMaxLines default to 2, unless the clients specify
 * otherwise.
 *
 */
data class SchwabUILargeArticleViewModel(
    val title: String,
    val setImageAction: (SchwabUIShapeableImageView.() -> Unit),
    val subtitle: SchwabUILargeArticleSubtitleViewModel? = null,
    val footnote: SchwabUILargeArticleFootnoteViewModel? = null,
    val titleMaxLines: Int = 2,
    val footnoteTextMaxLines: Int = 2,
    val action: (() -> Unit)? = null
)
