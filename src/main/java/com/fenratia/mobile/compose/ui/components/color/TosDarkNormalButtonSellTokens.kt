/*
 * Colors a button in each state. The border matches the background at base and when pressed, and
 * turns black on hover and when disabled. The text is black except when pressed, when it turns
 * white.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalButtonSellTokens() : IButtonSellTokensParent() {
    /**
     * The first byte is alpha: 0xFFD90D17 is the opaque red D90D17.
     */
    override var colorBackgroundBase = Color(0xFFD90D17)
    override var colorBackgroundHover = Color(0xFFC10B14)
    /**
     * Uses the same translucent gray disabled fill as the other token sets.
     */
    override var colorBackgroundDisabled = Color(0x2E808080)
    override var colorBackgroundPressed = Color(0xFFA90A11)
    override var colorBorderBase = Color(0xFFD90D17)
    override var colorBorderDisabled = Color(0xFF000000)
    override var colorBorderPressed = Color(0xFFA90A11)
    override var colorBorderHover = Color(0xFF000000)
    override var colorTextBase = Color(0xFF000000)
    override var colorTextDisabled = Color(0xFF999999)
    override var colorTextPressed = Color(0xFFFFFFFF)
    override var colorTextHover = Color(0xFF000000)
}
