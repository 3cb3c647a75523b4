/*
 * Supplies the buy button's background, border and text colors across base, disabled, hover and
 * pressed states. Each value sits in a private mutable field behind an overriding property, and
 * the setter stores any Color without checks. These plain fields are not Compose snapshot state,
 * so a change does not recompose anything on its own. Each instance owns its values, so edits on
 * one object do not reach another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkHeroButtonBuyTokens: IButtonBuyTokensParent() {

    private var _colorBackgroundBase = Color(0xFF2D862D)
    override var colorBackgroundBase: Color
        get() = _colorBackgroundBase
        set(value) {
            _colorBackgroundBase = value
        }

    /**
     * 0x2E70818F fits in Int, so Color(Int) is used; it reads the same ARGB layout, giving alpha
     * 0x2E = 46/255, about 18% opaque over whatever lies beneath.
     */
    private var _colorBackgroundDisabled = Color(0x2E70818F)
    override var colorBackgroundDisabled: Color
        get() = _colorBackgroundDisabled
        set(value) {
            _colorBackgroundDisabled = value
        }

    private var _colorBackgroundHover = Color(0xFF39AC39)
    override var colorBackgroundHover: Color
        get() = _colorBackgroundHover
        set(value) {
            _colorBackgroundHover = value
        }

    private var _colorBackgroundPressed = Color(0xFF206020)
    override var colorBackgroundPressed: Color
        get() = _colorBackgroundPressed
        set(value) {
            _colorBackgroundPressed = value
        }

    private var _colorBorderBase = Color(0xFF000000)
    override var colorBorderBase: Color
        get() = _colorBorderBase
        set(value) {
            _colorBorderBase = value
        }

    private var _colorBorderDisabled = Color(0xFFD2D2D2)
    override var colorBorderDisabled: Color
        get() = _colorBorderDisabled
        set(value) {
            _colorBorderDisabled = value
        }

    private var _colorBorderPressed = Color(0xFF000000)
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
     * Hover text defaults to opaque black, while base and pressed text default to white.
     */
    private var _colorTextHover = Color(0xFF000000)
    override var colorTextHover: Color
        get() = _colorTextHover
        set(value) {
            _colorTextHover = value
        }
}
