/*
 * Supplies the defaults for a primary button in this dark palette: state colors for background,
 * border and text, a pair of start and end background colors, a font size and a height. Each
 * overridden property is backed by its own private field with a fixed starting value. The getter
 * returns that field and the setter replaces it on this instance only, without any checks. Sizes
 * use the same pattern as colors, only typed as TextUnit and Dp.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkNormalButtonPrimaryTokens : IButtonPrimaryTokensParent() {

    /**
     * The base, hover, pressed and disabled background defaults, and the border and text defaults,
     * are the same values as the buy-button tokens. Each class still holds its own fields, so
     * changing one class does not affect the other.
     */
    private var colorBackgroundBase78 = Color(0xFF2D862D)
    private var colorBackgroundHover36 = Color(0xFF267326)
    private var colorBackgroundPressed36 = Color(0xFF206020)
    private var colorBackgroundDisabled33 = Color(0x2E70818F)
    /**
     * Start and end both default to the same value as the base background, so reading both gives
     * one flat color until one is reassigned. After that, all three fields change independently.
     */
    private var colorBackgroundStart12 = Color(0xFF2D862D)
    private var colorBackgroundEnd12 = Color(0xFF2D862D)
    private var colorBorderBase37 = Color(0xFF000000)
    private var colorBorderDisabled32 = Color(0xFFD2D2D2)
    private var colorBorderPressed22 = Color(0xFF000000)
    private var colorBorderHover28 = Color(0xFF000000)
    private var colorTextBase67 = Color(0xFFFFFFFF)
    private var colorTextDisabled33 = Color(0xFF5A6772)
    private var colorTextPressed28 = Color(0xFFFFFFFF)
    private var colorTextHover28 = Color(0xFF000000)
    /**
     * The Compose unit extensions turn 16 into a TextUnit in sp and 48 into a Dp. The setters keep
     * whatever TextUnit or Dp they are given.
     */
    private var sizeFont26 = 16.sp
    private var sizeHeight16 = 48.dp

    override var colorBackgroundBase: Color get() {
        return colorBackgroundBase78
    }

        set(newColor: Color) {
        colorBackgroundBase78 = newColor
    }


    override var colorBackgroundDisabled: Color get() {
        return colorBackgroundDisabled33
    }

        set(newColor: Color) {
        colorBackgroundDisabled33 = newColor
    }


    override var colorBackgroundEnd: Color get() {
        return colorBackgroundEnd12
    }

        set(newColor: Color) {
        colorBackgroundEnd12 = newColor
    }


    override var colorBackgroundHover: Color get() {
        return colorBackgroundHover36
    }

        set(newColor: Color) {
        colorBackgroundHover36 = newColor
    }


    override var colorBackgroundPressed: Color get() {
        return colorBackgroundPressed36
    }

        set(newColor: Color) {
        colorBackgroundPressed36 = newColor
    }


    override var colorBackgroundStart: Color get() {
        return colorBackgroundStart12
    }

        set(newColor: Color) {
        colorBackgroundStart12 = newColor
    }


    override var colorBorderBase: Color get() {
        return colorBorderBase37
    }

        set(newColor: Color) {
        colorBorderBase37 = newColor
    }


    override var colorBorderDisabled: Color get() {
        return colorBorderDisabled32
    }

        set(newColor: Color) {
        colorBorderDisabled32 = newColor
    }


    override var colorBorderHover: Color get() {
        return colorBorderHover28
    }

        set(newColor: Color) {
        colorBorderHover28 = newColor
    }


    override var colorBorderPressed: Color get() {
        return colorBorderPressed22
    }

        set(newColor: Color) {
        colorBorderPressed22 = newColor
    }


    override var colorTextBase: Color get() {
        return colorTextBase67
    }

        set(newColor: Color) {
        colorTextBase67 = newColor
    }


    override var colorTextDisabled: Color get() {
        return colorTextDisabled33
    }

        set(newColor: Color) {
        colorTextDisabled33 = newColor
    }


    override var colorTextHover: Color get() {
        return colorTextHover28
    }

        set(newColor: Color) {
        colorTextHover28 = newColor
    }


    override var colorTextPressed: Color get() {
        return colorTextPressed28
    }

        set(newColor: Color) {
        colorTextPressed28 = newColor
    }


    override var sizeFont: TextUnit get() {
        return sizeFont26
    }

        set(newTextUnit: TextUnit) {
        sizeFont26 = newTextUnit
    }


    override var sizeHeight: Dp get() {
        return sizeHeight16
    }

        set(newDp: Dp) {
        sizeHeight16 = newDp
    }
}
