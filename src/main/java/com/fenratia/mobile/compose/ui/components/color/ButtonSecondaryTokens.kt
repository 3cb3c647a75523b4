/*
 * Supplies the default look of a grey-toned button style using the same token layout as the
 * primary set. That layout covers base, hover, pressed and disabled colors for background, border
 * and text, gradient start and end, and a font size and height. Every override forwards get and
 * set to one plain mutable property in the same instance, so either name changes the single stored
 * value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ButtonSecondaryTokens : IButtonSecondaryTokensParent() {
    /**
     * The fills are one grey at different alphas in Compose's ARGB packing: hover at 0x14 is
     * lighter than base at 0x1F, and pressed at 0x29 is denser.
     */
    var colorBackgroundBase48: Color = Color(0x1F808080)
    var colorBackgroundHover24: Color = Color(0x14808080)
    var colorBackgroundPressed24: Color = Color(0x29808080)
    /**
     * The disabled fill defaults to exactly the hover fill, so the two states look the same unless
     * one of them is reassigned.
     */
    var colorBackgroundDisabled22: Color = Color(0x14808080)
    /**
     * Start and end match the base fill by default, so they differ only after a caller reassigns
     * one of them.
     */
    var colorBackgroundStart9: Color = Color(0x1F808080)
    var colorBackgroundEnd9: Color = Color(0x1F808080)
    /**
     * The base border is an opaque dark grey, while the disabled, pressed and hover borders
     * default to black.
     */
    var colorBorderBase24: Color = Color(0xFF666666)
    var colorBorderDisabled21: Color = Color(0xFF000000)
    var colorBorderPressed15: Color = Color(0xFF000000)
    var colorBorderHover18: Color = Color(0xFF000000)
    var colorTextBase43: Color = Color(0xFF000000)
    var colorTextHover19: Color = Color(0xFF000000)
    /**
     * Disabled text is the only non-black text default in this set.
     */
    var colorTextDisabled22: Color = Color(0xFF999999)
    var colorTextPressed19: Color = Color(0xFF000000)
    /**
     * Font size is in sp and height in dp; sizeFont and sizeHeight read and write these
     * properties.
     */
    var fontSize: TextUnit = 16.sp
    var height: Dp = 48.dp
    /**
     * Each override redirects to the numbered property with the matching role, so a new token
     * needs both a backing property and an override that points to it.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase48
        set(value) {colorBackgroundBase48 = value}
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled22
        set(value) {colorBackgroundDisabled22 = value}
    override var colorBackgroundEnd: Color
        get() = colorBackgroundEnd9
        set(value) {colorBackgroundEnd9 = value}
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover24
        set(value) {colorBackgroundHover24 = value}
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed24
        set(value) {colorBackgroundPressed24 = value}
    override var colorBackgroundStart: Color
        get() = colorBackgroundStart9
        set(value) {colorBackgroundStart9 = value}
    override var colorBorderBase: Color
        get() = colorBorderBase24
        set(value) {colorBorderBase24 = value}
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled21
        set(value) {colorBorderDisabled21 = value}
    override var colorBorderHover: Color
        get() = colorBorderHover18
        set(value) {colorBorderHover18 = value}
    override var colorBorderPressed: Color
        get() = colorBorderPressed15
        set(value) {colorBorderPressed15 = value}
    override var colorTextBase: Color
        get() = colorTextBase43
        set(value) {colorTextBase43 = value}
    override var colorTextDisabled: Color
        get() = colorTextDisabled22
        set(value) {colorTextDisabled22 = value}
    override var colorTextHover: Color
        get() = colorTextHover19
        set(value) {colorTextHover19 = value}
    override var colorTextPressed: Color
        get() = colorTextPressed19
        set(value) {colorTextPressed19 = value}
    /**
     * sizeFont and sizeHeight forward to fontSize and height, so either name can change the same
     * size.
     */
    override var sizeFont: TextUnit
        get() = fontSize
        set(value) {fontSize = value}
    override var sizeHeight: Dp
        get() = height
        set(value) {height = value}
}
