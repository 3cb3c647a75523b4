/*
 * Overrides IDashboardWidgetTokensParent with one set of widget colors, a border and radius,
 * widths bounded from 328 to 486dp, and two fixed heights.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedLightHeroDashboardWidgetTokens : IDashboardWidgetTokensParent() {
    override var colorBackgroundBase: Color = Color(color = 0xFF161A1D)
    override var colorBackgroundActive: Color = Color(color = 0xFF161A1D)
    override var colorBorderBase: Color = Color(color = 0xFF2D3439)
    /**
     * Alpha 0xE0 is 224/255, about 88%, so the hover border is slightly translucent, unlike the
     * opaque base border.
     */
    override var colorBorderHover: Color = Color(color = 0xE070818F)
    override var colorTextTitle: Color = Color(color = 0xFFFFFFFF)

    override var sizeBorder: Dp = 1.dp
    override var sizeBorderRadius: Dp = 6.dp
    override var sizeWidthMin: Dp = 328.dp
    override var sizeWidthMax: Dp = 486.dp
    override var sizeLargeHeight: Dp = 492.dp
    override var sizeMediumHeight: Dp = 234.dp
    override var sizePadding: Dp = 24.dp
}
