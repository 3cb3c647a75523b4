package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Dark-theme bottom navigation palette. Every value is a mutable field, so a setter changes what
 * later getter calls return on this instance until it is set again.
 */
class UnifiedDarkNormalBottomNavigationTokens : IBottomNavigationTokensParent() {

    private var colorBackgroundBase76 = Color(0xFF161A1D)
    private var colorIconBase7 = Color(0xFF81909C)
    private var colorIconActive7 = Color(0xFF009DDB)
    /**
     * Same value as the base icon colour, so an inactive item's icon and label match.
     */
    private var colorTextBase65 = Color(0xFF81909C)
    /**
     * Same value as the active icon colour, so a selected item's icon and label match.
     */
    private var colorTextActive7 = Color(0xFF009DDB)

    override fun getColorBackgroundBase(): Color {
        return colorBackgroundBase76
    }

    override fun setColorBackgroundBase(newColor: Color) {
        colorBackgroundBase76 = newColor
    }


    override fun getColorIconActive(): Color {
        return colorIconActive7
    }

    override fun setColorIconActive(newColor: Color) {
        colorIconActive7 = newColor
    }


    override fun getColorIconBase(): Color {
        return colorIconBase7
    }

    override fun setColorIconBase(newColor: Color) {
        colorIconBase7 = newColor
    }


    override fun getColorTextActive(): Color {
        return colorTextActive7
    }

    override fun setColorTextActive(newColor: Color) {
        colorTextActive7 = newColor
    }


    override fun getColorTextBase(): Color {
        return colorTextBase65
    }

    override fun setColorTextBase(newColor: Color) {
        colorTextBase65 = newColor
    }
}
