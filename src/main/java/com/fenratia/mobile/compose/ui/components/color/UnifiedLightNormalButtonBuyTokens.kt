/*
 * Supplies the colors for a buy button, overriding IButtonBuyTokensParent properties for
 * background, border and text in base, disabled, hover and pressed states. Every property reads
 * and writes its own private field, so a setter changes that one value for this instance and
 * nothing else, and a new instance starts from these defaults. Compose Color(Long) reads each
 * literal as 0xAARRGGBB.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightNormalButtonBuyTokens() : IButtonBuyTokensParent() {
    private var colorBackgroundBase111: Color = Color(0xFF2D862D)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase111
        set(value) {
            colorBackgroundBase111 = value
        }

    /**
     * Alpha 0x14 is 20 of 255, about 8 percent opacity, so the surface below shows through the
     * disabled background; every other value in this class has alpha 0xFF and is opaque.
     */
    private var colorBackgroundDisabled44: Color = Color(0x1470818F)
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled44
        set(value) {
            colorBackgroundDisabled44 = value
        }

    /**
     * Hover 0x267326 and pressed 0x206020 step every channel of base 0x2D862D down; for example,
     * red goes from 0x2D to 0x26 to 0x20.
     */
    private var colorBackgroundHover49: Color = Color(0xFF267326)
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover49
        set(value) {
            colorBackgroundHover49 = value
        }
    private var colorBackgroundPressed49: Color = Color(0xFF206020)
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed49
        set(value) {
            colorBackgroundPressed49 = value
        }
    private var colorBorderBase52: Color = Color(0xFF000000)
    override var colorBorderBase: Color
        get() = colorBorderBase52
        set(value) {
            colorBorderBase52 = value
        }
    private var colorBorderDisabled43: Color = Color(0xFFD2D2D2)
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled43
        set(value) {
            colorBorderDisabled43 = value
        }
    private var colorBorderHover39: Color = Color(0xFF000000)
    override var colorBorderHover: Color
        get() = colorBorderHover39
        set(value) {
            colorBorderHover39 = value
        }
    private var colorBorderPressed29: Color = Color(0xFF000000)
    override var colorBorderPressed: Color
        get() = colorBorderPressed29
        set(value) {
            colorBorderPressed29 = value
        }
    private var colorTextBase92: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = colorTextBase92
        set(value) {
            colorTextBase92 = value
        }
    private var colorTextDisabled44: Color = Color(0xFF8D9AA5)
    override var colorTextDisabled: Color
        get() = colorTextDisabled44
        set(value) {
            colorTextDisabled44 = value
        }
    private var colorTextHover37: Color = Color(0xFF000000)
    override var colorTextHover: Color
        get() = colorTextHover37
        set(value) {
            colorTextHover37 = value
        }
    private var colorTextPressed37: Color = Color(0xFFFFFFFF)
    override var colorTextPressed: Color
        get() = colorTextPressed37
        set(value) {
            colorTextPressed37 = value
        }

}
