/*
 * Defines only text colors plus a font size and height for one button style, with no background or
 * border tokens. Each override forwards get and set to one plain mutable property in the same
 * instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ButtonTertiaryTokens : IButtonTertiaryTokensParent() {
    /**
     * The base text defaults to the base fill color of the buy and primary sets, and pressed text
     * to their hover fill color. Each is stored separately, so changing those fills leaves these
     * untouched.
     */
    var colorTextBase45: Color = Color(0xFF006E99)
    var colorTextDisabled24: Color = Color(0xFF999999)
    var colorTextPressed21: Color = Color(0xFF004966)
    var colorTextHover21: Color = Color(0xFF000000)
    var fontSize: TextUnit = 16.sp
    var height: Dp = 48.dp
    override var colorTextBase: Color
        get() = colorTextBase45
        set(value) {colorTextBase45 = value}
    override var colorTextDisabled: Color
        get() = colorTextDisabled24
        set(value) {colorTextDisabled24 = value}
    override var colorTextHover: Color
        get() = colorTextHover21
        set(value) {colorTextHover21 = value}
    override var colorTextPressed: Color
        get() = colorTextPressed21
        set(value) {colorTextPressed21 = value}
    /**
     * sizeFont reads and writes fontSize in sp, and sizeHeight reads and writes height in dp.
     */
    override var sizeFont: TextUnit
        get() = fontSize
        set(value) {fontSize = value}
    override var sizeHeight: Dp
        get() = height
        set(value) {height = value}
}
