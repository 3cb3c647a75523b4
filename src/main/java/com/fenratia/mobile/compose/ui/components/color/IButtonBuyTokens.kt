/*
 * Declares the twelve mutable color tokens of a buy button: background, border and text, each in
 * base, disabled, hover and pressed states.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

interface IButtonBuyTokens {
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
