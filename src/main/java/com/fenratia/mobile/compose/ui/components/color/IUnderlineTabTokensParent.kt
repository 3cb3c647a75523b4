package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * class for underline tab tokens
 */
abstract class IUnderlineTabTokensParent : IUnderlineTabTokens {
    /**
     * Normal color for the tab background
     */
    override var ColorBackgroundNormal: Color = Color(0xFFFFFFFF)

    /**
     * Highlighted color for the tab background
     */
    override var ColorBackgroundHighlighted: Color = Color(0xFFFFFFFF)

    /**
     * Base color for the tab background
     */
    override var ColorBackgroundBase: Color = Color(0xFFFFFFFF)

    /**
     * Color for the tab container background
     */
    override var ColorBackgroundContainer: Color = Color(0xFFFFFFFF)

    /**
     * Color for the tab text
     */
    override var ColorTextBase: Color = Color(0xFFFFFFFF)

    /**
     * Color for the tab text when selected
     */
    override var ColorTextSelected: Color = Color(0xFFFFFFFF)

    /**
     * Color for the shadow
     */
    override var ColorShadow: Color = Color(0xFFFFFFFF)

    /**
     * Color for the indicator
     */
    override var ColorIndicator: Color = Color(0xFFFFFFFF)
}
