/*
 * Holds the default bottom navigation colors for this dark palette. Each overridden property reads
 * and writes its own private field, which starts at a fixed 0xAARRGGBB value. Changes stay on this
 * instance, and no setter checks its argument.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkNormalBottomNavigationTokens : IBottomNavigationTokensParent() {

    private var colorBackgroundBase76 = Color(0xFF161A1D)
    /**
     * The icon and text defaults pair up: base icon matches base text, and active icon matches
     * active text. They are separate fields, though, so assigning colorIconBase leaves
     * colorTextBase as it was.
     */
    private var colorIconBase7 = Color(0xFF81909C)
    private var colorIconActive7 = Color(0xFF009DDB)
    private var colorTextBase65 = Color(0xFF81909C)
    private var colorTextActive7 = Color(0xFF009DDB)

    override var colorBackgroundBase: Color get() {
        return colorBackgroundBase76
    }

        set(newColor: Color) {
        colorBackgroundBase76 = newColor
    }


    override var colorIconActive: Color get() {
        return colorIconActive7
    }

        set(newColor: Color) {
        colorIconActive7 = newColor
    }


    override var colorIconBase: Color get() {
        return colorIconBase7
    }

        set(newColor: Color) {
        colorIconBase7 = newColor
    }


    override var colorTextActive: Color get() {
        return colorTextActive7
    }

        set(newColor: Color) {
        colorTextActive7 = newColor
    }


    override var colorTextBase: Color get() {
        return colorTextBase65
    }

        set(newColor: Color) {
        colorTextBase65 = newColor
    }
}
