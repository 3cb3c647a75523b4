package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Dark-theme sell button tokens. A red set of fills and borders takes the place of the buy
 * button's green.
 */
class UnifiedDarkNormalButtonSellTokens : IButtonSellTokensParent() {

    /**
     * The base border uses the same red as the base fill, so the edge does not show in the resting
     * state.
     */
    private var colorBackgroundBase80 = Color(0xFFD90D17)
    private var colorBackgroundHover38 = Color(0xFFC10B14)
    /**
     * The pressed border matches the pressed fill in the same way, which keeps the edge hidden
     * while pressed.
     */
    private var colorBackgroundPressed38 = Color(0xFFA90A11)
    /**
     * Alpha 0x2E is about 18% opacity, the same disabled fill the buy and primary buttons use.
     */
    private var colorBackgroundDisabled35 = Color(0x2E70818F)
    private var colorBorderBase39 = Color(0xFFD90D17)
    private var colorBorderDisabled34 = Color(0xFF000000)
    private var colorBorderPressed24 = Color(0xFFA90A11)
    /**
     * The hover border is opaque black, unlike the base and pressed borders, which match their
     * fills.
     */
    private var colorBorderHover30 = Color(0xFF000000)
    private var colorTextBase69 = Color(0xFFFFFFFF)
    private var colorTextDisabled35 = Color(0xFF5A6772)
    private var colorTextPressed30 = Color(0xFFFFFFFF)
    /**
     * Black hover text differs from the white text of the other enabled states.
     */
    private var colorTextHover30 = Color(0xFF000000)

    override fun getColorBackgroundBase(): Color {
        return colorBackgroundBase80
    }

    override fun setColorBackgroundBase(newColor: Color) {
        colorBackgroundBase80 = newColor
    }


    override fun getColorBackgroundDisabled(): Color {
        return colorBackgroundDisabled35
    }

    override fun setColorBackgroundDisabled(newColor: Color) {
        colorBackgroundDisabled35 = newColor
    }


    override fun getColorBackgroundHover(): Color {
        return colorBackgroundHover38
    }

    override fun setColorBackgroundHover(newColor: Color) {
        colorBackgroundHover38 = newColor
    }


    override fun getColorBackgroundPressed(): Color {
        return colorBackgroundPressed38
    }

    override fun setColorBackgroundPressed(newColor: Color) {
        colorBackgroundPressed38 = newColor
    }


    override fun getColorBorderBase(): Color {
        return colorBorderBase39
    }

    override fun setColorBorderBase(newColor: Color) {
        colorBorderBase39 = newColor
    }


    override fun getColorBorderDisabled(): Color {
        return colorBorderDisabled34
    }

    override fun setColorBorderDisabled(newColor: Color) {
        colorBorderDisabled34 = newColor
    }


    override fun getColorBorderHover(): Color {
        return colorBorderHover30
    }

    override fun setColorBorderHover(newColor: Color) {
        colorBorderHover30 = newColor
    }


    override fun getColorBorderPressed(): Color {
        return colorBorderPressed24
    }

    override fun setColorBorderPressed(newColor: Color) {
        colorBorderPressed24 = newColor
    }


    override fun getColorTextBase(): Color {
        return colorTextBase69
    }

    override fun setColorTextBase(newColor: Color) {
        colorTextBase69 = newColor
    }


    override fun getColorTextDisabled(): Color {
        return colorTextDisabled35
    }

    override fun setColorTextDisabled(newColor: Color) {
        colorTextDisabled35 = newColor
    }


    override fun getColorTextHover(): Color {
        return colorTextHover30
    }

    override fun setColorTextHover(newColor: Color) {
        colorTextHover30 = newColor
    }


    override fun getColorTextPressed(): Color {
        return colorTextPressed30
    }

    override fun setColorTextPressed(newColor: Color) {
        colorTextPressed30 = newColor
    }
}
