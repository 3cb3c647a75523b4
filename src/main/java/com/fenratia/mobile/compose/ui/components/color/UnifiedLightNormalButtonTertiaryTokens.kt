/*
 * Supplies text colors for base, disabled, hover and pressed states, plus a font size and a
 * height, for a tertiary button by overriding IButtonTertiaryTokensParent properties. This class
 * overrides no background or border properties. Each property reads and replaces its own private
 * field, so a change affects only this instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightNormalButtonTertiaryTokens() : IButtonTertiaryTokensParent() {

    private var colorTextBase96: Color = Color(0xFF006E99)
    override var colorTextBase: Color
        get() = colorTextBase96
        set(value) {
            colorTextBase96 = value
        }

    private var colorTextDisabled48: Color = Color(0xFF8D9AA5)
    override var colorTextDisabled: Color
        get() = colorTextDisabled48
        set(value) {
            colorTextDisabled48 = value
        }

    private var colorTextHover41: Color = Color(0xFF000000)
    override var colorTextHover: Color
        get() = colorTextHover41
        set(value) {
            colorTextHover41 = value
        }

    /**
     * Pressed text 0x004966 lowers each channel of base text 0x006E99; for example, blue goes from
     * 0x99 to 0x66.
     */
    private var colorTextPressed41: Color = Color(0xFF004966)
    override var colorTextPressed: Color
        get() = colorTextPressed41
        set(value) {
            colorTextPressed41 = value
        }

    private var sizeFont40: TextUnit = 16.sp
    override var sizeFont: TextUnit
        get() = sizeFont40
        set(value) {
            sizeFont40 = value
        }

    private var sizeHeight26: Dp = 48.dp
    override var sizeHeight: Dp
        get() = sizeHeight26
        set(value) {
            sizeHeight26 = value
        }

}
