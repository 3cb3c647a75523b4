/*
 * Gives the underline tab component a light palette by overriding the color properties of
 * IUnderlineTabTokensParent with fixed, fully opaque ARGB values.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightNormalUnderlineTabTokens : IUnderlineTabTokensParent() {
    override var colorBackgroundNormal = Color(0xFFFFFFFF)
    override var colorBackgroundHighlighted = Color(0xFFE8EBED)
    override var colorBackgroundBase = Color(0xFFFFFFFF)
    override var colorBackgroundContainer = Color(0xFFFFFFFF)
    override var colorTextBase = Color(0xFF63727E)
    /**
     * Selected text and the indicator share the blue 0xFF006E99, so changing only one of them
     * makes them differ.
     */
    override var colorTextSelected = Color(0xFF006E99)
    override var colorShadow = Color(0xFF000000)
    override var colorIndicator = Color(0xFF006E99)
}
