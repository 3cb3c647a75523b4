/*
 * Gives dashboard widgets their light, normal-state colors and dp sizes by overriding
 * IDashboardWidgetTokensParent's properties with mutable initial values. Widths span 328.dp to
 * 486.dp, and two fixed heights are offered: 492.dp large and 234.dp medium.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 *  Design tokens for unified light normal dashboard widgets
 */
class UnifiedLightNormalDashboardWidgetTokens : IDashboardWidgetTokensParent() {
    override var colorBackgroundBase = Color(0xFFFFFFFF)
    override var colorBackgroundActive = Color(0xFFF4F5F6)
    override var colorBorderBase = Color(0xFFC6CDD2)
    /**
     * Unlike the opaque base border, the 0xCC alpha byte makes the hover border partly
     * translucent.
     */
    override var colorBorderHover = Color(0xCC70818F)
    override var colorTextTitle = Color(0xFF000000)
    override var sizeBorder = 1.dp
    override var sizeBorderRadius = 6.dp
    override var sizeWidthMin = 328.dp
    override var sizeWidthMax = 486.dp
    override var sizeLargeHeight = 492.dp
    override var sizeMediumHeight = 234.dp
    override var sizePadding = 24.dp

}
