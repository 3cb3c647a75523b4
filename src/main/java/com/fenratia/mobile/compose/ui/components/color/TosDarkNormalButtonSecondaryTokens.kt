/*
 * Gives a button translucent gray backgrounds and white text. When pressed, the text turns black
 * and the border white. It uses the same font size and height as the primary tokens.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalButtonSecondaryTokens() : IButtonSecondaryTokensParent() {
    /**
     * Alpha falls from 0x3D (about 24%) at base to 0x33 (20%) on hover and 0x1F (12%) when
     * pressed, so the gray fill fades from base to hover to pressed.
     */
    override var colorBackgroundBase = Color(0x3D808080)
    override var colorBackgroundHover = Color(0x33808080)
    override var colorBackgroundPressed = Color(0x1F808080)
    override var colorBackgroundDisabled = Color(0x2E808080)
    override var colorBackgroundStart = Color(0x3D808080)
    override var colorBackgroundEnd = Color(0x3D808080)
    override var colorBorderBase = Color(0xFF999999)
    override var colorBorderDisabled = Color(0xFF000000)
    override var colorBorderPressed = Color(0xFFFFFFFF)
    override var colorBorderHover = Color(0xFF000000)
    override var colorTextBase = Color(0xFFFFFFFF)
    override var colorTextHover = Color(0xFFFFFFFF)
    override var colorTextDisabled = Color(0xFF666666)
    override var colorTextPressed = Color(0xFF000000)
    override var sizeFont = 16.0.sp
    override var sizeHeight = 48.0.dp
}
