/*
 * Supplies dark-theme bottom navigation colors by overriding the IBottomNavigationTokensParent
 * properties with private backing fields. Each field starts at a fixed ARGB default and can be
 * reassigned per instance. Base icon and base text share one default, and active icon and active
 * text share another, yet each is stored separately, so setting one leaves its partner unchanged.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkHeroComponentBottomNavigationTokens : IBottomNavigationTokensParent() {
    private var colorBackgroundBase2: Color = Color(0xFF1A1A1A)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase2
        set(value) {
            colorBackgroundBase2 = value
        }
    private var colorIconBase2: Color = Color(0xFF999999)
    override var colorIconBase: Color
        get() = colorIconBase2
        set(value) {
            colorIconBase2 = value
        }
    private var colorIconActive2: Color = Color(0xFF00B7FF)
    override var colorIconActive: Color
        get() = colorIconActive2
        set(value) {
            colorIconActive2 = value
        }
    private var colorTextBase2: Color = Color(0xFF999999)
    override var colorTextBase: Color
        get() = colorTextBase2
        set(value) {
            colorTextBase2 = value
        }
    private var colorTextActive2: Color = Color(0xFF00B7FF)
    override var colorTextActive: Color
        get() = colorTextActive2
        set(value) {
            colorTextActive2 = value
        }

}
