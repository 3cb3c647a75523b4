/*
 * Supplies colors and sizes for a primary button by overriding IButtonPrimaryTokensParent
 * properties. They cover background, border and text in base, disabled, hover and pressed states,
 * plus start and end backgrounds, a font size and a height. Each getter returns a private field
 * and each setter replaces it, so values can be changed per instance after construction and stay
 * independent of one another. Color literals follow Compose's 0xAARRGGBB layout.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightNormalButtonPrimaryTokens() : IButtonPrimaryTokensParent() {

    private var colorBackgroundBase112: Color = Color(0xFF2D862D)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase112
        set(value) {
            colorBackgroundBase112 = value
        }

    /**
     * Alpha 0x14 gives 20/255, roughly 8 percent opacity, and this is the only translucent color
     * in this class.
     */
    private var colorBackgroundDisabled45: Color = Color(0x1470818F)
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled45
        set(value) {
            colorBackgroundDisabled45 = value
        }

    /**
     * End, start and base all begin as 0xFF2D862D but are separate fields, so setting base alone
     * leaves start and end unchanged; to keep them matching, each must be set.
     */
    private var colorBackgroundEnd16: Color = Color(0xFF2D862D)
    override var colorBackgroundEnd: Color
        get() = colorBackgroundEnd16
        set(value) {
            colorBackgroundEnd16 = value
        }


    /**
     * Hover and pressed step every channel of the base value down; for example, red goes 0x2D,
     * 0x26, 0x20.
     */
    private var colorBackgroundHover50: Color = Color(0xFF267326)
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover50
        set(value) {
            colorBackgroundHover50 = value
        }

    private var colorBackgroundPressed50: Color = Color(0xFF206020)
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed50
        set(value) {
            colorBackgroundPressed50 = value
        }

    private var colorBackgroundStart16: Color = Color(0xFF2D862D)
    override var colorBackgroundStart: Color
        get() = colorBackgroundStart16
        set(value) {
            colorBackgroundStart16 = value
        }


    private var colorBorderBase53: Color = Color(0xFF000000)
    override var colorBorderBase: Color
        get() = colorBorderBase53
        set(value) {
            colorBorderBase53 = value
        }

    private var colorBorderDisabled44: Color = Color(0xFFD2D2D2)
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled44
        set(value) {
            colorBorderDisabled44 = value
        }

    private var colorBorderHover40: Color = Color(0xFF000000)
    override var colorBorderHover: Color
        get() = colorBorderHover40
        set(value) {
            colorBorderHover40 = value
        }

    private var colorBorderPressed30: Color = Color(0xFF000000)
    override var colorBorderPressed: Color
        get() = colorBorderPressed30
        set(value) {
            colorBorderPressed30 = value
        }

    private var colorTextBase93: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = colorTextBase93
        set(value) {
            colorTextBase93 = value
        }

    private var colorTextDisabled45: Color = Color(0xFF8D9AA5)
    override var colorTextDisabled: Color
        get() = colorTextDisabled45
        set(value) {
            colorTextDisabled45 = value
        }

    private var colorTextHover38: Color = Color(0xFF000000)
    override var colorTextHover: Color
        get() = colorTextHover38
        set(value) {
            colorTextHover38 = value
        }

    private var colorTextPressed38: Color = Color(0xFFFFFFFF)
    override var colorTextPressed: Color
        get() = colorTextPressed38
        set(value) {
            colorTextPressed38 = value
        }

    /**
     * 16.sp is a scaled pixel unit, so the rendered text size follows the device's font scale
     * setting, unlike the dp height below.
     */
    private var sizeFont38: TextUnit = 16.sp
    override var sizeFont: TextUnit
        get() = sizeFont38
        set(value) {
            sizeFont38 = value
        }

    /**
     * 48.dp is density independent: on a screen with density 2.0 it comes to 96 physical pixels.
     */
    private var sizeHeight24: Dp = 48.dp
    override var sizeHeight: Dp
        get() = sizeHeight24
        set(value) {
            sizeHeight24 = value
        }


}
