/*
 * Holds mutable default colors for a bottom navigation bar. Each property overridden from the
 * parent reads and writes a public Value field declared below. Because both names reach one field,
 * assigning either the override or its Value field changes what later reads return.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightHeroBottomNavigationTokens : IBottomNavigationTokensParent() {
    override var colorBackgroundBase: Color
        get() = colorBackgroundBaseValue
        set(value) { colorBackgroundBaseValue = value }
    override var colorIconActive: Color
        get() = colorIconActiveValue
        set(value) { colorIconActiveValue = value }
    override var colorIconBase: Color
        get() = colorIconBaseValue
        set(value) { colorIconBaseValue = value }
    override var colorTextActive: Color
        get() = colorTextActiveValue
        set(value) { colorTextActiveValue = value }
    override var colorTextBase: Color
        get() = colorTextBaseValue
        set(value) { colorTextBaseValue = value }

    var colorBackgroundBaseValue: Color = Color(0xFF161A1D)
    /**
     * Icon and text start with equal base values, and also with equal active values. Each still
     * sits in its own field, so changing the icon colors leaves the text colors as they were.
     */
    var colorIconBaseValue: Color = Color(0xFF81909C)
    var colorIconActiveValue: Color = Color(0xFF00B7FF)
    var colorTextBaseValue: Color = Color(0xFF81909C)
    var colorTextActiveValue: Color = Color(0xFF00B7FF)
}
