package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dark-theme secondary button tokens. Every fill is a translucent form of one grey, and only the
 * alpha byte changes between states.
 */
class UnifiedDarkNormalButtonSecondaryTokens : IButtonSecondaryTokensParent() {

    /**
     * Alpha 0x3D is about 24% opacity, 0x33 (hover) about 20%, 0x1F (pressed) about 12% and 0x2E
     * (disabled) about 18%, so pressing makes the fill lighter, not darker.
     */
    private var colorBackgroundBase79 = Color(0x3D70818F)
    private var colorBackgroundHover37 = Color(0x3370818F)
    private var colorBackgroundPressed37 = Color(0x1F70818F)
    private var colorBackgroundDisabled34 = Color(0x2E70818F)
    /**
     * Start and end equal the base fill, so a gradient built from them looks flat.
     */
    private var colorBackgroundStart13 = Color(0x3D70818F)
    private var colorBackgroundEnd13 = Color(0x3D70818F)
    private var colorBorderBase38 = Color(0xFF9BA7B0)
    private var colorBorderDisabled33 = Color(0xFF000000)
    /**
     * The pressed border is white while the other border states are grey or black.
     */
    private var colorBorderPressed23 = Color(0xFFFFFFFF)
    private var colorBorderHover29 = Color(0xFF000000)
    private var colorTextBase68 = Color(0xFFFFFFFF)
    private var colorTextHover29 = Color(0xFFFFFFFF)
    private var colorTextDisabled34 = Color(0xFF5A6772)
    /**
     * Black pressed text is drawn over a fill at about 12% opacity, so its contrast depends on the
     * surface behind the button.
     */
    private var colorTextPressed29 = Color(0xFF000000)
    /**
     * The font is in sp and scales with the user's font size setting; the height in dp does not.
     */
    private var sizeFont27 = 16.sp
    private var sizeHeight17 = 48.dp

    override fun getColorBackgroundBase(): Color {
        return colorBackgroundBase79
    }

    override fun setColorBackgroundBase(newColor: Color) {
        colorBackgroundBase79 = newColor
    }


    override fun getColorBackgroundDisabled(): Color {
        return colorBackgroundDisabled34
    }

    override fun setColorBackgroundDisabled(newColor: Color) {
        colorBackgroundDisabled34 = newColor
    }


    override fun getColorBackgroundEnd(): Color {
        return colorBackgroundEnd13
    }

    override fun setColorBackgroundEnd(newColor: Color) {
        colorBackgroundEnd13 = newColor
    }


    override fun getColorBackgroundHover(): Color {
        return colorBackgroundHover37
    }

    override fun setColorBackgroundHover(newColor: Color) {
        colorBackgroundHover37 = newColor
    }


    override fun getColorBackgroundPressed(): Color {
        return colorBackgroundPressed37
    }

    override fun setColorBackgroundPressed(newColor: Color) {
        colorBackgroundPressed37 = newColor
    }


    override fun getColorBackgroundStart(): Color {
        return colorBackgroundStart13
    }

    override fun setColorBackgroundStart(newColor: Color) {
        colorBackgroundStart13 = newColor
    }


    override fun getColorBorderBase(): Color {
        return colorBorderBase38
    }

    override fun setColorBorderBase(newColor: Color) {
        colorBorderBase38 = newColor
    }


    override fun getColorBorderDisabled(): Color {
        return colorBorderDisabled33
    }

    override fun setColorBorderDisabled(newColor: Color) {
        colorBorderDisabled33 = newColor
    }


    override fun getColorBorderHover(): Color {
        return colorBorderHover29
    }

    override fun setColorBorderHover(newColor: Color) {
        colorBorderHover29 = newColor
    }


    override fun getColorBorderPressed(): Color {
        return colorBorderPressed23
    }

    override fun setColorBorderPressed(newColor: Color) {
        colorBorderPressed23 = newColor
    }


    override fun getColorTextBase(): Color {
        return colorTextBase68
    }

    override fun setColorTextBase(newColor: Color) {
        colorTextBase68 = newColor
    }


    override fun getColorTextDisabled(): Color {
        return colorTextDisabled34
    }

    override fun setColorTextDisabled(newColor: Color) {
        colorTextDisabled34 = newColor
    }


    override fun getColorTextHover(): Color {
        return colorTextHover29
    }

    override fun setColorTextHover(newColor: Color) {
        colorTextHover29 = newColor
    }


    override fun getColorTextPressed(): Color {
        return colorTextPressed29
    }

    override fun setColorTextPressed(newColor: Color) {
        colorTextPressed29 = newColor
    }


    override fun getSizeFont(): TextUnit {
        return sizeFont27
    }

    override fun setSizeFont(newTextUnit: TextUnit) {
        sizeFont27 = newTextUnit
    }


    override fun getSizeHeight(): Dp {
        return sizeHeight17
    }

    override fun setSizeHeight(newDp: Dp) {
        sizeHeight17 = newDp
    }
}
