/*
 * Sets fixed ARGB colors for a segmented control's background, border and text in base, selected,
 * highlighted and disabled states, plus a tint, by overriding ISegmentedControlTokensParent
 * members.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalSegmentedControlTokens: ISegmentedControlTokensParent() {
    /**
     * Alpha 0x00 makes the base background fully transparent, while selected and disabled use
     * alpha 0x14 (20/255, about 8%) and highlighted uses 0x29 (about 16%).
     */
    override var colorBackgroundBase: Color = Color(0x00000000)
    override var colorBackgroundSelected: Color = Color(0x1400B7FF)
    override var colorBackgroundHighlighted: Color = Color(0x29808080)
    override var colorBackgroundDisabled: Color = Color(0x14808080)
    override var colorBorderBase: Color = Color(0xFF666666)
    override var colorBorderHighlighted: Color = Color(0xFF666666)
    override var colorBorderDisabled: Color = Color(0xFFCCCCCC)
    override var colorTextBase: Color = Color(0xFF000000)
    override var colorTextSelected: Color = Color(0xFF000000)
    override var colorTextHighlighted: Color = Color(0xFF006E99)
    override var colorTextDisabled: Color = Color(0xFF999999)
    override var colorTint: Color = Color(0xFF006E99)
}
