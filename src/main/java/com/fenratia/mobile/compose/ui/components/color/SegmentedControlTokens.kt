/*
 * Holds the default colors for a segmented control as properties that override
 * ISegmentedControlTokensParent. Each public property is a getter and setter over its own private
 * backing field. A read returns the default until something assigns that property, and after that
 * it returns the last value written. The setter does no checking. Reads go to plain fields rather
 * than Compose State, so the snapshot system does not track writes.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class SegmentedControlTokens : ISegmentedControlTokensParent() {

    /**
     * The top byte of the packed ARGB value is alpha, and 0x00 is 0/255. That gives the fully
     * transparent 0% in the trailing note, so this background draws nothing over what lies behind
     * it.
     */
    private var colorBackgroundBase88: Color = Color(0x00000000) // 0%

    override var colorBackgroundBase: Color
        get() = colorBackgroundBase88
        set(value) {
            colorBackgroundBase88 = value
        }

    /**
     * Alpha 0x1A is 26, and 26/255 is about 0.102, which is the 10% noted. The low three bytes
     * carry the RGB.
     */
    private var colorBackgroundSelected17: Color = Color(0x1A00B7FF) // 10%

    override var colorBackgroundSelected: Color
        get() = colorBackgroundSelected17
        set(value) {
            colorBackgroundSelected17 = value
        }

    /**
     * Highlighted (0x1F = 31, 31/255 ≈ 12%) and disabled (0x2E = 46, 46/255 ≈ 18%) share the same
     * RGB bytes and differ only in alpha.
     */
    private var colorBackgroundHighlighted7: Color = Color(0x1F70818F) // 12%

    override var colorBackgroundHighlighted: Color
        get() = colorBackgroundHighlighted7
        set(value) {
            colorBackgroundHighlighted7 = value
        }

    private var colorBackgroundDisabled37: Color = Color(0x2E70818F) // 18%

    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled37
        set(value) {
            colorBackgroundDisabled37 = value
        }

    private var colorBorderBase42: Color = Color(0xFF9BA7B0) // 100%

    override var colorBorderBase: Color
        get() = colorBorderBase42
        set(value) {
            colorBorderBase42 = value
        }

    /**
     * This starts equal to colorBorderBase but has its own field, so assigning one of the two
     * border colors leaves the other unchanged.
     */
    private var colorBorderHighlighted7: Color = Color(0xFF9BA7B0) // 100%

    override var colorBorderHighlighted: Color
        get() = colorBorderHighlighted7
        set(value) {
            colorBorderHighlighted7 = value
        }

    private var colorBorderDisabled36: Color = Color(0xFF2D3439) // 100%

    override var colorBorderDisabled: Color
        get() = colorBorderDisabled36
        set(value) {
            colorBorderDisabled36 = value
        }

    private var colorTextBase75: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextBase: Color
        get() = colorTextBase75
        set(value) {
            colorTextBase75 = value
        }

    private var colorTextSelected11: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextSelected: Color
        get() = colorTextSelected11
        set(value) {
            colorTextSelected11 = value
        }

    private var colorTextHighlighted7: Color = Color(0xFF009DDB) // 100%

    override var colorTextHighlighted: Color
        get() = colorTextHighlighted7
        set(value) {
            colorTextHighlighted7 = value
        }

    private var colorTextDisabled37: Color = Color(0xFF5A6772) // 100%

    override var colorTextDisabled: Color
        get() = colorTextDisabled37
        set(value) {
            colorTextDisabled37 = value
        }

    private var colorTint13: Color = Color(0xFF000000) // 100%

    override var colorTint: Color
        get() = colorTint13
        set(value) {
            colorTint13 = value
        }
}
