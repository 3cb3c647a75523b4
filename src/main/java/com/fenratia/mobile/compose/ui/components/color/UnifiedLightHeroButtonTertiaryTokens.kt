/*
 * Defines default text colors and sizes for a tertiary button. It has no background or border
 * tokens, so only the text color varies by state. Each override reads and writes the matching
 * public Value field below.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightHeroButtonTertiaryTokens : IButtonTertiaryTokensParent() {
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
     * Base and pressed text are distinct opaque values. The base value matches the active icon and
     * text color of the bottom navigation tokens.
     */
    var colorTextBaseValue: Color = Color(0xFF00B7FF)
    var colorTextDisabledValue: Color = Color(0xFF5A6772)
    var colorTextPressedValue: Color = Color(0xFF0092CC)
    var colorTextHoverValue: Color = Color(0xFF000000)
    var sizeFontValue: TextUnit = 16.sp
    var sizeHeightValue: Dp = 48.dp
}
