/*
 * Holds the dark normal empty state tokens. Each override of IEmptyStateTokensParent forwards get
 * and set to one suffixed public var, so one stored value answers to two names. The suffixes
 * differ from token to token, so pairs must be matched by name.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedDarkNormalEmptyStateTokens : IEmptyStateTokensParent() {
    // Colors
    var colorBackgroundBase83: Color = Color(0xFF000000)
    /**
     * Background and border start as opaque black, the title as opaque white, and the body text as
     * 0xFF8D9AA5, the same value as the input icon color.
     */
    var colorBorder8: Color = Color(0xFF000000)
    var colorTextTitle24: Color = Color(0xFFFFFFFF)
    var colorTextBody22: Color = Color(0xFF8D9AA5)

    // Sizes
    var sizeBorder20: Dp = 1.dp
    var sizeBorderRadius20: Dp = 6.dp
    var sizeSpacingComponentSearchVertical3: Dp = 8.dp
    var sizeSpacingComponentSearchHorizontal3: Dp = 16.dp

    override var colorBackgroundBase: Color
        get() = colorBackgroundBase83
        set(value) { colorBackgroundBase83 = value }
    override var colorBorder: Color
        get() = colorBorder8
        set(value) { colorBorder8 = value }
    override var colorTextTitle: Color
        get() = colorTextTitle24
        set(value) { colorTextTitle24 = value }
    override var colorTextBody: Color
        get() = colorTextBody22
        set(value) { colorTextBody22 = value }
    override var sizeBorder: Dp
        get() = sizeBorder20
        set(value) { sizeBorder20 = value }
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius20
        set(value) { sizeBorderRadius20 = value }
    /**
     * Horizontal is declared before vertical here, the reverse of the var order. This has no
     * effect, because each getter names its own var.
     */
    override var sizeSpacingComponentSearchHorizontal: Dp
        get() = sizeSpacingComponentSearchHorizontal3
        set(value) { sizeSpacingComponentSearchHorizontal3 = value }
    override var sizeSpacingComponentSearchVertical: Dp
        get() = sizeSpacingComponentSearchVertical3
        set(value) { sizeSpacingComponentSearchVertical3 = value }
}
