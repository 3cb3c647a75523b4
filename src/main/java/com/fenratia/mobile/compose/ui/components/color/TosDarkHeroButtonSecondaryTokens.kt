/*
 * Supplies the tokens for a third button style with the same sixteen overrides as the primary set:
 * fourteen colors plus a font size and a height. Each override passes its get and set straight to
 * a public numbered var. All of its backgrounds are translucent gray, while its borders and text
 * are opaque. Setting a value by either name changes the one shared var, and the class holds
 * nothing else.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroButtonSecondaryTokens : IButtonSecondaryTokensParent() {
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase5
        set(value) { colorBackgroundBase5 = value }

    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled4
        set(value) { colorBackgroundDisabled4 = value }

    override var colorBackgroundEnd: Color
        get() = colorBackgroundEnd3
        set(value) { colorBackgroundEnd3 = value }

    override var colorBackgroundHover: Color
        get() = colorBackgroundHover4
        set(value) { colorBackgroundHover4 = value }

    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed4
        set(value) { colorBackgroundPressed4 = value }

    override var colorBackgroundStart: Color
        get() = colorBackgroundStart3
        set(value) { colorBackgroundStart3 = value }

    override var colorBorderBase: Color
        get() = colorBorderBase4
        set(value) { colorBorderBase4 = value }

    override var colorBorderDisabled: Color
        get() = colorBorderDisabled4
        set(value) { colorBorderDisabled4 = value }

    override var colorBorderHover: Color
        get() = colorBorderHover4
        set(value) { colorBorderHover4 = value }

    override var colorBorderPressed: Color
        get() = colorBorderPressed4
        set(value) { colorBorderPressed4 = value }

    override var colorTextBase: Color
        get() = colorTextBase5
        set(value) { colorTextBase5 = value }

    override var colorTextDisabled: Color
        get() = colorTextDisabled4
        set(value) { colorTextDisabled4 = value }

    override var colorTextHover: Color
        get() = colorTextHover4
        set(value) { colorTextHover4 = value }

    override var colorTextPressed: Color
        get() = colorTextPressed4
        set(value) { colorTextPressed4 = value }

    override var sizeFont: TextUnit
        get() = sizeFont4
        set(value) { sizeFont4 = value }

    override var sizeHeight: Dp
        get() = sizeHeight3
        set(value) { sizeHeight3 = value }

    /**
     * Every background keeps RGB 0x808080 and varies only the alpha: 0x3D for base, 0x33 for
     * hover, 0x2E for disabled and 0x1F for pressed. That makes the fill 61/255, about 24 percent
     * opaque, at rest and 31/255, about 12 percent, when pressed.
     */
    var colorBackgroundBase5: Color = Color(0x3D808080)
    var colorBackgroundHover4: Color = Color(0x33808080)
    var colorBackgroundPressed4: Color = Color(0x1F808080)
    var colorBackgroundDisabled4: Color = Color(0x2E808080)
    /**
     * Start and end repeat the base value, so all three read the same until one of them is
     * reassigned.
     */
    var colorBackgroundStart3: Color = Color(0x3D808080)
    var colorBackgroundEnd3: Color = Color(0x3D808080)

    var colorBorderBase4: Color = Color(0xFF999999)
    var colorBorderDisabled4: Color = Color(0xFF000000)
    var colorBorderPressed4: Color = Color(0xFFFFFFFF)
    var colorBorderHover4: Color = Color(0xFF000000)

    var colorTextBase5: Color = Color(0xFFFFFFFF)
    var colorTextHover4: Color = Color(0xFFFFFFFF)
    var colorTextDisabled4: Color = Color(0xFF666666)
    var colorTextPressed4: Color = Color(0xFF000000)

    /**
     * These use the same 16 sp font and 48 dp height as the primary set but are held in this
     * class's own vars, so changing one class leaves the other unchanged.
     */
    var sizeFont4: TextUnit = 16.0.sp
    var sizeHeight3: Dp = 48.0.dp
}
