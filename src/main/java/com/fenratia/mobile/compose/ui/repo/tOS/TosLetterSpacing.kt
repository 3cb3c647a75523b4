/*
 * Sets per-style letter spacing in sp: the two largest titles get 1.66, other titles and headline
 * 0.66, captions 0.45.
 */
package com.fenratia.mobile.compose.ui.repo.tos

import androidx.compose.ui.unit.sp

object TosLetterSpacing {

    val titleLarge = 1.66.sp
    val title1 = 1.66.sp

    val title2 = 0.66.sp
    val title3 = 0.66.sp
    val body = 0.33.sp
    val footnote = 0.33.sp
    val headline = 0.66.sp
    val subhead = 0.33.sp
    val caption1 = 0.45.sp
    val caption2 = 0.45.sp
}
