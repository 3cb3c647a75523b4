/*
 * Describes one medium article row: title, image-loading callback, optional play button, badge and
 * footnote, a two-line title limit by default, and click action.
 */
package com.fenratia.mobile.components.views

data class SchwabUIMediumArticleViewModel(
    val title : String,
    val setImageAction: (SchwabUIShapeableImageView) -> Unit,
    val playButton : Boolean = false,
    val badge: SchwabUIPromoStatusBadgeViewModel? = null,
    val footnote: SchwabUIArticleFootnoteViewModel? = null,
    val titleMaxLines : Int = 2,
    val action: (() -> Unit)?
)
