package com.fenratia.mobile.components.views.sections

import androidx.annotation.DrawableRes

/**
 * Icon resource, where 0 selects the holder's default, plus the row's tap action.
 */
data class SchwabUIItemImageRowSectionViewModel(
    @DrawableRes
    val icon: Int = 0,
    val action: () -> Unit)
