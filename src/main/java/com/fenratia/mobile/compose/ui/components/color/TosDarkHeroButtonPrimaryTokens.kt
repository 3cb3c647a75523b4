/*
 * Supplies the tokens for another button style: fourteen color overrides plus a font size and a
 * height. Each one forwards its get and set to a public numbered var near the end of the class.
 * Compared with the buy set, it adds start and end background colors and the two sizes. Writing
 * through the override or through the numbered var updates the same value, and no other state or
 * call order is involved.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroButtonPrimaryTokens : IButtonPrimaryTokensParent() {
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase4
        set(value) { colorBackgroundBase4 = value }

    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled3
        set(value) { colorBackgroundDisabled3 = value }

    /**
     * colorBackgroundEnd and colorBackgroundStart each forward to their own var, so they can be
     * changed separately even though they start with the same value.
     */
    override var colorBackgroundEnd: Color
        get() = colorBackgroundEnd2
        set(value) { colorBackgroundEnd2 = value }

    override var colorBackgroundHover: Color
        get() = colorBackgroundHover3
        set(value) { colorBackgroundHover3 = value }

    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed3
        set(value) { colorBackgroundPressed3 = value }

    override var colorBackgroundStart: Color
        get() = colorBackgroundStart2
        set(value) { colorBackgroundStart2 = value }

    override var colorBorderBase: Color
        get() = colorBorderBase3
        set(value) { colorBorderBase3 = value }

    override var colorBorderDisabled: Color
        get() = colorBorderDisabled3
        set(value) { colorBorderDisabled3 = value }

    override var colorBorderHover: Color
        get() = colorBorderHover3
        set(value) { colorBorderHover3 = value }

    override var colorBorderPressed: Color
        get() = colorBorderPressed3
        set(value) { colorBorderPressed3 = value }

    override var colorTextBase: Color
        get() = colorTextBase4
        set(value) { colorTextBase4 = value }

    override var colorTextDisabled: Color
        get() = colorTextDisabled3
        set(value) { colorTextDisabled3 = value }

    override var colorTextHover: Color
        get() = colorTextHover3
        set(value) { colorTextHover3 = value }

    override var colorTextPressed: Color
        get() = colorTextPressed3
        set(value) { colorTextPressed3 = value }

    /**
     * The sizes forward the same way. sizeFont is a TextUnit in sp, so it scales with the user's
     * font setting, while sizeHeight is in Dp.
     */
    override var sizeFont: TextUnit
        get() = sizeFont3
        set(value) {sizeFont3 = value}

    override var sizeHeight: Dp
        get() = sizeHeight2
        set(value) {sizeHeight2 = value}

    var colorBackgroundBase4: Color = Color(0xFF0080B3)
    var colorBackgroundHover3: Color = Color(0xFF00A4E6)
    var colorBackgroundPressed3: Color = Color(0xFF005B80)
    var colorBackgroundDisabled3: Color = Color(0x2E808080)
    /**
     * Start and end both begin at 0xFF0080B3, the same value as colorBackgroundBase4, so all three
     * read alike until one of them is reassigned.
     */
    var colorBackgroundStart2: Color = Color(0xFF0080B3)
    var colorBackgroundEnd2: Color = Color(0xFF0080B3)

    var colorBorderBase3: Color = Color(0xFF000000)
    var colorBorderDisabled3: Color = Color(0xFFD2D2D2)
    var colorBorderPressed3: Color = Color(0xFF000000)
    var colorBorderHover3: Color = Color(0xFF000000)

    var colorTextBase4: Color = Color(0xFFFFFFFF)
    var colorTextDisabled3: Color = Color(0xFF999999)
    var colorTextPressed3: Color = Color(0xFFFFFFFF)
    var colorTextHover3: Color = Color(0xFF000000)

    /**
     * These are built with the Double extension properties from androidx.compose.ui.unit, and any
     * new value must use the same unit type, TextUnit or Dp.
     */
    var sizeFont3: TextUnit = 16.0.sp
    var sizeHeight2: Dp = 48.0.dp
}
