/*
 * Declares the colors and dimensions a dashboard widget reads, including separate heights for the
 * large and medium variants and a minimum-to-maximum width range.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface IDashboardWidgetTokens {
    var colorBackgroundActive: Color
    var colorBackgroundBase: Color
    var colorBorderBase: Color
    var colorBorderHover: Color
    var colorTextTitle: Color

    var sizeBorder: Dp
    var sizeBorderRadius: Dp
    var sizeLargeHeight: Dp
    var sizeMediumHeight: Dp
    var sizePadding: Dp
    var sizeWidthMax: Dp
    var sizeWidthMin: Dp
}
