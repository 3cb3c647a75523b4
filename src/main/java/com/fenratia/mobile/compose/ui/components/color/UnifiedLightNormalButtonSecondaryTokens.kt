/*
 * Supplies colors and sizes for a secondary button by overriding IButtonSecondaryTokensParent
 * properties. They cover background, border and text for base, disabled, hover and pressed, plus
 * start and end backgrounds, a font size and a height. Each property reads or replaces its own
 * private field, so a change touches one value on this instance only. Every background here is
 * translucent over the same 0x70818F channels.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightNormalButtonSecondaryTokens() : IButtonSecondaryTokensParent() {

    /**
     * Only the alpha byte varies between backgrounds. It is 0x14 (20/255, about 8 percent) for
     * disabled and hover, 0x1F (31/255, about 12 percent) for base, start and end, and 0x29
     * (41/255, about 16 percent) for pressed.
     */
    private var colorBackgroundBase113: Color = Color(0x1F70818F)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase113
        set(value) {
            colorBackgroundBase113 = value
        }

    private var colorBackgroundDisabled46: Color = Color(0x1470818F)
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled46
        set(value) {
            colorBackgroundDisabled46 = value
        }

    private var colorBackgroundEnd17: Color = Color(0x1F70818F)
    override var colorBackgroundEnd: Color
        get() = colorBackgroundEnd17
        set(value) {
            colorBackgroundEnd17 = value
        }

    /**
     * Hover equals the disabled background, so those two states differ here only in text color:
     * 0xFF000000 versus 0xFF8D9AA5.
     */
    private var colorBackgroundHover51: Color = Color(0x1470818F)
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover51
        set(value) {
            colorBackgroundHover51 = value
        }

    private var colorBackgroundPressed51: Color = Color(0x2970818F)
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed51
        set(value) {
            colorBackgroundPressed51 = value
        }

    private var colorBackgroundStart17: Color = Color(0x1F70818F)
    override var colorBackgroundStart: Color
        get() = colorBackgroundStart17
        set(value) {
            colorBackgroundStart17 = value
        }


    /**
     * The base border 0xFF4F5A64 is the only border value in this class not set to opaque black.
     */
    private var colorBorderBase54: Color = Color(0xFF4F5A64)
    override var colorBorderBase: Color
        get() = colorBorderBase54
        set(value) {
            colorBorderBase54 = value
        }

    private var colorBorderDisabled45: Color = Color(0xFF000000)
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled45
        set(value) {
            colorBorderDisabled45 = value
        }

    private var colorBorderHover41: Color = Color(0xFF000000)
    override var colorBorderHover: Color
        get() = colorBorderHover41
        set(value) {
            colorBorderHover41 = value
        }

    private var colorBorderPressed31: Color = Color(0xFF000000)
    override var colorBorderPressed: Color
        get() = colorBorderPressed31
        set(value) {
            colorBorderPressed31 = value
        }

    private var colorTextBase94: Color = Color(0xFF000000)
    override var colorTextBase: Color
        get() = colorTextBase94
        set(value) {
            colorTextBase94 = value
        }

    private var colorTextDisabled46: Color = Color(0xFF8D9AA5)
    override var colorTextDisabled: Color
        get() = colorTextDisabled46
        set(value) {
            colorTextDisabled46 = value
        }

    private var colorTextHover39: Color = Color(0xFF000000)
    override var colorTextHover: Color
        get() = colorTextHover39
        set(value) {
            colorTextHover39 = value
        }

    private var colorTextPressed39: Color = Color(0xFF000000)
    override var colorTextPressed: Color
        get() = colorTextPressed39
        set(value) {
            colorTextPressed39 = value
        }

    /**
     * Font size is in sp and scales with the user's font setting; height is in dp, so 48.dp
     * becomes 144 physical pixels at density 3.0.
     */
    private var sizeFont39: TextUnit = 16.sp
    override var sizeFont: TextUnit
        get() = sizeFont39
        set(value) {
            sizeFont39 = value
        }

    private var sizeHeight25: Dp = 48.dp
    override var sizeHeight: Dp
        get() = sizeHeight25
        set(value) {
            sizeHeight25 = value
        }

}
