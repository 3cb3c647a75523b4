/*
 * Provides default colors and sizes for a primary button: background, border and text colors per
 * state, start and end background colors, a font size and a height. Every overridden property
 * delegates to a public Value field below, which is the single store for that token. Writing
 * through the parent type or through the field therefore has the same effect. Sizes use Compose
 * units: sp for the font and dp for the height.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightHeroButtonPrimaryTokens : IButtonPrimaryTokensParent() {
    override var colorBackgroundBase: Color
        get() = colorBackgroundBaseValue
        set(value) { colorBackgroundBaseValue = value }
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabledValue
        set(value) { colorBackgroundDisabledValue = value }
    override var colorBackgroundEnd: Color
        get() = colorBackgroundEndValue
        set(value) { colorBackgroundEndValue = value }
    override var colorBackgroundHover: Color
        get() = colorBackgroundHoverValue
        set(value) { colorBackgroundHoverValue = value }
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressedValue
        set(value) { colorBackgroundPressedValue = value }
    override var colorBackgroundStart: Color
        get() = colorBackgroundStartValue
        set(value) { colorBackgroundStartValue = value }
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
    override var sizeFont: TextUnit
        get() = sizeFontValue
        set(value) { sizeFontValue = value }
    override var sizeHeight: Dp
        get() = sizeHeightValue
        set(value) { sizeHeightValue = value }

    /**
     * The base, hover, pressed and disabled defaults for background, border and text match the buy
     * tokens value for value. They are still separate fields in a separate class, so editing one
     * set leaves the other untouched.
     */
    var colorBackgroundBaseValue: Color = Color(0xFF2D862D)
    var colorBackgroundHoverValue: Color = Color(0xFF39AC39)
    var colorBackgroundPressedValue: Color = Color(0xFF206020)
    /**
     * This is the only non-opaque default in the class. Its 0x2E alpha byte in the 0xAARRGGBB
     * layout gives about 18% opacity.
     */
    var colorBackgroundDisabledValue: Color = Color(0x2E70818F)
    /**
     * Start and end begin equal to the base background, so all three read the same until one of
     * them is reassigned. Changing base alone does not move start or end.
     */
    var colorBackgroundStartValue: Color = Color(0xFF2D862D)
    var colorBackgroundEndValue: Color = Color(0xFF2D862D)
    var colorBorderBaseValue: Color = Color(0xFF000000)
    var colorBorderDisabledValue: Color = Color(0xFFD2D2D2)
    var colorBorderPressedValue: Color = Color(0xFF000000)
    var colorBorderHoverValue: Color = Color(0xFF000000)
    var colorTextBaseValue: Color = Color(0xFFFFFFFF)
    var colorTextDisabledValue: Color = Color(0xFF5A6772)
    var colorTextPressedValue: Color = Color(0xFFFFFFFF)
    var colorTextHoverValue: Color = Color(0xFF000000)
    /**
     * An sp value follows the system font scale and a dp value does not, so the font and height
     * defaults scale differently from each other.
     */
    var sizeFontValue: TextUnit = 16.sp
    var sizeHeightValue: Dp = 48.dp
}
