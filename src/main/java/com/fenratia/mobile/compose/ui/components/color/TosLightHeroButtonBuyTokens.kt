/*
 * Overrides IButtonBuyTokensParent with fixed ARGB colors for a buy button's background, border
 * and text in base, disabled, hover and pressed states. Each one is a var, so its value can be
 * reassigned on an instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroButtonBuyTokens : IButtonBuyTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFF0080B3)
    /**
     * Alpha 0x2E is 46 of 255, which gives about 18 percent opacity.
     */
    override var colorBackgroundDisabled: Color = Color(0x2E808080)
    override var colorBackgroundHover: Color = Color(0xFF00A4E6)
    override var colorBackgroundPressed: Color = Color(0xFF005B80)
    override var colorBorderBase: Color = Color(0xFF000000)
    override var colorBorderDisabled: Color = Color(0xFFD2D2D2)
    override var colorBorderHover: Color = Color(0xFF000000)
    override var colorBorderPressed: Color = Color(0xFF000000)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextDisabled: Color = Color(0xFF999999)
    override var colorTextHover: Color = Color(0xFF000000)
    override var colorTextPressed: Color = Color(0xFFFFFFFF)
}
