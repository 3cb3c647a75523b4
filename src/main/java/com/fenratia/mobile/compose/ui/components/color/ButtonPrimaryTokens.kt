/*
 * Supplies the default look of one button style. It covers background, gradient start and end,
 * border and text colors for the base, hover, pressed and disabled states, plus a font size and a
 * height. Each value lives in a plain mutable property, and every override from the parent type
 * forwards its getter and setter to one of them, so the two names always hold the same value.
 * Values belong to the instance, and nothing here checks or limits what a caller assigns.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ButtonPrimaryTokens : IButtonPrimaryTokensParent() {
    var colorBackgroundBase47: Color = Color(0xFF006E99)
    var colorBackgroundHover23: Color = Color(0xFF004966)
    var colorBackgroundPressed23: Color = Color(0xFF00374D)
    /**
     * Same low-alpha grey as the disabled fill in the other background-bearing token sets, not a
     * darker shade of the opaque base.
     */
    var colorBackgroundDisabled21: Color = Color(0x14808080)
    /**
     * Start and end both default to the base background color, so the pair carries no contrast
     * until one of them is reassigned.
     */
    var colorBackgroundStart8: Color = Color(0xFF006E99)
    var colorBackgroundEnd8: Color = Color(0xFF006E99)
    var colorBorderBase23: Color = Color(0xFF000000)
    /**
     * The disabled border is the only non-black border default in this set.
     */
    var colorBorderDisabled20: Color = Color(0xFFD2D2D2)
    var colorBorderPressed14: Color = Color(0xFF000000)
    var colorBorderHover17: Color = Color(0xFF000000)
    var colorTextBase42: Color = Color(0xFFFFFFFF)
    var colorTextDisabled21: Color = Color(0xFF666666)
    var colorTextPressed18: Color = Color(0xFFFFFFFF)
    var colorTextHover18: Color = Color(0xFF000000)
    /**
     * Font size is in sp and height in dp. sizeFont and sizeHeight forward to these two, so
     * setting sizeHeight to 56.dp also makes height read 56.dp.
     */
    var fontSize: TextUnit = 16.sp
    var height: Dp = 48.dp
    /**
     * Like every override below, this one only redirects get and set to the numbered property
     * above in the same instance, so it adds no storage and no logic.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase47
        set(value) {colorBackgroundBase47 = value}
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled21
        set(value) {colorBackgroundDisabled21 = value}
    override var colorBackgroundEnd: Color
        get() = colorBackgroundEnd8
        set(value) {colorBackgroundEnd8 = value}
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover23
        set(value) {colorBackgroundHover23 = value}
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed23
        set(value) {colorBackgroundPressed23 = value}
    override var colorBackgroundStart: Color
        get() = colorBackgroundStart8
        set(value) {colorBackgroundStart8 = value}
    override var colorBorderBase: Color
        get() = colorBorderBase23
        set(value) {colorBorderBase23 = value}
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled20
        set(value) {colorBorderDisabled20 = value}
    override var colorBorderHover: Color
        get() = colorBorderHover17
        set(value) {colorBorderHover17 = value}
    override var colorBorderPressed: Color
        get() = colorBorderPressed14
        set(value) {colorBorderPressed14 = value}
    override var colorTextBase: Color
        get() = colorTextBase42
        set(value) {colorTextBase42 = value}
    override var colorTextDisabled: Color
        get() = colorTextDisabled21
        set(value) {colorTextDisabled21 = value}
    override var colorTextHover: Color
        get() = colorTextHover18
        set(value) {colorTextHover18 = value}
    override var colorTextPressed: Color
        get() = colorTextPressed18
        set(value) {colorTextPressed18 = value}
    /**
     * The override names differ from the backing names (sizeFont to fontSize, sizeHeight to
     * height), so search for both when changing a size.
     */
    override var sizeFont: TextUnit
        get() = fontSize
        set(value) {fontSize = value}
    override var sizeHeight: Dp
        get() = height
        set(value) {height = value}
}
