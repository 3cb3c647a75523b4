/*
 * Supplies the sell button's background, border and text colors for base, disabled, hover and
 * pressed states, each in a private mutable field read and replaced through an overriding
 * property. Setters accept any Color unchecked, and the fields are not Compose snapshot state. The
 * red background steps darker from base to hover to pressed. The border matches the background in
 * the base and pressed states but not in hover.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkHeroButtonSellTokens: IButtonSellTokensParent() {

    private var _colorBackgroundBase = Color(0xFFD90D17)
    override var colorBackgroundBase: Color
        get() = _colorBackgroundBase
        set(value) {
            _colorBackgroundBase = value
        }

    /**
     * Same translucent disabled fill as the buy button: Color(Int) with alpha 0x2E, which is
     * 46/255 or about 18%.
     */
    private var _colorBackgroundDisabled = Color(0x2E70818F)
    override var colorBackgroundDisabled: Color
        get() = _colorBackgroundDisabled
        set(value) {
            _colorBackgroundDisabled = value
        }

    private var _colorBackgroundHover = Color(0xFFC10B14)
    override var colorBackgroundHover: Color
        get() = _colorBackgroundHover
        set(value) {
            _colorBackgroundHover = value
        }

    private var _colorBackgroundPressed = Color(0xFFA90A11)
    override var colorBackgroundPressed: Color
        get() = _colorBackgroundPressed
        set(value) {
            _colorBackgroundPressed = value
        }

    private var _colorBorderBase = Color(0xFFD90D17)
    override var colorBorderBase: Color
        get() = _colorBorderBase
        set(value) {
            _colorBorderBase = value
        }

    private var _colorBorderDisabled = Color(0xFF000000)
    override var colorBorderDisabled: Color
        get() = _colorBorderDisabled
        set(value) {
            _colorBorderDisabled = value
        }

    /**
     * Matches colorBackgroundPressed, but they are separate fields, so setting one leaves the
     * other unchanged.
     */
    private var _colorBorderPressed = Color(0xFFA90A11)
    override var colorBorderPressed: Color
        get() = _colorBorderPressed
        set(value) {
            _colorBorderPressed = value
        }

    private var _colorBorderHover = Color(0xFF000000)
    override var colorBorderHover: Color
        get() = _colorBorderHover
        set(value) {
            _colorBorderHover = value
        }

    private var _colorTextBase = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = _colorTextBase
        set(value) {
            _colorTextBase = value
        }

    private var _colorTextDisabled = Color(0xFF5A6772)
    override var colorTextDisabled: Color
        get() = _colorTextDisabled
        set(value) {
            _colorTextDisabled = value
        }

    private var _colorTextPressed = Color(0xFFFFFFFF)
    override var colorTextPressed: Color
        get() = _colorTextPressed
        set(value) {
            _colorTextPressed = value
        }

    /**
     * Hover text defaults to opaque black, unlike the white of base and pressed text.
     */
    private var _colorTextHover = Color(0xFF000000)
    override var colorTextHover: Color
        get() = _colorTextHover
        set(value) {
            _colorTextHover = value
        }
}
