/*
 * Supplies the tokens for a button style shaped like the buy set: twelve color overrides covering
 * background, border and text across the base, disabled, hover and pressed states, with no start,
 * end or size entries. Each override passes its get and set to a public numbered var below, so
 * both names read and write one stored value. There is no other state and no required call order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkHeroButtonSellTokens : IButtonSellTokensParent() {
    /**
     * This forwards to colorBackgroundBase6 rather than holding its own field, so the override and
     * the numbered var can't drift apart.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase6
        set(value) {
            colorBackgroundBase6 = value
        }

    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled5
        set(value) {
            colorBackgroundDisabled5 = value
        }

    override var colorBackgroundHover: Color
        get() = colorBackgroundHover5
        set(value) {
            colorBackgroundHover5 = value
        }

    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed5
        set(value) {
            colorBackgroundPressed5 = value
        }

    override var colorBorderBase: Color
        get() = colorBorderBase5
        set(value) {
            colorBorderBase5 = value
        }

    override var colorBorderDisabled: Color
        get() = colorBorderDisabled5
        set(value) {
            colorBorderDisabled5 = value
        }

    override var colorBorderHover: Color
        get() = colorBorderHover5
        set(value) {
            colorBorderHover5 = value
        }

    override var colorBorderPressed: Color
        get() = colorBorderPressed5
        set(value) {
            colorBorderPressed5 = value
        }

    override var colorTextBase: Color
        get() = colorTextBase6
        set(value) {
            colorTextBase6 = value
        }

    override var colorTextDisabled: Color
        get() = colorTextDisabled5
        set(value) {
            colorTextDisabled5 = value
        }

    override var colorTextHover: Color
        get() = colorTextHover5
        set(value) {
            colorTextHover5 = value
        }

    override var colorTextPressed: Color
        get() = colorTextPressed5
        set(value) {
            colorTextPressed5 = value
        }

    /**
     * Read as 0xAARRGGBB: opaque reds, base 0xD90D17, hover 0xC10B14 and pressed 0xA90A11, like
     * the buy set's opaque backgrounds.
     */
    var colorBackgroundBase6: Color = Color(0xFFD90D17)
    var colorBackgroundHover5: Color = Color(0xFFC10B14)
    /**
     * The disabled background uses the same translucent gray, 0x2E808080, as the buy, primary and
     * secondary sets.
     */
    var colorBackgroundDisabled5: Color = Color(0x2E808080)
    var colorBackgroundPressed5: Color = Color(0xFFA90A11)

    /**
     * The base and pressed borders repeat the base and pressed background values, 0xFFD90D17 and
     * 0xFFA90A11, so in those two states the border color equals the fill color.
     */
    var colorBorderBase5: Color = Color(0xFFD90D17)
    var colorBorderDisabled5: Color = Color(0xFF000000)
    var colorBorderPressed5: Color = Color(0xFFA90A11)
    var colorBorderHover5: Color = Color(0xFF000000)

    var colorTextBase6: Color = Color(0xFFFFFFFF)
    var colorTextDisabled5: Color = Color(0xFF999999)
    var colorTextPressed5: Color = Color(0xFFFFFFFF)
    var colorTextHover5: Color = Color(0xFF000000)
}
