/*
 * Builds the design-system theme for a Compose tree. Everest turns three switches (theme family,
 * dark mode, hero mode) into concrete paddings, a color set, a component color set and fonts, then
 * passes them to EverestTheme. EverestTheme keeps remembered copies of both color sets, refreshed
 * from its inputs on every composition, and publishes them together with fixed token objects
 * through composition locals. Descendants read all tokens from those locals, and the body text
 * style becomes the default for the content.
 */
package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.color.Component
import com.fenratia.mobile.compose.ui.components.color.localComponentColors
import com.fenratia.mobile.compose.ui.components.color.TOSDarkHeroComponentsTokens
import com.fenratia.mobile.compose.ui.components.color.TOSDarkNormalComponentsTokens
import com.fenratia.mobile.compose.ui.components.color.TOSLightHeroComponentsTokens
import com.fenratia.mobile.compose.ui.components.color.TOSLightNormalComponentsTokens
import com.fenratia.mobile.compose.ui.components.color.UnifiedDarkHeroComponentsTokens
import com.fenratia.mobile.compose.ui.components.color.UnifiedDarkNormalComponentsTokens
import com.fenratia.mobile.compose.ui.components.color.UnifiedLightHeroComponentsTokens
import com.fenratia.mobile.compose.ui.components.color.unifiedLightNormalComponentsTokens
import com.fenratia.mobile.compose.ui.foundation.Theme.TOS
import com.fenratia.mobile.compose.ui.foundation.Theme.UNIFIED
import com.fenratia.mobile.compose.ui.foundation.color.Colors
import com.fenratia.mobile.compose.ui.foundation.color.localColors
import com.fenratia.mobile.compose.ui.foundation.color.TOSDarkHero
import com.fenratia.mobile.compose.ui.foundation.color.TOSDarkNormal
import com.fenratia.mobile.compose.ui.foundation.color.TOSLightHero
import com.fenratia.mobile.compose.ui.foundation.color.TOSLightNormal
import com.fenratia.mobile.compose.ui.foundation.color.UnifiedDarkHero
import com.fenratia.mobile.compose.ui.foundation.color.UnifiedDarkNormal
import com.fenratia.mobile.compose.ui.foundation.color.UnifiedLightHero
import com.fenratia.mobile.compose.ui.foundation.color.UnifiedLightNormal
import com.fenratia.mobile.compose.ui.foundation.color.darkColors
import com.fenratia.mobile.compose.ui.foundation.color.darkHeroColors
import com.fenratia.mobile.compose.ui.foundation.color.lightColors
import com.fenratia.mobile.compose.ui.foundation.color.lightHeroColors
import com.fenratia.mobile.compose.ui.foundation.color.updateColorsFrom
import com.fenratia.mobile.compose.ui.components.color.darkComponentColors
import com.fenratia.mobile.compose.ui.components.color.darkHeroComponentColors
import com.fenratia.mobile.compose.ui.components.color.lightComponentColors
import com.fenratia.mobile.compose.ui.components.color.lightHeroComponentColors
import com.fenratia.mobile.compose.ui.components.color.updateColorsFrom as updateComponentColorsFrom
import com.fenratia.mobile.compose.ui.repo.Fonts
import com.fenratia.mobile.compose.ui.repo.localTypography
import com.fenratia.mobile.compose.ui.util.rememberTextSelectionColors

/**
 * Entry point that maps theme family, dark flag and hero flag to token sets; dark mode follows the
 * system setting unless a value is passed.
 */
@Composable
fun Everest(
    theme: Theme = UNIFIED,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isHeroTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Paddings depend only on the theme family, not on dark or hero mode.
    val padding = when (theme) {
        UNIFIED -> PaddingUnified
        TOS -> PaddingTos
    }

    // Dark and hero flags pick the builder and the theme family picks its palette argument, giving
    // eight combinations; for example isDarkTheme false, isHeroTheme true and TOS give
    // lightHeroColors(TOSLightHero()).
    val colors: Colors = when {
        isDarkTheme ->
            if (isHeroTheme)
                darkHeroColors(
                    when (theme) {
                        UNIFIED -> UnifiedDarkHero()
                        TOS -> TOSDarkHero()
                    }
                )
            else darkColors(
                when (theme) {
                    UNIFIED -> UnifiedDarkNormal()
                    TOS -> TOSDarkNormal()
                }
            )
        else ->
            if (isHeroTheme)
                lightHeroColors(
                    when (theme) {
                        UNIFIED -> UnifiedLightHero()
                        TOS -> TOSLightHero()
                    }
                )
            else lightColors(
                when (theme) {
                    UNIFIED -> UnifiedLightNormal()
                    TOS -> TOSLightNormal()
                }
            )
    }

    // Follows the same dark, hero and family branching as the colors, but passes shared token
    // objects instead of newly constructed palettes, so the two selections must be kept in step
    // when a case is added.
    val component = when {
        isDarkTheme ->
            if (isHeroTheme)
                darkHeroComponentColors(
                    when (theme) {
                        UNIFIED -> UnifiedDarkHeroComponentsTokens
                        TOS -> TOSDarkHeroComponentsTokens
                    }
                )
            else darkComponentColors(
                when (theme) {
                    UNIFIED -> UnifiedDarkNormalComponentsTokens
                    TOS -> TOSDarkNormalComponentsTokens
                }
            )
        else ->
            if (isHeroTheme)
                lightHeroComponentColors(
                    when (theme) {
                        UNIFIED -> UnifiedLightHeroComponentsTokens
                        TOS -> TOSLightHeroComponentsTokens
                    }
                )
            else lightComponentColors(
                when (theme) {
                    UNIFIED -> unifiedLightNormalComponentsTokens
                    TOS -> TOSLightNormalComponentsTokens
                }
            )
    }

    // Every theme family uses the same Roboto regular family here; only the theme argument to
    // Fonts differs.
    val fonts = Fonts(
        theme,
        FontFamily(Font(R.font.roboto_regular))
    )

    // All selection happens above, so EverestTheme receives ready-made values and does no
    // branching of its own.
    EverestTheme(
        paddings = padding,
        colors = colors,
        component = component,
        fonts = fonts,
        content = content
    )
}

/**
 * Publishes the given token sets to the composition; it can be called directly to override parts
 * of the theme without going through Everest.
 */
@Composable
fun EverestTheme(
    paddings: Padding,
    colors: Colors = Everest.colors,
    component: Component = Everest.component,
    fonts: Fonts = Fonts(UNIFIED, FontFamily(Font(R.font.roboto_regular))),
    content: @Composable () -> Unit
) {
    // Keep a remembered copy and update it from the passed colors on each composition.
    val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }
    // Mirrors the colors handling: one remembered instance survives recomposition and has its
    // values refreshed from the component passed in.
    val rememberedComponent = remember { component.copy() }.apply {
        updateComponentColorsFrom(component)
    }
    // Built from the remembered colors, not the raw argument, so selection colors track the same
    // instance that is provided below.
    val textSelectionColors = rememberTextSelectionColors(rememberedColors)

    // Radius, spacing, stroke and the other fixed tokens are created with their defaults on each
    // composition; only paddings, both color sets and fonts vary with the inputs.
    CompositionLocalProvider(
        localPaddings provides paddings,
        localRadius provides Radius(),
        localLetterSpacing provides LetterSpacing(),
        localIconography provides Iconography(),
        localSpacing provides Spacing(),
        localElevation provides Elevation(),
        localPercents provides Percents(),
        localStroke provides Stroke(),
        localColors provides rememberedColors,
        localComponentColors provides rememberedComponent,
        LocalContentAlpha provides ContentAlpha.high,
        LocalIndication provides ripple(),
        LocalTextSelectionColors provides textSelectionColors,
        localTypography provides fonts
    ) {
        // Applied inside the provider so the content sees both the locals and the body style as
        // its default text style.
        ProvideTextStyle(value = fonts.body, content = content)
    }
}
