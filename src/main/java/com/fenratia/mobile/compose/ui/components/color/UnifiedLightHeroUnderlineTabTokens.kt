/*
 * Provides one fixed set of underline tab colors by overriding the mutable properties of
 * IUnderlineTabTokensParent; all are opaque 0xAARRGGBB values, and selected text and indicator
 * share one color so they match.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightHeroUnderlineTabTokens : IUnderlineTabTokensParent() {
    override var colorBackgroundNormal: Color = Color(0xFF161A1D)
    override var colorBackgroundHighlighted: Color = Color(0xFF22272B)
    override var colorBackgroundBase: Color = Color(0xFF161A1D)
    override var colorBackgroundContainer: Color = Color(0xFF161A1D)
    override var colorTextBase: Color = Color(0xFF81909C)
    override var colorTextSelected: Color = Color(0xFF00B7FF)
    override var colorShadow: Color = Color(0xFF000000)
    override var colorIndicator: Color = Color(0xFF00B7FF)
}
