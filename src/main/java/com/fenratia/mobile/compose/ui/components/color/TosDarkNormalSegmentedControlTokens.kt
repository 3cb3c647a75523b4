/*
 * Supplies the color defaults for the segmented-control token contract declared by
 * ISegmentedControlTokensParent. It has background, border and text colors for base, selected,
 * highlighted and disabled states, plus one tint. Every override simply reads or replaces its own
 * private field, so nothing here derives one color from another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalSegmentedControlTokens : ISegmentedControlTokensParent() {
    /**
     * Alpha 0x00 makes the base background fully transparent, so its RGB bits have no visible
     * effect.
     */
    private var colorBackgroundBase26: Color = Color(0x00000000)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase26
        set(newValue) {
            colorBackgroundBase26 = newValue
        }
    /**
     * Alpha 0x1A is 26 of 255, about 10%. The selected background is therefore a faint wash of
     * 0x00B7FF, while the highlighted (0x1F, about 12%) and disabled (0x2E, about 18%) backgrounds
     * are faint grays.
     */
    private var colorBackgroundSelected6: Color = Color(0x1A00B7FF)
    override var colorBackgroundSelected: Color
        get() = colorBackgroundSelected6
        set(newValue) {
            colorBackgroundSelected6 = newValue
        }
    private var colorBackgroundHighlighted3: Color = Color(0x1F808080)
    override var colorBackgroundHighlighted: Color
        get() = colorBackgroundHighlighted3
        set(newValue) {
            colorBackgroundHighlighted3 = newValue
        }
    private var colorBackgroundDisabled13: Color = Color(0x2E808080)
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled13
        set(newValue) {
            colorBackgroundDisabled13 = newValue
        }
    /**
     * Base and highlighted borders both start as 0x999999. Only the disabled border, 0x333333,
     * starts at a different value.
     */
    private var colorBorderBase14: Color = Color(0xFF999999)
    override var colorBorderBase: Color
        get() = colorBorderBase14
        set(newValue) {
            colorBorderBase14 = newValue
        }
    private var colorBorderHighlighted3: Color = Color(0xFF999999)
    override var colorBorderHighlighted: Color
        get() = colorBorderHighlighted3
        set(newValue) {
            colorBorderHighlighted3 = newValue
        }
    private var colorBorderDisabled13: Color = Color(0xFF333333)
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled13
        set(newValue) {
            colorBorderDisabled13 = newValue
        }
    /**
     * Base and selected text both start white. Highlighted text starts at 0x009DDB and disabled
     * text at 0x666666.
     */
    private var colorTextBase24: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = colorTextBase24
        set(newValue) {
            colorTextBase24 = newValue
        }
    private var colorTextSelected4: Color = Color(0xFFFFFFFF)
    override var colorTextSelected: Color
        get() = colorTextSelected4
        set(newValue) {
            colorTextSelected4 = newValue
        }
    private var colorTextHighlighted3: Color = Color(0xFF009DDB)
    override var colorTextHighlighted: Color
        get() = colorTextHighlighted3
        set(newValue) {
            colorTextHighlighted3 = newValue
        }
    private var colorTextDisabled13: Color = Color(0xFF666666)
    override var colorTextDisabled: Color
        get() = colorTextDisabled13
        set(newValue) {
            colorTextDisabled13 = newValue
        }
    /**
     * The tint starts at the same 0x009DDB as the highlighted text, but each keeps its own field.
     */
    private var colorTint5: Color = Color(0xFF009DDB)
    override var colorTint: Color
        get() = colorTint5
        set(newValue) {
            colorTint5 = newValue
        }
}
