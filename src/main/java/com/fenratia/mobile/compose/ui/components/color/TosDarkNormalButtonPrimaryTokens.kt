/*
 * Holds per-state colors for background, border and text, plus a font size and a height. Its state
 * colors match those of the buy tokens above.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalButtonPrimaryTokens() : IButtonPrimaryTokensParent() {
    override var colorBackgroundBase = Color(0xFF00B7FF)
    override var colorBackgroundHover = Color(0xFF0092CC)
    override var colorBackgroundPressed = Color(0xFF0080B3)
    override var colorBackgroundDisabled = Color(0x2E808080)
    /**
     * Start and end both equal the base color, so anything that blends between them produces a
     * single flat color.
     */
    override var colorBackgroundStart = Color(0xFF00B7FF)
    override var colorBackgroundEnd = Color(0xFF00B7FF)
    override var colorBorderBase = Color(0xFF000000)
    override var colorBorderDisabled = Color(0xFFD2D2D2)
    override var colorBorderPressed = Color(0xFF000000)
    override var colorBorderHover = Color(0xFF000000)
    override var colorTextBase = Color(0xFF000000)
    override var colorTextDisabled = Color(0xFF999999)
    override var colorTextPressed = Color(0xFFFFFFFF)
    override var colorTextHover = Color(0xFF000000)
    /**
     * The font size is in sp, so it scales with the user's text-size setting, while the height in
     * dp does not.
     */
    override var sizeFont = 16.0.sp
    override var sizeHeight = 48.0.dp
}
