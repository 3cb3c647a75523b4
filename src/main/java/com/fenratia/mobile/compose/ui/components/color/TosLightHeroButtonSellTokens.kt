package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroButtonSellTokens : IButtonSellTokensParent() {
    /**
     * Alpha 0xC1 is 193/255, about 76%. Hover drops to 0xA9 and pressed to 0x91, so each later
     * state is more see-through.
     */
    override var colorBackgroundBase: Color = Color(0xC10B14FF)
    override var colorBackgroundDisabled: Color = Color(0x2E808080)
    override var colorBackgroundHover: Color = Color(0xA90A11FF)
    override var colorBackgroundPressed: Color = Color(0x91080FFF)
    override var colorBorderBase: Color = Color(0xC10B14FF)
    override var colorBorderDisabled: Color = Color(0xFF000000)
    override var colorBorderHover: Color = Color(0xFF000000)
    /**
     * The pressed border uses the pressed background colour, so the border blends into the fill
     * when pressed.
     */
    override var colorBorderPressed: Color = Color(0x91080FFF)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextDisabled: Color = Color(0xFF999999)
    override var colorTextHover: Color = Color(0xFF000000)
    override var colorTextPressed: Color = Color(0xFFFFFFFF)
}
