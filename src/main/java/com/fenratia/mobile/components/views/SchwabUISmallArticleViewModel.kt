package com.fenratia.mobile.components.views

import androidx.annotation.DrawableRes

/**
 * @property setImageAction applies the article image to the image view
 *
 * @property title the title string for the article
 * @property badge the badge to show above the article, leave null for no badge
 * @property image the image resource for the article
 * @property imageContentDescription Content description to be set on the imageView.
 * @property footnote the footnote to show below the article, leave null for no footnote
 * @property titleMaxLines The max number of lines to display for the title
 * @property action invoked when the article view is clicked
 */
data class SchwabUISmallArticleViewModel(
    val title: String,
    val setImageAction: (SchwabUIShapeableImageView) -> Unit,
    val badge: SchwabUIPromoStatusBadgeViewModel? = null,
    @DrawableRes val image: Int,
    val imageContentDescription: String = "",
    val footnote: SchwabUIArticleFootnoteViewModel? = null,
    val titleMaxLines: Int = 3,
    val action: (() -> Unit)?,
) {
    // Without an image resource; image defaults to -1
    constructor(
        title: String,
        setImageAction: (SchwabUIShapeableImageView) -> Unit,
        badge: SchwabUIPromoStatusBadgeViewModel? = null,
        imageContentDescription: String = "",
        footnote: SchwabUIArticleFootnoteViewModel? = null,
        titleMaxLines: Int = 3,
        action: (() -> Unit)?,
    ) : this(title, setImageAction, badge, -1, imageContentDescription, footnote, titleMaxLines, action)
}
