/*
 * Overrides IButtonSecondaryTokensParent with colors and sizes for a secondary button. Every
 * background is the same gray 0x808080 at a different alpha, while borders and text stay opaque.
 * The font size and height match the primary tokens.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightHeroButtonSecondaryTokens : IButtonSecondaryTokensParent() {
    /**
     * Alpha 0x3D is 61 of 255, about 24 percent. Hover drops to 0x1F (about 12 percent), pressed
     * is 0x33 (20 percent) and disabled is 0x2E (about 18 percent).
     */
    override var colorBackgroundBase: Color = Color(0x3D808080)
    override var colorBackgroundDisabled: Color = Color(0x2E808080)
    override var colorBackgroundEnd: Color = Color(0x3D808080)
    override var colorBackgroundHover: Color = Color(0x1F808080)
    override var colorBackgroundPressed: Color = Color(0x33808080)
    override var colorBackgroundStart: Color = Color(0x3D808080)
    override var colorBorderBase: Color = Color(0xFF999999)
    override var colorBorderDisabled: Color = Color(0xFF000000)
    override var colorBorderHover: Color = Color(0xFF000000)
    override var colorBorderPressed: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextDisabled: Color = Color(0xFF666666)
    override var colorTextHover: Color = Color(0xFFFFFFFF)
    override var colorTextPressed: Color = Color(0xFF000000)
    override var sizeFont: TextUnit = 16.0.sp
    override var sizeHeight: Dp = 48.0.dp
}
