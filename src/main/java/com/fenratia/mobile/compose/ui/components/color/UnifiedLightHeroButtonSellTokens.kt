/*
 * Holds default background, border and text colors for a sell button in base, hover, pressed and
 * disabled states. It has the same structure as the buy token class: each override forwards get
 * and set to a public Value field, so that field is what every read sees. Unlike the primary and
 * secondary classes, it has no size tokens.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightHeroButtonSellTokens: IButtonSellTokensParent() {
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

    /**
     * Base background and base border start equal, and so do pressed background and pressed
     * border. Hover border differs from hover background. Reassigning a background does not carry
     * over to its border.
     */
    var colorBackgroundBaseValue: Color = Color(0xFFC10B14)
    var colorBackgroundHoverValue: Color = Color(0xFFA90A11)
    var colorBackgroundPressedValue: Color = Color(0xFF91080F)
    /**
     * The 0x2E alpha byte makes only the disabled background translucent, at about 18%. The value
     * equals the disabled background in the buy, primary and secondary tokens.
     */
    var colorBackgroundDisabledValue: Color = Color(0x2E70818F)
    var colorBorderBaseValue: Color = Color(0xFFC10B14)
    var colorBorderDisabledValue: Color = Color(0xFF000000)
    var colorBorderPressedValue: Color = Color(0xFF91080F)
    var colorBorderHoverValue: Color = Color(0xFF000000)
    var colorTextBaseValue: Color = Color(0xFFFFFFFF)
    var colorTextDisabledValue: Color = Color(0xFF5A6772)
    var colorTextPressedValue: Color = Color(0xFFFFFFFF)
    /**
     * Hover text starts at a different value from base and pressed text, which match each other.
     */
    var colorTextHoverValue: Color = Color(0xFF000000)
}
