/*
 * Supplies the default background, border and text colors for a sell button in this dark palette,
 * covering the base, hover, pressed and disabled states. Each overridden property is backed by a
 * private field with a fixed initial value. The getter returns that field and the setter
 * overwrites it on this instance, accepting any Color without checks. This class defines no size
 * properties.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkNormalButtonSellTokens : IButtonSellTokensParent() {

    /**
     * The opaque background states get darker from base to hover to pressed, for example the red
     * channel goes D9, then C1, then A9. Disabled uses the translucent alpha 0x2E instead.
     */
    private var colorBackgroundBase80 = Color(0xFFD90D17)
    private var colorBackgroundHover38 = Color(0xFFC10B14)
    private var colorBackgroundPressed38 = Color(0xFFA90A11)
    private var colorBackgroundDisabled35 = Color(0x2E70818F)
    /**
     * The base and pressed border defaults equal the base and pressed background defaults. Each is
     * its own field, so assigning one leaves its matching value unchanged.
     */
    private var colorBorderBase39 = Color(0xFFD90D17)
    private var colorBorderDisabled34 = Color(0xFF000000)
    private var colorBorderPressed24 = Color(0xFFA90A11)
    private var colorBorderHover30 = Color(0xFF000000)
    private var colorTextBase69 = Color(0xFFFFFFFF)
    private var colorTextDisabled35 = Color(0xFF5A6772)
    private var colorTextPressed30 = Color(0xFFFFFFFF)
    private var colorTextHover30 = Color(0xFF000000)

    override var colorBackgroundBase: Color get() {
        return colorBackgroundBase80
    }

        set(newColor: Color) {
        colorBackgroundBase80 = newColor
    }


    override var colorBackgroundDisabled: Color get() {
        return colorBackgroundDisabled35
    }

        set(newColor: Color) {
        colorBackgroundDisabled35 = newColor
    }


    override var colorBackgroundHover: Color get() {
        return colorBackgroundHover38
    }

        set(newColor: Color) {
        colorBackgroundHover38 = newColor
    }


    override var colorBackgroundPressed: Color get() {
        return colorBackgroundPressed38
    }

        set(newColor: Color) {
        colorBackgroundPressed38 = newColor
    }


    override var colorBorderBase: Color get() {
        return colorBorderBase39
    }

        set(newColor: Color) {
        colorBorderBase39 = newColor
    }


    override var colorBorderDisabled: Color get() {
        return colorBorderDisabled34
    }

        set(newColor: Color) {
        colorBorderDisabled34 = newColor
    }


    override var colorBorderHover: Color get() {
        return colorBorderHover30
    }

        set(newColor: Color) {
        colorBorderHover30 = newColor
    }


    override var colorBorderPressed: Color get() {
        return colorBorderPressed24
    }

        set(newColor: Color) {
        colorBorderPressed24 = newColor
    }


    override var colorTextBase: Color get() {
        return colorTextBase69
    }

        set(newColor: Color) {
        colorTextBase69 = newColor
    }


    override var colorTextDisabled: Color get() {
        return colorTextDisabled35
    }

        set(newColor: Color) {
        colorTextDisabled35 = newColor
    }


    override var colorTextHover: Color get() {
        return colorTextHover30
    }

        set(newColor: Color) {
        colorTextHover30 = newColor
    }


    override var colorTextPressed: Color get() {
        return colorTextPressed30
    }

        set(newColor: Color) {
        colorTextPressed30 = newColor
    }
}
