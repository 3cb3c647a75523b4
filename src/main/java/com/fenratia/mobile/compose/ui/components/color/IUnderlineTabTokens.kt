package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Color tokens for underline tabs
 */
interface IUnderlineTabTokens {

    /**
     * Normal color for the tab background
     */
    var ColorBackgroundNormal: Color

    /**
     * Highlighted color for the tab background
     */
    var ColorBackgroundHighlighted: Color

    /**
     * Base color for the tab background
     */
    var ColorBackgroundBase: Color

    /**
     * Color for the tab container background
     */
    var ColorBackgroundContainer: Color

    /**
     * Color for the tab text
     */
    var ColorTextBase: Color

    /**
     * Color for the tab text when selected
     */
    var ColorTextSelected: Color

    /**
     * Color for the shadow
     */
    var ColorShadow: Color

    /**
     * Color for the indicator
     */
    var ColorIndicator: Color
}
