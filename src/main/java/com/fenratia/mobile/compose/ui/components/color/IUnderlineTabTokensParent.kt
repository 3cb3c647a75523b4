package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * class for underline tab tokens
 */
abstract class IUnderlineTabTokensParent : IUnderlineTabTokens {
    /**
     * Normal color for the tab background
     */
    override var colorBackgroundNormal: Color = Color(0xFFFFFFFF)

    /**
     * Highlighted color for the tab background
     */
    override var colorBackgroundHighlighted: Color = Color(0xFFFFFFFF)

    /**
     * Base color for the tab background
     */
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)

    /**
     * Color for the tab container background
     */
    override var colorBackgroundContainer: Color = Color(0xFFFFFFFF)

    /**
     * Color for the tab text
     */
    override var colorTextBase: Color = Color(0xFFFFFFFF)

    /**
     * Color for the tab text when selected
     */
    override var colorTextSelected: Color = Color(0xFFFFFFFF)

    /**
     * Color for the shadow
     */
    override var colorShadow: Color = Color(0xFFFFFFFF)

    /**
     * Color for the indicator
     */
    override var colorIndicator: Color = Color(0xFFFFFFFF)
}
