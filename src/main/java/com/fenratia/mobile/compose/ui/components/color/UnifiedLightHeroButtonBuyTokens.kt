/*
 * Supplies default background, border and text colors for a buy button in base, hover, pressed and
 * disabled states. Each overridden property forwards get and set to a public Value field declared
 * below, which is the only storage for that token, so both paths stay in step. The fields are
 * plain mutable vars: nothing validates a new value or reports that it changed.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightHeroButtonBuyTokens: IButtonBuyTokensParent() {
    override var colorBackgroundBase: Color
        get() = colorBackgroundBaseValue
        set(value) { colorBackgroundBaseValue = value }
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabledValue
        set(value) { colorBackgroundDisabledValue = value }
    override var colorBackgroundHover: Color
        get() = colorBackgroundHoverValue
        set(value) { colorBackgroundHoverValue = value }
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressedValue
        set(value) { colorBackgroundPressedValue = value }
    override var colorBorderBase: Color
        get() = colorBorderBaseValue
        set(value) { colorBorderBaseValue = value }
    override var colorBorderDisabled: Color
        get() = colorBorderDisabledValue
        set(value) { colorBorderDisabledValue = value }
    override var colorBorderHover: Color
        get() = colorBorderHoverValue
        set(value) { colorBorderHoverValue = value }
    override var colorBorderPressed: Color
        get() = colorBorderPressedValue
        set(value) { colorBorderPressedValue = value }
    override var colorTextBase: Color
        get() = colorTextBaseValue
        set(value) { colorTextBaseValue = value }
    override var colorTextDisabled: Color
        get() = colorTextDisabledValue
        set(value) { colorTextDisabledValue = value }
    override var colorTextHover: Color
        get() = colorTextHoverValue
        set(value) { colorTextHoverValue = value }
    override var colorTextPressed: Color
        get() = colorTextPressedValue
        set(value) { colorTextPressedValue = value }

    var colorBackgroundBaseValue: Color = Color(0xFF2D862D)
    var colorBackgroundHoverValue: Color = Color(0xFF39AC39)
    var colorBackgroundPressedValue: Color = Color(0xFF206020)
    /**
     * Compose reads these longs as 0xAARRGGBB. Every default in this class is opaque except this
     * one, whose alpha byte 0x2E (46 of 255, about 18%) lets what is behind it show through.
     */
    var colorBackgroundDisabledValue: Color = Color(0x2E70818F)
    /**
     * Base, pressed and hover borders all start at the same value, and only the disabled border
     * differs. Unless these fields are reassigned, the border changes only when the button enters
     * or leaves the disabled state.
     */
    var colorBorderBaseValue: Color = Color(0xFF000000)
    var colorBorderDisabledValue: Color = Color(0xFFD2D2D2)
    var colorBorderPressedValue: Color = Color(0xFF000000)
    var colorBorderHoverValue: Color = Color(0xFF000000)
    var colorTextBaseValue: Color = Color(0xFFFFFFFF)
    var colorTextDisabledValue: Color = Color(0xFF5A6772)
    var colorTextPressedValue: Color = Color(0xFFFFFFFF)
    /**
     * Hover text starts at a different value from base and pressed text, which match each other.
     * By default the text color therefore changes on hover but not on press.
     */
    var colorTextHoverValue: Color = Color(0xFF000000)
}
