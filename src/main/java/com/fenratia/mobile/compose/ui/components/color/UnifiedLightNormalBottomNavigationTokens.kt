/*
 * Supplies bottom navigation colors as overrides of IBottomNavigationTokensParent properties. Each
 * property's getter returns its own private field and its setter replaces that field, so an
 * assignment affects only this instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightNormalBottomNavigationTokens() : IBottomNavigationTokensParent() {
    private var colorBackgroundBase110: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase110
        set(value) {
            colorBackgroundBase110 = value
        }


    /**
     * Base icon and base text start from the same value, as do active icon and active text, yet
     * each has its own field, so changing one leaves its partner unchanged.
     */
    private var colorIconBase9: Color = Color(0xFF63727E)
    override var colorIconBase: Color
        get() = colorIconBase9
        set(value) {
            colorIconBase9 = value
        }

    private var colorIconActive9: Color = Color(0xFF006E99)
    override var colorIconActive: Color
        get() = colorIconActive9
        set(value) {
            colorIconActive9 = value
        }

    private var colorTextBase91: Color = Color(0xFF63727E)
    override var colorTextBase: Color
        get() = colorTextBase91
        set(value) {
            colorTextBase91 = value
        }

    private var colorTextActive9: Color = Color(0xFF006E99)
    override var colorTextActive: Color
        get() = colorTextActive9
        set(value) {
            colorTextActive9 = value
        }


}
