/*
 * Supplies the tertiary button's four text colors, a font size and a height, with no background or
 * border values. Each value sits in a private mutable field that its overriding property returns
 * and replaces unchecked.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroButtonTertiaryTokens: IButtonTertiaryTokensParent() {

    private var _colorTextBase = Color(0xFF00B7FF)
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

    /**
     * Pressed text 0092CC is darker in green and blue than the base 00B7FF, and both are fully
     * opaque.
     */
    private var _colorTextPressed = Color(0xFF0092CC)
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
     * 16.sp scales with the user's font setting, while 48.dp below scales only with density.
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
