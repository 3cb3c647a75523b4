/*
 * Supplies a default for every secondary button token, so a subclass overrides only what differs.
 * All fourteen colors begin as Color.White, and the font size and height begin at zero.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

abstract class IButtonSecondaryTokensParent : IButtonSecondaryTokens {
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundHover: Color = Color.White
    override var colorBackgroundPressed: Color = Color.White
    override var colorBackgroundDisabled: Color = Color.White
    override var colorBackgroundStart: Color = Color.White
    override var colorBackgroundEnd: Color = Color.White
    override var colorBorderBase: Color = Color.White
    override var colorBorderDisabled: Color = Color.White
    override var colorBorderPressed: Color = Color.White
    override var colorBorderHover: Color = Color.White
    override var colorTextBase: Color = Color.White
    override var colorTextDisabled: Color = Color.White
    override var colorTextHover: Color = Color.White
    override var colorTextPressed: Color = Color.White
    /**
     * This is zero sp, not TextUnit.Unspecified, so readers see a definite zero font size until a
     * subclass assigns one.
     */
    override var sizeFont: TextUnit = 0.sp
    /**
     * This is zero dp, not Dp.Unspecified, so the height stays a definite zero until a subclass
     * assigns it.
     */
    override var sizeHeight: Dp = 0.dp
}
