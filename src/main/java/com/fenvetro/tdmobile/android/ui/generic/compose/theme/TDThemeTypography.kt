/*
 * Bundles the theme's fonts, the shared TextStyles set and a high/low display typography, and adds
 * five TextStyle values built from the supplied fonts. The per-style letter spacing is given in
 * em, so it scales with font size: for example, 0.009375em at 16sp comes to 0.15sp.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.fenvetro.tdmobile.android.ui.positions.details.widget.theme.HighLowDisplayTypography

@Immutable
data class TDThemeTypography(
    val fonts: Fonts,
    val styles: TextStyles,
    val highLowDisplayTypography: HighLowDisplayTypography
) {
    /**
     * Subtitle-1 / 16sp / regular
     */
    val subtitle1TextView = TextStyle(
        fontSize = 16.sp,
        fontFamily = fonts.regular,
        letterSpacing = 0.009375.em
    )

    /**
     * Subtitle-2 / 14sp / regular
     */
    val subtitle2TextView = TextStyle(
        fontSize = 14.sp,
        fontFamily = fonts.regular,
        letterSpacing = 0.00714285.em
    )

    /**
     * Subtitle-2 / 14sp / medium
     */
    val subtitle2MediumTextView = TextStyle(
        fontSize = 14.sp,
        fontFamily = fonts.medium,
        letterSpacing = 0.00714285.em
    )

    /**
     * Body-1 / 16sp / regular
     */
    val body1TextView = TextStyle(
        fontSize = 16.sp,
        fontFamily = fonts.regular,
        letterSpacing = 0.03125.em
    )

    /**
     * Caption / 12sp / regular
     */
    val captionTextView = TextStyle(
        fontSize = 12.sp,
        fontFamily = fonts.regular,
        letterSpacing = 0.0333334.em
    )
}
