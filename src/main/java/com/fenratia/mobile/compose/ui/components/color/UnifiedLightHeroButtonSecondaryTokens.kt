/*
 * Supplies default state colors and sizes for a secondary button, with the same tokens as the
 * primary class. Each overridden property forwards to a public Value field, and those fields are
 * the only storage. The background colors are translucent variants of one RGB value that differ
 * only in alpha, while the border and text colors are all opaque.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightHeroButtonSecondaryTokens: IButtonSecondaryTokensParent() {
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
     * In 0xAARRGGBB form the four state backgrounds share RGB 70818F and differ only in alpha.
     * Base is 0x3D (61/255, about 24%), hover 0x1F (31, about 12%), pressed 0x33 (51, 20%) and
     * disabled 0x2E (46, about 18%).
     */
    var colorBackgroundBaseValue: Color = Color(0x3D70818F)
    var colorBackgroundHoverValue: Color = Color(0x1F70818F)
    var colorBackgroundPressedValue: Color = Color(0x3370818F)
    var colorBackgroundDisabledValue: Color = Color(0x2E70818F)
    /**
     * Start and end copy the base value, alpha included. They are independent fields and do not
     * follow later changes to base.
     */
    var colorBackgroundStartValue: Color = Color(0x3D70818F)
    var colorBackgroundEndValue: Color = Color(0x3D70818F)
    var colorBorderBaseValue: Color = Color(0xFF9BA7B0)
    var colorBorderDisabledValue: Color = Color(0xFF000000)
    /**
     * Pressed border and pressed text start at different values. Base text equals hover text, so
     * hovering changes no text color by default.
     */
    var colorBorderPressedValue: Color = Color(0xFFFFFFFF)
    var colorBorderHoverValue: Color = Color(0xFF000000)
    var colorTextBaseValue: Color = Color(0xFFFFFFFF)
    var colorTextHoverValue: Color = Color(0xFFFFFFFF)
    var colorTextDisabledValue: Color = Color(0xFF5A6772)
    var colorTextPressedValue: Color = Color(0xFF000000)
    /**
     * The font size and height defaults match those of the primary and tertiary token classes.
     */
    var sizeFontValue: TextUnit = 16.sp
    var sizeHeightValue: Dp = 48.dp
}
