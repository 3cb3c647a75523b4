/*
 * Sets segmented control colors for the base, selected, highlighted and disabled states by
 * overriding the properties of ISegmentedControlTokensParent with constant ARGB values.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkHeroSegmentedControlTokens : ISegmentedControlTokensParent() {
    /**
     * Alpha 0x00 makes the base background fully transparent, while the selected state uses alpha
     * 0x1A (about 10%) and the highlighted state uses 0x1F (about 12%).
     */
    override var colorBackgroundBase = Color(0x00000000)
    override var colorBackgroundSelected = Color(0x1A00B7FF)
    override var colorBackgroundHighlighted = Color(0x1F808080)
    override var colorBackgroundDisabled = Color(0x2E808080)
    override var colorBorderBase = Color(0xFF999999)
    override var colorBorderHighlighted = Color(0xFF999999)
    override var colorBorderDisabled = Color(0xFF333333)
    override var colorTextBase = Color(0xFFFFFFFF)
    override var colorTextSelected = Color(0xFFFFFFFF)
    override var colorTextHighlighted = Color(0xFF00B7FF)
    override var colorTextDisabled = Color(0xFF666666)
    override var colorTint = Color(0xFF00B7FF)
}
