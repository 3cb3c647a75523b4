/*
 * Overrides IButtonTertiaryTokensParent with text colors, a 16 sp font and a 48 dp height, and
 * sets no background or border value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightHeroButtonTertiaryTokens : IButtonTertiaryTokensParent() {
    override var colorTextBase: Color = Color(0xFF00B7FF)
    override var colorTextDisabled: Color = Color(0xFF666666)
    override var colorTextHover: Color = Color(0xFF000000)
    /**
     * Pressed text 0xFF0092CC is darker than the base 0xFF00B7FF in every channel.
     */
    override var colorTextPressed: Color = Color(0xFF0092CC)
    override var sizeFont: TextUnit = 16.0.sp
    override var sizeHeight: Dp = 48.0.dp
}
