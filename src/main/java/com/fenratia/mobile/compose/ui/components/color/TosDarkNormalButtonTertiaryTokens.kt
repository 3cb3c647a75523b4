/*
 * Overrides only the text colors, font size and height, so the background and border values come
 * from the parent class. The base text reuses the primary background color.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalButtonTertiaryTokens() : IButtonTertiaryTokensParent() {
    override var colorTextBase = Color(0xFF00B7FF)
    override var colorTextDisabled = Color(0xFF666666)
    override var colorTextPressed = Color(0xFF0080B2)
    override var colorTextHover = Color(0xFF000000)
    override var sizeFont = 16.0.sp
    override var sizeHeight = 48.0.dp
}
