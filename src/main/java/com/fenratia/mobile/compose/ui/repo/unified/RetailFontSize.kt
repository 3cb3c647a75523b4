/*
 * Fixed sp text sizes for ten named text styles, ranging from 34 for titleLarge down to 11 for
 * caption2.
 */
package com.fenratia.mobile.compose.ui.repo.unified

import androidx.compose.ui.unit.sp

internal object RetailFontSize {
    val title1 = 28.0.sp
    val title2 = 22.0.sp
    val title3 = 20.0.sp
    val titleLarge = 34.0.sp
    val body = 16.0.sp
    val footnote = 13.0.sp
    val headline = 17.0.sp
    val subhead = 15.0.sp
    val caption1 = 12.0.sp
    val caption2 = 11.0.sp
}
