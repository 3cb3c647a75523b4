/*
 * Supplies the secondary button's per-state background, border and text colors, a start/end color
 * pair, a font size and a height. Each value lives in a private mutable field that its overriding
 * property reads and replaces without checks. Every background default here shares the RGB value
 * 70818F and differs only in alpha, so the state changes come from opacity alone.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroButtonSecondaryTokens: IButtonSecondaryTokensParent() {

    /**
     * Alpha 0x3D is 61/255, about 24%. These literals fit in Int, so the Color(Int) overload reads
     * them as ARGB.
     */
    private var _colorBackgroundBase = Color(0x3D70818F)
    override var colorBackgroundBase: Color
        get() = _colorBackgroundBase
        set(value) {
            _colorBackgroundBase = value
        }

    private var _colorBackgroundDisabled = Color(0x2E70818F)
    override var colorBackgroundDisabled: Color
        get() = _colorBackgroundDisabled
        set(value) {
            _colorBackgroundDisabled = value
        }

    /**
     * Hover is lighter than base: alpha 0x1F is 31/255, about 12%, against about 24% at rest and
     * 0x33 = 51/255, 20%, when pressed.
     */
    private var _colorBackgroundHover = Color(0x1F70818F)
    override var colorBackgroundHover: Color
        get() = _colorBackgroundHover
        set(value) {
            _colorBackgroundHover = value
        }

    private var _colorBackgroundPressed = Color(0x3370818F)
    override var colorBackgroundPressed: Color
        get() = _colorBackgroundPressed
        set(value) {
            _colorBackgroundPressed = value
        }

    /**
     * Start and end equal the base value, so a blend between them is uniform at about 24% alpha.
     */
    private var _colorBackgroundStart = Color(0x3D70818F)
    override var colorBackgroundStart: Color
        get() = _colorBackgroundStart
        set(value) {
            _colorBackgroundStart = value
        }

    private var _colorBackgroundEnd = Color(0x3D70818F)
    override var colorBackgroundEnd: Color
        get() = _colorBackgroundEnd
        set(value) {
            _colorBackgroundEnd = value
        }

    private var _colorBorderBase = Color(0xFF9BA7B0)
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
     * Pressed border defaults to opaque white, while pressed text switches from the white base to
     * opaque black.
     */
    private var _colorBorderPressed = Color(0xFFFFFFFF)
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

    private var _colorTextHover = Color(0xFFFFFFFF)
    override var colorTextHover: Color
        get() = _colorTextHover
        set(value) {
            _colorTextHover = value
        }

    private var _colorTextDisabled = Color(0xFF5A6772)
    override var colorTextDisabled: Color
        get() = _colorTextDisabled
        set(value) {
            _colorTextDisabled = value
        }

    private var _colorTextPressed = Color(0xFF000000)
    override var colorTextPressed: Color
        get() = _colorTextPressed
        set(value) {
            _colorTextPressed = value
        }

    /**
     * 16.sp scales with the user's font setting, whereas sizeHeight in dp scales only with
     * density.
     */
    private var _sizeFont = 16.sp
    override var sizeFont: TextUnit
        get() = _sizeFont
        set(value) {
            _sizeFont = value
        }

    private var _sizeHeight = 48.dp
    override var sizeHeight: Dp
        get() = _sizeHeight
        set(value) {
            _sizeHeight = value
        }
}
