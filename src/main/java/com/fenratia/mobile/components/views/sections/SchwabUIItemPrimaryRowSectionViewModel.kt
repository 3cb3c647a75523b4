package com.fenratia.mobile.components.views.sections

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Data for a single primary row: an icon resource (0 hides the icon), the text, an optional icon
 * tint and a tap action.
 */
data class SchwabUIItemPrimaryRowSectionViewModel(
    @DrawableRes val icon: Int,
    val text: String,
    @ColorInt val iconTint: Int? = null,
    val action: () -> Unit
)
