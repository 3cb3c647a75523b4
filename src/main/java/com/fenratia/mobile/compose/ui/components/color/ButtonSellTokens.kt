/*
 * Holds the default background, border and text colors for one button style, with no gradient or
 * size tokens. Each color is a plain mutable property. Every override from the parent type
 * forwards get and set to exactly one of them, so both names always agree. Values are per instance
 * and nothing constrains what a caller assigns.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class ButtonSellTokens : IButtonSellTokensParent() {
    /**
     * Base, hover and pressed fills are opaque, since their alpha byte is 0xFF.
     */
    var colorBackgroundBase49: Color = Color(0xFFC10B14)
    var colorBackgroundHover25: Color = Color(0xFFA90A11)
    /**
     * The disabled fill reuses the low-alpha grey of the other background-bearing sets.
     */
    var colorBackgroundDisabled23: Color = Color(0x14808080)
    var colorBackgroundPressed25: Color = Color(0xFF91080F)
    /**
     * The base border defaults to the base fill color, and the pressed border to the pressed fill
     * color. Changing a fill does not change its border, because each is stored separately.
     */
    var colorBorderBase25: Color = Color(0xFFC10B14)
    var colorBorderDisabled22: Color = Color(0xFF000000)
    var colorBorderPressed16: Color = Color(0xFF91080F)
    var colorBorderHover19: Color = Color(0xFF000000)
    var colorTextBase44: Color = Color(0xFFFFFFFF)
    var colorTextDisabled23: Color = Color(0xFF666666)
    var colorTextPressed20: Color = Color(0xFFFFFFFF)
    var colorTextHover20: Color = Color(0xFF000000)
    /**
     * Overrides below only redirect to the numbered properties above; the stored values are
     * declared in a different order from the overrides, so match them by name rather than by
     * position.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase49
        set(value) {colorBackgroundBase49 = value}
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled23
        set(value) {colorBackgroundDisabled23 = value}
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover25
        set(value) {colorBackgroundHover25 = value}
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed25
        set(value) {colorBackgroundPressed25 = value}
    override var colorBorderBase: Color
        get() = colorBorderBase25
        set(value) {colorBorderBase25 = value}
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled22
        set(value) {colorBorderDisabled22 = value}
    override var colorBorderHover: Color
        get() = colorBorderHover19
        set(value) {colorBorderHover19 = value}
    override var colorBorderPressed: Color
        get() = colorBorderPressed16
        set(value) {colorBorderPressed16 = value}
    override var colorTextBase: Color
        get() = colorTextBase44
        set(value) {colorTextBase44 = value}
    override var colorTextDisabled: Color
        get() = colorTextDisabled23
        set(value) {colorTextDisabled23 = value}
    override var colorTextHover: Color
        get() = colorTextHover20
        set(value) {colorTextHover20 = value}
    override var colorTextPressed: Color
        get() = colorTextPressed20
        set(value) {colorTextPressed20 = value}
}
