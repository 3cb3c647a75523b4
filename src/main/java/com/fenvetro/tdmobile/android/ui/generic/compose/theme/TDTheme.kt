/*
 * Each getter reads a composition local, so it works only during composition and returns the value
 * from the nearest provider.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.runtime.Composable

object TDTheme {

    val colors: TDThemeColors
        @Composable get() = localTDThemeColors.current

    val icons: TDThemeIcons
        @Composable get() = localTDThemeIcons.current

    val ripple: TDThemeRipple
        @Composable get() = localTDThemeRipple.current

    val typography: TDThemeTypography
        @Composable get() = localTDThemeTypography.current
}
