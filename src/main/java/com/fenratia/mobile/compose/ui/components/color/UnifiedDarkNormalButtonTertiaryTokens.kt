/*
 * Supplies text colors by state, plus a font size and a height, for a tertiary button in this dark
 * palette. This class overrides no background or border colors. Each property reads and writes its
 * own private field, which starts at a fixed default, and no setter validates its input.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkNormalButtonTertiaryTokens : IButtonTertiaryTokensParent() {

    private var colorTextBase70 = Color(0xFF00B7FF)
    private var colorTextDisabled36 = Color(0xFF5A6772)
    private var colorTextPressed31 = Color(0xFF0080B2)
    private var colorTextHover31 = Color(0xFF000000)
    /**
     * These sizes match the 16.sp and 48.dp defaults of the primary and secondary buttons, but
     * they live in this instance's own fields.
     */
    private var sizeFont28 = 16.sp
    private var sizeHeight18 = 48.dp

    override var colorTextBase: Color get() {
        return colorTextBase70
    }

        set(newColor: Color) {
        colorTextBase70 = newColor
    }


    override var colorTextDisabled: Color get() {
        return colorTextDisabled36
    }

        set(newColor: Color) {
        colorTextDisabled36 = newColor
    }


    override var colorTextHover: Color get() {
        return colorTextHover31
    }

        set(newColor: Color) {
        colorTextHover31 = newColor
    }


    override var colorTextPressed: Color get() {
        return colorTextPressed31
    }

        set(newColor: Color) {
        colorTextPressed31 = newColor
    }


    override var sizeFont: TextUnit get() {
        return sizeFont28
    }

        set(newTextUnit: TextUnit) {
        sizeFont28 = newTextUnit
    }


    override var sizeHeight: Dp get() {
        return sizeHeight18
    }

        set(newDp: Dp) {
        sizeHeight18 = newDp
    }
}
