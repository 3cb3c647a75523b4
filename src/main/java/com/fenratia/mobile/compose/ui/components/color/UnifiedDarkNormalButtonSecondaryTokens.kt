/*
 * Supplies the defaults for a secondary button in this dark palette: state colors for background,
 * border and text, start and end background colors, a font size and a height. Every overridden
 * property has its own private field with a fixed default. The getter returns that field and the
 * setter replaces it with no validation. A change stays on this instance and leaves every other
 * token object as it was.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkNormalButtonSecondaryTokens : IButtonSecondaryTokensParent() {

    /**
     * Each background default shares RGB 70818F and differs only in the alpha byte: base 0x3D (61
     * of 255, about 24 percent), hover 0x33 (51, 20 percent), pressed 0x1F (31, about 12 percent)
     * and disabled 0x2E (46, about 18 percent).
     */
    private var colorBackgroundBase79 = Color(0x3D70818F)
    private var colorBackgroundHover37 = Color(0x3370818F)
    private var colorBackgroundPressed37 = Color(0x1F70818F)
    private var colorBackgroundDisabled34 = Color(0x2E70818F)
    /**
     * Start and end default to the base background value, including its 0x3D alpha, so they match
     * until one of the three fields is reassigned.
     */
    private var colorBackgroundStart13 = Color(0x3D70818F)
    private var colorBackgroundEnd13 = Color(0x3D70818F)
    /**
     * Unlike the backgrounds, every border and text default here is opaque, with alpha FF.
     */
    private var colorBorderBase38 = Color(0xFF9BA7B0)
    private var colorBorderDisabled33 = Color(0xFF000000)
    private var colorBorderPressed23 = Color(0xFFFFFFFF)
    private var colorBorderHover29 = Color(0xFF000000)
    private var colorTextBase68 = Color(0xFFFFFFFF)
    private var colorTextHover29 = Color(0xFFFFFFFF)
    private var colorTextDisabled34 = Color(0xFF5A6772)
    private var colorTextPressed29 = Color(0xFF000000)
    /**
     * The same 16.sp font size and 48.dp height that the primary button uses, kept in separate
     * fields.
     */
    private var sizeFont27 = 16.sp
    private var sizeHeight17 = 48.dp

    override var colorBackgroundBase: Color get() {
        return colorBackgroundBase79
    }

        set(newColor: Color) {
        colorBackgroundBase79 = newColor
    }


    override var colorBackgroundDisabled: Color get() {
        return colorBackgroundDisabled34
    }

        set(newColor: Color) {
        colorBackgroundDisabled34 = newColor
    }


    override var colorBackgroundEnd: Color get() {
        return colorBackgroundEnd13
    }

        set(newColor: Color) {
        colorBackgroundEnd13 = newColor
    }


    override var colorBackgroundHover: Color get() {
        return colorBackgroundHover37
    }

        set(newColor: Color) {
        colorBackgroundHover37 = newColor
    }


    override var colorBackgroundPressed: Color get() {
        return colorBackgroundPressed37
    }

        set(newColor: Color) {
        colorBackgroundPressed37 = newColor
    }


    override var colorBackgroundStart: Color get() {
        return colorBackgroundStart13
    }

        set(newColor: Color) {
        colorBackgroundStart13 = newColor
    }


    override var colorBorderBase: Color get() {
        return colorBorderBase38
    }

        set(newColor: Color) {
        colorBorderBase38 = newColor
    }


    override var colorBorderDisabled: Color get() {
        return colorBorderDisabled33
    }

        set(newColor: Color) {
        colorBorderDisabled33 = newColor
    }


    override var colorBorderHover: Color get() {
        return colorBorderHover29
    }

        set(newColor: Color) {
        colorBorderHover29 = newColor
    }


    override var colorBorderPressed: Color get() {
        return colorBorderPressed23
    }

        set(newColor: Color) {
        colorBorderPressed23 = newColor
    }


    override var colorTextBase: Color get() {
        return colorTextBase68
    }

        set(newColor: Color) {
        colorTextBase68 = newColor
    }


    override var colorTextDisabled: Color get() {
        return colorTextDisabled34
    }

        set(newColor: Color) {
        colorTextDisabled34 = newColor
    }


    override var colorTextHover: Color get() {
        return colorTextHover29
    }

        set(newColor: Color) {
        colorTextHover29 = newColor
    }


    override var colorTextPressed: Color get() {
        return colorTextPressed29
    }

        set(newColor: Color) {
        colorTextPressed29 = newColor
    }


    override var sizeFont: TextUnit get() {
        return sizeFont27
    }

        set(newTextUnit: TextUnit) {
        sizeFont27 = newTextUnit
    }


    override var sizeHeight: Dp get() {
        return sizeHeight17
    }

        set(newDp: Dp) {
        sizeHeight17 = newDp
    }
}
