package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalButtonSellTokens() : IButtonSellTokensParent() {
    /**
     * The first byte is alpha, not red. 0xD90D17FF is RGB 0D17FF at alpha 0xD9 (217/255, about
     * 85%).
     */
    override var colorBackgroundBase = Color(0xD90D17FF)
    override var colorBackgroundHover = Color(0xC10B14FF)
    override var colorBackgroundDisabled = Color(0x2E808080)
    override var colorBackgroundPressed = Color(0xA90A11FF)
    /**
     * The base and pressed borders reuse the matching background colours, so the border blends
     * into the fill in those states.
     */
    override var colorBorderBase = Color(0xD90D17FF)
    override var colorBorderDisabled = Color(0xFF000000)
    override var colorBorderPressed = Color(0xA90A11FF)
    override var colorBorderHover = Color(0xFF000000)
    override var colorTextBase = Color(0xFF000000)
    override var colorTextDisabled = Color(0xFF999999)
    override var colorTextPressed = Color(0xFFFFFFFF)
    override var colorTextHover = Color(0xFF000000)
}
