package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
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
        letterSpacing = 0.009375.sp
    )

    /**
     * Subtitle-2 / 14sp / regular
     */
    val subtitle2TextView = TextStyle(
        fontSize = 14.sp,
        fontFamily = fonts.regular,
        letterSpacing = 0.00714285.sp
    )

    /**
     * Subtitle-2 / 14sp / medium
     */
    val subtitle2MediumTextView = TextStyle(
        fontSize = 14.sp,
        fontFamily = fonts.medium,
        letterSpacing = 0.00714285.sp
    )

    /**
     * Body-1 / 16sp / regular
     */
    val body1TextView = TextStyle(
        fontSize = 16.sp,
        fontFamily = fonts.regular,
        letterSpacing = 0.03125.sp
    )

    /**
     * Caption / 12sp / regular
     */
    val captionTextView = TextStyle(
        fontSize = 12.sp,
        fontFamily = fonts.regular,
        letterSpacing = 0.0333334.sp
    )
}
