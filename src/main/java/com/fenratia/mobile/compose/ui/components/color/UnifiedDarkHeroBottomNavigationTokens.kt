/*
 * Keeps the bottom navigation bar's five colors for this dark theme in private fields, each read
 * and replaced through an overriding property with no checks. Every default is fully opaque, alpha
 * FF in the 0xAARRGGBB layout.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkHeroBottomNavigationTokens: IBottomNavigationTokensParent() {

    private var _colorBackgroundBase = Color(0xFF161A1D)
    override var colorBackgroundBase: Color
        get() = _colorBackgroundBase
        set(value) {
            _colorBackgroundBase = value
        }

    private var _colorIconBase = Color(0xFF81909C)
    override var colorIconBase: Color
        get() = _colorIconBase
        set(value) {
            _colorIconBase = value
        }

    /**
     * Starts equal to colorTextActive but is a separate field, so changing one leaves the other as
     * it was.
     */
    private var _colorIconActive = Color(0xFF00B7FF)
    override var colorIconActive: Color
        get() = _colorIconActive
        set(value) {
            _colorIconActive = value
        }

    private var _colorTextBase = Color(0xFF81909C)
    override var colorTextBase: Color
        get() = _colorTextBase
        set(value) {
            _colorTextBase = value
        }

    private var _colorTextActive = Color(0xFF00B7FF)
    override var colorTextActive: Color
        get() = _colorTextActive
        set(value) {
            _colorTextActive = value
        }

}
