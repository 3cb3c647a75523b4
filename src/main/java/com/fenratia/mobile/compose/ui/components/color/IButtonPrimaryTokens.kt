/*
 * Declares sixteen mutable tokens for a primary button: background, border and text colors in
 * base, disabled, hover and pressed states, start and end background colors, a font size and a
 * height.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface IButtonPrimaryTokens {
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
