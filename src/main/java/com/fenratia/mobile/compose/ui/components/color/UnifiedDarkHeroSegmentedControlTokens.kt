/*
 * Supplies the segmented control's colour tokens. Every overridden property of
 * ISegmentedControlTokensParent reads from and writes to one private backing field, so a value
 * assigned through the public property is what later reads return. Defaults are set per instance:
 * each new object starts from the values below, and changes on one instance do not reach another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkHeroSegmentedControlTokens: ISegmentedControlTokensParent()  {
    /**
     * Compose Color takes a 0xAARRGGBB value, so an alpha byte of 00 makes the base background
     * fully transparent whatever the RGB bytes are.
     */
    private var colorBackgroundBase72: Color = Color(0x00000000)
    /**
     * The translucent backgrounds here carry alpha bytes 1A, 33 and 2E, that is 26, 51 and 46 out
     * of 255, or roughly 10, 20 and 18 percent opacity.
     */
    private var colorBackgroundSelected14: Color = Color(0x1A00B7FF)
    private var colorBackgroundHighlighted6: Color = Color(0x3370818F)
    private var colorBackgroundDisabled31: Color = Color(0x2E70818F)
    private var colorBorderBase34: Color = Color(0xFF9BA7B0)
    /**
     * Starts equal to colorBorderBase34 but is a separate field, so reassigning colorBorderBase
     * leaves colorBorderHighlighted unchanged.
     */
    private var colorBorderHighlighted6: Color = Color(0xFF9BA7B0)
    private var colorBorderDisabled30: Color = Color(0xFF2D3439)
    private var colorTextBase62: Color = Color(0xFFFFFFFF)
    private var colorTextSelected9: Color = Color(0xFFFFFFFF)
    private var colorTextHighlighted6: Color = Color(0xFF00B7FF)
    private var colorTextDisabled31: Color = Color(0xFF5A6772)
    private var colorTint11: Color = Color(0xFF000000)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase72
        set(value) {colorBackgroundBase72 = value}
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled31
        set(value) {colorBackgroundDisabled31 = value}
    override var colorBackgroundHighlighted: Color
        get() = colorBackgroundHighlighted6
        set(value) {colorBackgroundHighlighted6 = value}
    override var colorBackgroundSelected: Color
        get() = colorBackgroundSelected14
        set(value) {colorBackgroundSelected14 = value}
    override var colorBorderBase: Color
        get() = colorBorderBase34
        set(value) {colorBorderBase34 = value}
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled30
        set(value) {colorBorderDisabled30 = value}
    override var colorBorderHighlighted: Color
        get() = colorBorderHighlighted6
        set(value) {colorBorderHighlighted6 = value}
    override var colorTextBase: Color
        get() = colorTextBase62
        set(value) {colorTextBase62 = value}
    override var colorTextDisabled: Color
        get() = colorTextDisabled31
        set(value) {colorTextDisabled31 = value}
    override var colorTextHighlighted: Color
        get() = colorTextHighlighted6
        set(value) {colorTextHighlighted6 = value}
    override var colorTextSelected: Color
        get() = colorTextSelected9
        set(value) {colorTextSelected9 = value}
    override var colorTint: Color
        get() = colorTint11
        set(value) {colorTint11 = value}
}
