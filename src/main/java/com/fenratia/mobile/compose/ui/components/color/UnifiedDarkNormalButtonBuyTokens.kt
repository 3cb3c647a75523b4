package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Dark-theme buy button tokens. The fields start with fixed defaults and each setter replaces its
 * field with no check on the value passed.
 */
class UnifiedDarkNormalButtonBuyTokens : IButtonBuyTokensParent() {

    private var colorBackgroundBase77 = Color(0xFF2D862D)
    private var colorBackgroundHover35 = Color(0xFF267326)
    private var colorBackgroundPressed35 = Color(0xFF206020)
    /**
     * Alpha byte 0x2E is about 18% opacity, so the disabled fill is a faint tint over whatever
     * lies beneath.
     */
    private var colorBackgroundDisabled32 = Color(0x2E70818F)
    /**
     * Border base, hover and pressed are all opaque black, so the border only changes colour when
     * disabled.
     */
    private var colorBorderBase36 = Color(0xFF000000)
    private var colorBorderDisabled31 = Color(0xFFD2D2D2)
    private var colorBorderPressed21 = Color(0xFF000000)
    private var colorBorderHover27 = Color(0xFF000000)
    private var colorTextBase66 = Color(0xFFFFFFFF)
    private var colorTextDisabled32 = Color(0xFF5A6772)
    private var colorTextPressed27 = Color(0xFFFFFFFF)
    /**
     * Hover text is black while base and pressed text are white; on the darker green hover fill
     * this differs from the other states.
     */
    private var colorTextHover27 = Color(0xFF000000)

    override fun getColorBackgroundBase(): Color {
        return colorBackgroundBase77
    }

    override fun setColorBackgroundBase(newColor: Color) {
        colorBackgroundBase77 = newColor
    }


    override fun getColorBackgroundDisabled(): Color {
        return colorBackgroundDisabled32
    }

    override fun setColorBackgroundDisabled(newColor: Color) {
        colorBackgroundDisabled32 = newColor
    }


    override fun getColorBackgroundHover(): Color {
        return colorBackgroundHover35
    }

    override fun setColorBackgroundHover(newColor: Color) {
        colorBackgroundHover35 = newColor
    }


    override fun getColorBackgroundPressed(): Color {
        return colorBackgroundPressed35
    }

    override fun setColorBackgroundPressed(newColor: Color) {
        colorBackgroundPressed35 = newColor
    }


    override fun getColorBorderBase(): Color {
        return colorBorderBase36
    }

    override fun setColorBorderBase(newColor: Color) {
        colorBorderBase36 = newColor
    }


    override fun getColorBorderDisabled(): Color {
        return colorBorderDisabled31
    }

    override fun setColorBorderDisabled(newColor: Color) {
        colorBorderDisabled31 = newColor
    }


    override fun getColorBorderHover(): Color {
        return colorBorderHover27
    }

    override fun setColorBorderHover(newColor: Color) {
        colorBorderHover27 = newColor
    }


    override fun getColorBorderPressed(): Color {
        return colorBorderPressed21
    }

    override fun setColorBorderPressed(newColor: Color) {
        colorBorderPressed21 = newColor
    }


    override fun getColorTextBase(): Color {
        return colorTextBase66
    }

    override fun setColorTextBase(newColor: Color) {
        colorTextBase66 = newColor
    }


    override fun getColorTextDisabled(): Color {
        return colorTextDisabled32
    }

    override fun setColorTextDisabled(newColor: Color) {
        colorTextDisabled32 = newColor
    }


    override fun getColorTextHover(): Color {
        return colorTextHover27
    }

    override fun setColorTextHover(newColor: Color) {
        colorTextHover27 = newColor
    }


    override fun getColorTextPressed(): Color {
        return colorTextPressed27
    }

    override fun setColorTextPressed(newColor: Color) {
        colorTextPressed27 = newColor
    }
}
