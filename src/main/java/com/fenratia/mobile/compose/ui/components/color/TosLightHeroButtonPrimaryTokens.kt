/*
 * Overrides IButtonPrimaryTokensParent with ARGB colors for a primary button's background, border
 * and text in each state, plus a 16 sp font size and a 48 dp height. The base, disabled, hover and
 * pressed backgrounds equal those in the buy tokens.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightHeroButtonPrimaryTokens : IButtonPrimaryTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFF0080B3)
    override var colorBackgroundDisabled: Color = Color(0x2E808080)
    /**
     * Start and end both equal the base 0xFF0080B3, so the pair holds only one color.
     */
    override var colorBackgroundEnd: Color = Color(0xFF0080B3)
    override var colorBackgroundHover: Color = Color(0xFF00A4E6)
    override var colorBackgroundPressed: Color = Color(0xFF005B80)
    override var colorBackgroundStart: Color = Color(0xFF0080B3)
    override var colorBorderBase: Color = Color(0xFF000000)
    override var colorBorderDisabled: Color = Color(0xFFD2D2D2)
    override var colorBorderHover: Color = Color(0xFF000000)
    override var colorBorderPressed: Color = Color(0xFF000000)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextDisabled: Color = Color(0xFF999999)
    override var colorTextHover: Color = Color(0xFF000000)
    override var colorTextPressed: Color = Color(0xFFFFFFFF)
    /**
     * Unlike dp, sp also scales with the user's font size setting.
     */
    override var sizeFont: TextUnit = 16.0.sp
    override var sizeHeight: Dp = 48.0.dp
}
