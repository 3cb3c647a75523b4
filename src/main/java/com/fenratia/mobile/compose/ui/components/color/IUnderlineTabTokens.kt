package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Color tokens for underline tabs
 */
interface IUnderlineTabTokens {

    /**
     * Normal color for the tab background
     */
    var colorBackgroundNormal: Color

    /**
     * Highlighted color for the tab background
     */
    var colorBackgroundHighlighted: Color

    /**
     * Base color for the tab background
     */
    var colorBackgroundBase: Color

    /**
     * Color for the tab container background
     */
    var colorBackgroundContainer: Color

    /**
     * Color for the tab text
     */
    var colorTextBase: Color

    /**
     * Color for the tab text when selected
     */
    var colorTextSelected: Color

    /**
     * Color for the shadow
     */
    var colorShadow: Color

    /**
     * Color for the indicator
     */
    var colorIndicator: Color
}
