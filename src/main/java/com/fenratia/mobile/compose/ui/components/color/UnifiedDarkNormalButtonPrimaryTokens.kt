package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dark-theme primary button tokens, with the same colours as the buy button plus gradient ends and
 * size tokens.
 */
class UnifiedDarkNormalButtonPrimaryTokens : IButtonPrimaryTokensParent() {

    private var colorBackgroundBase78 = Color(0xFF2D862D)
    private var colorBackgroundHover36 = Color(0xFF267326)
    private var colorBackgroundPressed36 = Color(0xFF206020)
    /**
     * Alpha 0x2E is about 18% opacity, the same disabled fill the other filled buttons in this
     * theme use.
     */
    private var colorBackgroundDisabled33 = Color(0x2E70818F)
    /**
     * Start and end equal the base fill, so a gradient drawn from them renders as a flat colour
     * until either end is set.
     */
    private var colorBackgroundStart12 = Color(0xFF2D862D)
    private var colorBackgroundEnd12 = Color(0xFF2D862D)
    /**
     * Base, hover and pressed borders are opaque black, so only the disabled border differs.
     */
    private var colorBorderBase37 = Color(0xFF000000)
    private var colorBorderDisabled32 = Color(0xFFD2D2D2)
    private var colorBorderPressed22 = Color(0xFF000000)
    private var colorBorderHover28 = Color(0xFF000000)
    private var colorTextBase67 = Color(0xFFFFFFFF)
    private var colorTextDisabled33 = Color(0xFF5A6772)
    private var colorTextPressed28 = Color(0xFFFFFFFF)
    /**
     * Black hover text differs from the white base and pressed text.
     */
    private var colorTextHover28 = Color(0xFF000000)
    /**
     * The font is in sp, so it scales with the user's font size setting, while the height is in dp
     * and does not.
     */
    private var sizeFont26 = 16.sp
    /**
     * A 48 dp height matches the usual minimum touch target size.
     */
    private var sizeHeight16 = 48.dp

    override fun getColorBackgroundBase(): Color {
        return colorBackgroundBase78
    }

    override fun setColorBackgroundBase(newColor: Color) {
        colorBackgroundBase78 = newColor
    }


    override fun getColorBackgroundDisabled(): Color {
        return colorBackgroundDisabled33
    }

    override fun setColorBackgroundDisabled(newColor: Color) {
        colorBackgroundDisabled33 = newColor
    }


    override fun getColorBackgroundEnd(): Color {
        return colorBackgroundEnd12
    }

    override fun setColorBackgroundEnd(newColor: Color) {
        colorBackgroundEnd12 = newColor
    }


    override fun getColorBackgroundHover(): Color {
        return colorBackgroundHover36
    }

    override fun setColorBackgroundHover(newColor: Color) {
        colorBackgroundHover36 = newColor
    }


    override fun getColorBackgroundPressed(): Color {
        return colorBackgroundPressed36
    }

    override fun setColorBackgroundPressed(newColor: Color) {
        colorBackgroundPressed36 = newColor
    }


    override fun getColorBackgroundStart(): Color {
        return colorBackgroundStart12
    }

    override fun setColorBackgroundStart(newColor: Color) {
        colorBackgroundStart12 = newColor
    }


    override fun getColorBorderBase(): Color {
        return colorBorderBase37
    }

    override fun setColorBorderBase(newColor: Color) {
        colorBorderBase37 = newColor
    }


    override fun getColorBorderDisabled(): Color {
        return colorBorderDisabled32
    }

    override fun setColorBorderDisabled(newColor: Color) {
        colorBorderDisabled32 = newColor
    }


    override fun getColorBorderHover(): Color {
        return colorBorderHover28
    }

    override fun setColorBorderHover(newColor: Color) {
        colorBorderHover28 = newColor
    }


    override fun getColorBorderPressed(): Color {
        return colorBorderPressed22
    }

    override fun setColorBorderPressed(newColor: Color) {
        colorBorderPressed22 = newColor
    }


    override fun getColorTextBase(): Color {
        return colorTextBase67
    }

    override fun setColorTextBase(newColor: Color) {
        colorTextBase67 = newColor
    }


    override fun getColorTextDisabled(): Color {
        return colorTextDisabled33
    }

    override fun setColorTextDisabled(newColor: Color) {
        colorTextDisabled33 = newColor
    }


    override fun getColorTextHover(): Color {
        return colorTextHover28
    }

    override fun setColorTextHover(newColor: Color) {
        colorTextHover28 = newColor
    }


    override fun getColorTextPressed(): Color {
        return colorTextPressed28
    }

    override fun setColorTextPressed(newColor: Color) {
        colorTextPressed28 = newColor
    }


    override fun getSizeFont(): TextUnit {
        return sizeFont26
    }

    override fun setSizeFont(newTextUnit: TextUnit) {
        sizeFont26 = newTextUnit
    }


    override fun getSizeHeight(): Dp {
        return sizeHeight16
    }

    override fun setSizeHeight(newDp: Dp) {
        sizeHeight16 = newDp
    }
}
