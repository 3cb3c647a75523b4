/*
 * Overrides IButtonSellTokensParent with red background and border colors for a sell button in
 * base, disabled, hover and pressed states. Its text colors match the buy tokens. Unlike the
 * primary and secondary tokens, it sets no font size or height.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroButtonSellTokens : IButtonSellTokensParent() {
    /**
     * Opaque reds: base 0xC10B14, hover 0xA90A11 and pressed 0x91080F, each later state darker.
     */
    override var colorBackgroundBase: Color = Color(0xFFC10B14)
    override var colorBackgroundDisabled: Color = Color(0x2E808080)
    override var colorBackgroundHover: Color = Color(0xFFA90A11)
    override var colorBackgroundPressed: Color = Color(0xFF91080F)
    /**
     * The base and pressed borders reuse the matching background reds.
     */
    override var colorBorderBase: Color = Color(0xFFC10B14)
    override var colorBorderDisabled: Color = Color(0xFF000000)
    override var colorBorderHover: Color = Color(0xFF000000)
    override var colorBorderPressed: Color = Color(0xFF91080F)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextDisabled: Color = Color(0xFF999999)
    override var colorTextHover: Color = Color(0xFF000000)
    override var colorTextPressed: Color = Color(0xFFFFFFFF)
}
