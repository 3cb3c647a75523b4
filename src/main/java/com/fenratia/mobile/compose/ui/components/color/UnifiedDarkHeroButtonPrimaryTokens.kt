/*
 * Supplies the primary button's state colors, a start/end color pair, a font size and a height.
 * Each value is held in a private mutable field behind an overriding property, and the setter
 * stores the value unchecked. The getters read the field at call time, so a caller sees a new
 * value on its next read after the set. These plain fields are not Compose snapshot state, and all
 * colors use the 0xAARRGGBB layout.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroButtonPrimaryTokens: IButtonPrimaryTokensParent() {

    private var _colorBackgroundBase = Color(0xFF2D862D)
    override var colorBackgroundBase: Color
        get() = _colorBackgroundBase
        set(value) {
            _colorBackgroundBase = value
        }

    /**
     * An Int-range literal, so Color(Int) applies with the same ARGB order: alpha 0x2E is 46/255,
     * about 18% opacity.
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

    /**
     * Start and end both default to the base color, so any blend from start to end gives that
     * single color until one of them is set to something else.
     */
    private var _colorBackgroundStart = Color(0xFF2D862D)
    override var colorBackgroundStart: Color
        get() = _colorBackgroundStart
        set(value) {
            _colorBackgroundStart = value
        }

    private var _colorBackgroundEnd = Color(0xFF2D862D)
    override var colorBackgroundEnd: Color
        get() = _colorBackgroundEnd
        set(value) {
            _colorBackgroundEnd = value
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

    private var _colorTextHover = Color(0xFF000000)
    override var colorTextHover: Color
        get() = _colorTextHover
        set(value) {
            _colorTextHover = value
        }

    /**
     * Sp units follow the user's font scale as well as screen density, so 16.sp grows with a
     * larger system text size.
     */
    private var _sizeFont = 16.sp
    override var sizeFont: TextUnit
        get() = _sizeFont
        set(value) {
            _sizeFont = value
        }

    /**
     * Dp is density-independent: 48.dp is 48 pixels at 160 dpi and 96 pixels at 320 dpi.
     */
    private var _sizeHeight = 48.dp
    override var sizeHeight: Dp
        get() = _sizeHeight
        set(value) {
            _sizeHeight = value
        }
}
