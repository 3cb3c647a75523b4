/*
 * Declares a tertiary button's text colors for four states, a font size and a height, with no
 * background or border tokens.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface IButtonTertiaryTokens {
    var colorTextBase: Color
    var colorTextDisabled: Color
    var colorTextHover: Color
    var colorTextPressed: Color
    var sizeFont: TextUnit
    var sizeHeight: Dp
}
