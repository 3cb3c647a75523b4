/*
 * Keeps one text size per named text style as singleton constants; sp values scale with the user's
 * font size setting.
 */
package com.fenratia.mobile.compose.ui.repo.tOS

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TOSFontSize {
    val title1: TextUnit = 28.sp
    val title2: TextUnit = 22.sp
    val title3: TextUnit = 20.sp
    val titleLarge: TextUnit = 34.sp
    val body: TextUnit = 16.sp
    val headline: TextUnit = 17.sp
    val subhead: TextUnit = 15.sp
    val caption1: TextUnit = 12.sp
    val caption2: TextUnit = 11.sp
    val footnote: TextUnit = 13.sp
}
