/*
 * Pairs each text style with a font weight; all ten entries use Light, and most trailing comments
 * note that style's size.
 */
package com.fenratia.mobile.compose.ui.repo.tos

import androidx.compose.ui.text.font.FontWeight

object TosFontWeight {

    val titleLarge = FontWeight.Light // 34.sp
    val title1 = FontWeight.Light // 28.sp

    val title2 = FontWeight.Light // 22.sp
    val title3 = FontWeight.Light // 20.sp
    val body = FontWeight.Light // 16.sp
    val footnote = FontWeight.Light // 13.sp
    val headline = FontWeight.Light // 17.sp
    val subhead = FontWeight.Light
    val caption1 = FontWeight.Light // 12.sp
    val caption2 = FontWeight.Light
}
