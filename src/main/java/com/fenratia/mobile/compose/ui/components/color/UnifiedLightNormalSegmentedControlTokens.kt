/*
 * Supplies fixed colors for a segmented control's background, border and text in each state, plus
 * a tint, by overriding the properties of ISegmentedControlTokensParent.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightNormalSegmentedControlTokens : ISegmentedControlTokensParent() {
    /**
     * Each literal is a 32-bit ARGB value with alpha in the top byte; the properties are var, so a
     * holder of this object can replace any color after construction.
     */
    override var colorBackgroundBase = Color(0x00000000)
    override var colorBackgroundSelected = Color(0x1400b7ff)
    override var colorBackgroundHighlighted = Color(0x2970818f)
    override var colorBackgroundDisabled = Color(0x1470818f)
    override var colorBorderBase = Color(0xff4f5a64)
    override var colorBorderHighlighted = Color(0xff4f5a64)
    override var colorBorderDisabled = Color(0xffc6cdd2)
    override var colorTextBase = Color(0xff000000)
    override var colorTextSelected = Color(0xff000000)
    override var colorTextHighlighted = Color(0xff006e99)
    override var colorTextDisabled = Color(0xff8d9aa5)
    override var colorTint = Color(0xff000000)
}
