/*
 * Stores a reassignable default for each dashboard widget token it overrides. Every color starts
 * as Color.White and every size as 0.dp until a subclass or caller assigns a value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class IDashboardWidgetTokensParent: IDashboardWidgetTokens {
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundActive: Color = Color.White
    override var colorBorderBase: Color =  Color.White
    override var colorBorderHover: Color =  Color.White
    override var colorTextTitle: Color =  Color.White
    /**
     * Sizes start at zero, so sizeWidthMin and sizeWidthMax stay equal until at least one of them
     * is assigned.
     */
    override var sizeBorder: Dp = 0.dp
    override var sizeBorderRadius: Dp = 0.dp
    override var sizeWidthMin: Dp = 0.dp
    override var sizeWidthMax: Dp = 0.dp
    override var sizeLargeHeight: Dp = 0.dp
    override var sizeMediumHeight: Dp = 0.dp
    override var sizePadding: Dp = 0.dp
}
