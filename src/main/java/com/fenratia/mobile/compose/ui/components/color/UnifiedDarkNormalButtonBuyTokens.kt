/*
 * Supplies the default background, border and text colors for a buy button in this dark palette,
 * one set each for the base, hover, pressed and disabled states. Every overridden property is
 * backed by a private field that starts at a fixed value. The getter returns that field and the
 * setter overwrites it, so a change lasts as long as this instance and does not reach other
 * instances. No setter validates or clamps the color it receives.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkNormalButtonBuyTokens : IButtonBuyTokensParent() {

    /**
     * Colors are read as 0xAARRGGBB. The base, hover and pressed backgrounds all have alpha FF and
     * get darker step by step, for example the green channel goes 0x86, then 0x73, then 0x60.
     */
    private var colorBackgroundBase77 = Color(0xFF2D862D)
    private var colorBackgroundHover35 = Color(0xFF267326)
    private var colorBackgroundPressed35 = Color(0xFF206020)
    /**
     * This is the only translucent default here: alpha 0x2E is 46 of 255, about 18 percent
     * opacity, over RGB 70818F.
     */
    private var colorBackgroundDisabled32 = Color(0x2E70818F)
    private var colorBorderBase36 = Color(0xFF000000)
    private var colorBorderDisabled31 = Color(0xFFD2D2D2)
    private var colorBorderPressed21 = Color(0xFF000000)
    private var colorBorderHover27 = Color(0xFF000000)
    private var colorTextBase66 = Color(0xFFFFFFFF)
    private var colorTextDisabled32 = Color(0xFF5A6772)
    private var colorTextPressed27 = Color(0xFFFFFFFF)
    private var colorTextHover27 = Color(0xFF000000)

    override var colorBackgroundBase: Color get() {
        return colorBackgroundBase77
    }

        set(newColor: Color) {
        colorBackgroundBase77 = newColor
    }


    override var colorBackgroundDisabled: Color get() {
        return colorBackgroundDisabled32
    }

        set(newColor: Color) {
        colorBackgroundDisabled32 = newColor
    }


    override var colorBackgroundHover: Color get() {
        return colorBackgroundHover35
    }

        set(newColor: Color) {
        colorBackgroundHover35 = newColor
    }


    override var colorBackgroundPressed: Color get() {
        return colorBackgroundPressed35
    }

        set(newColor: Color) {
        colorBackgroundPressed35 = newColor
    }


    override var colorBorderBase: Color get() {
        return colorBorderBase36
    }

        set(newColor: Color) {
        colorBorderBase36 = newColor
    }


    override var colorBorderDisabled: Color get() {
        return colorBorderDisabled31
    }

        set(newColor: Color) {
        colorBorderDisabled31 = newColor
    }


    override var colorBorderHover: Color get() {
        return colorBorderHover27
    }

        set(newColor: Color) {
        colorBorderHover27 = newColor
    }


    override var colorBorderPressed: Color get() {
        return colorBorderPressed21
    }

        set(newColor: Color) {
        colorBorderPressed21 = newColor
    }


    override var colorTextBase: Color get() {
        return colorTextBase66
    }

        set(newColor: Color) {
        colorTextBase66 = newColor
    }


    override var colorTextDisabled: Color get() {
        return colorTextDisabled32
    }

        set(newColor: Color) {
        colorTextDisabled32 = newColor
    }


    override var colorTextHover: Color get() {
        return colorTextHover27
    }

        set(newColor: Color) {
        colorTextHover27 = newColor
    }


    override var colorTextPressed: Color get() {
        return colorTextPressed27
    }

        set(newColor: Color) {
        colorTextPressed27 = newColor
    }
}
