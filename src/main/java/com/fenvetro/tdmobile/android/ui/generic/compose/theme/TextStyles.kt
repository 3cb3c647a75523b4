/*
 * Defines a fixed set of Compose text styles built from Fonts: subtitles, body, caption and six
 * heading sizes. They are created once, when the object is first accessed. Spacing in em scales
 * with size, so subTitle2 at 14sp with 0.00714285em comes to about 0.1sp.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {
    val subTitle1 = TextStyle(
        fontSize = 16.sp,
        fontFamily = Fonts.regular,
        letterSpacing = 0.009375f.em
    )

    /**
     * Uses the medium weight, whereas TDThemeTypography.subtitle2TextView uses regular at the same
     * size and spacing.
     */
    val subTitle2 = TextStyle(
        fontSize = 14.sp,
        fontFamily = Fonts.medium,
        letterSpacing = 0.00714285f.em
    )

    val caption = TextStyle(
        fontSize = 12.sp,
        fontFamily = Fonts.regular,
        letterSpacing = 0.0333334f.em
    )

    val body1 = TextStyle(
        fontSize = 16.sp,
        fontFamily = Fonts.regular,
        letterSpacing = 0.03125f.em
    )

    val body2 = TextStyle(
        fontSize = 14.sp,
        fontFamily = Fonts.regular,
        letterSpacing = 0.0178571f.em
    )

    /**
     * A negative value tightens the light face: 96sp times -0.015625em is -1.5sp.
     */
    val h1 = TextStyle(
        fontSize = 96.sp,
        fontFamily = Fonts.light,
        letterSpacing = (-0.015625f).em
    )

    val h2 = TextStyle(
        fontSize = 60.sp,
        fontFamily = Fonts.light,
        letterSpacing = (-0.0083334f).em
    )

    /**
     * Zero spacing is given in sp rather than em; zero is the same in either unit.
     */
    val h3 = TextStyle(
        fontSize = 48.sp,
        fontFamily = Fonts.regular,
        letterSpacing = 0.sp
    )

    val h4 = TextStyle(
        fontSize = 34.sp,
        fontFamily = Fonts.regular,
        letterSpacing = 0.0073529f.em
    )

    val h5 = TextStyle(
        fontSize = 24.sp,
        fontFamily = Fonts.regular,
        letterSpacing = 0.sp
    )

    val h6 = TextStyle(
        fontSize = 20.sp,
        fontFamily = Fonts.medium,
        letterSpacing = 0.0075f.em
    )
}
