/*
 * Holds the segmented control's state colors for this light hero theme. Background, border and
 * text each have base, highlighted and disabled entries, and there are also selected background
 * and text colors and a tint. Every override forwards to one private field that carries its
 * default.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroSegmentedControlTokens : ISegmentedControlTokensParent() {
    /**
     * Color(0) uses the Int constructor, so every ARGB channel is zero and the base background is
     * fully transparent.
     */
    private var colorBackgroundBase41: Color = Color(0)
    /**
     * The selected background is the theme blue at alpha 0x1A, which is 26 of 255 or about 10%
     * opacity. The highlighted gray is 0x33, 51 of 255 or 20%, and the disabled gray is 0x2E, 46
     * of 255 or about 18%.
     */
    private var colorBackgroundSelected9: Color = Color(0x1A00B7FF)
    private var colorBackgroundHighlighted4: Color = Color(0x33808080)
    private var colorBackgroundDisabled19: Color = Color(0x2E808080)
    /**
     * The base and highlighted borders hold the same gray, so highlighting changes no border color
     * until one of them is set.
     */
    private var colorBorderBase21: Color = Color(0xFF999999)
    private var colorBorderHighlighted4: Color = Color(0xFF999999)
    private var colorBorderDisabled19: Color = Color(0xFF333333)
    /**
     * Base and selected text are both opaque white, while highlighted text takes the same blue as
     * the tint.
     */
    private var colorTextBase37: Color = Color(0xFFFFFFFF)
    private var colorTextSelected6: Color = Color(0xFFFFFFFF)
    private var colorTextHighlighted4: Color = Color(0xFF00B7FF)
    private var colorTextDisabled19: Color = Color(0xFF666666)
    private var colorTint7: Color = Color(0xFF00B7FF)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase41
        set(value) {
            colorBackgroundBase41 = value
        }
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled19
        set(value) {
            colorBackgroundDisabled19 = value
        }
    override var colorBackgroundHighlighted: Color
        get() = colorBackgroundHighlighted4
        set(value) {
            colorBackgroundHighlighted4 = value
        }
    override var colorBackgroundSelected: Color
        get() = colorBackgroundSelected9
        set(value) {
            colorBackgroundSelected9 = value
        }
    override var colorBorderBase: Color
        get() = colorBorderBase21
        set(value) {
            colorBorderBase21 = value
        }
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled19
        set(value) {
            colorBorderDisabled19 = value
        }
    override var colorBorderHighlighted: Color
        get() = colorBorderHighlighted4
        set(value) {
            colorBorderHighlighted4 = value
        }
    override var colorTextBase: Color
        get() = colorTextBase37
        set(value) {
            colorTextBase37 = value
        }
    override var colorTextDisabled: Color
        get() = colorTextDisabled19
        set(value) {
            colorTextDisabled19 = value
        }
    override var colorTextHighlighted: Color
        get() = colorTextHighlighted4
        set(value) {
            colorTextHighlighted4 = value
        }
    override var colorTextSelected: Color
        get() = colorTextSelected6
        set(value) {
            colorTextSelected6 = value
        }
    override var colorTint: Color
        get() = colorTint7
        set(value) {
            colorTint7 = value
        }
}
