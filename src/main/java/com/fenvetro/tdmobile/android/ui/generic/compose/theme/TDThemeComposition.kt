package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The values TDTheme's getters read. They have no usable default: a composable that reads TDTheme
 * outside a TDTheme(theme) { } block fails fast instead of drawing with made-up colors.
 */
internal val localTDThemeColors = staticCompositionLocalOf<TDThemeColors> {
    error("TDThemeColors not provided: wrap the content in TDTheme(theme)")
}

internal val localTDThemeIcons = staticCompositionLocalOf<TDThemeIcons> {
    error("TDThemeIcons not provided: wrap the content in TDTheme(theme)")
}

internal val localTDThemeRipple = staticCompositionLocalOf<TDThemeRipple> {
    error("TDThemeRipple not provided: wrap the content in TDTheme(theme)")
}

internal val localTDThemeTypography = staticCompositionLocalOf<TDThemeTypography> {
    error("TDThemeTypography not provided: wrap the content in TDTheme(theme)")
}

/**
 * Supplies the given application theme to content: TDTheme.colors/icons/ripple/typography read
 * its parts, material components get its material colors and the theme's ripple.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TDTheme(
    theme: TDApplicationTheme,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        localTDThemeColors provides theme.colors,
        localTDThemeIcons provides theme.icons,
        localTDThemeRipple provides theme.ripple,
        localTDThemeTypography provides theme.typography,
    ) {
        MaterialTheme(colors = theme.materialColors) {
            CompositionLocalProvider(
                LocalRippleConfiguration provides theme.ripple.tdRippleConfiguration,
                content = content
            )
        }
    }
}
