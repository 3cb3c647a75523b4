/*
 * Declares the same sixteen mutable tokens as the primary button interface: colors for four
 * states, start and end background colors, a font size and a height. Because it is a separate
 * type, neither can be passed where the other is required.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface IButtonSecondaryTokens {
    var colorBackgroundBase: Color
    var colorBackgroundDisabled: Color
    var colorBackgroundEnd: Color
    var colorBackgroundHover: Color
    var colorBackgroundPressed: Color
    var colorBackgroundStart: Color
    var colorBorderBase: Color
    var colorBorderDisabled: Color
    var colorBorderHover: Color
    var colorBorderPressed: Color
    var colorTextBase: Color
    var colorTextDisabled: Color
    var colorTextHover: Color
    var colorTextPressed: Color
    var sizeFont: TextUnit
    var sizeHeight: Dp
}
