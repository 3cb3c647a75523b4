/*
 * Supplies the tokens for a further button style that overrides only four text colors plus a font
 * size and a height, and sets no background or border colors here. Each override forwards its get
 * and set to a public numbered var, so both names share one stored value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroButtonTertiaryTokens : IButtonTertiaryTokensParent() {
    override var colorTextBase: Color
        get() = colorTextBase7
        set(value) { colorTextBase7 = value }

    override var colorTextDisabled: Color
        get() = colorTextDisabled6
        set(value) { colorTextDisabled6 = value }

    override var colorTextHover: Color
        get() = colorTextHover6
        set(value) { colorTextHover6 = value }

    override var colorTextPressed: Color
        get() = colorTextPressed6
        set(value) { colorTextPressed6 = value }

    override var sizeFont: TextUnit
        get() = sizeFont5
        set(value) { sizeFont5 = value }

    override var sizeHeight: Dp
        get() = sizeHeight4
        set(value) { sizeHeight4 = value }

    /**
     * All four text states have alpha 0xFF, so every text color here is opaque.
     */
    var colorTextBase7: Color = Color(0xFF00B7FF)
    var colorTextDisabled6: Color = Color(0xFF666666)
    var colorTextPressed6: Color = Color(0xFF0092CC)
    var colorTextHover6: Color = Color(0xFF000000)

    var sizeFont5: TextUnit = 16.0.sp
    var sizeHeight4: Dp = 48.0.dp
}
