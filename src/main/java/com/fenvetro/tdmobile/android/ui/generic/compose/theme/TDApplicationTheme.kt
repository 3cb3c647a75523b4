/*
 * Bundles one full theme; @Immutable lets Compose skip recomposition when an equal theme is passed
 * again.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Immutable

@Immutable
data class TDApplicationTheme(
    val colors: TDThemeColors,
    val icons: TDThemeIcons,
    val materialColors: Colors,
    val typography: TDThemeTypography,
    val ripple: TDThemeRipple,
)
