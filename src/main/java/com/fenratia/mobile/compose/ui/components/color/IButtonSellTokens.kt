/*
 * Declares twelve mutable color tokens for a sell button, with the same names as the buy button
 * interface: background, border and text across base, disabled, hover and pressed states.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

interface IButtonSellTokens {
    var colorBackgroundBase: Color
    var colorBackgroundDisabled: Color
    var colorBackgroundHover: Color
    var colorBackgroundPressed: Color
    var colorBorderBase: Color
    var colorBorderDisabled: Color
    var colorBorderHover: Color
    var colorBorderPressed: Color
    var colorTextBase: Color
    var colorTextDisabled: Color
    var colorTextHover: Color
    var colorTextPressed: Color
}
