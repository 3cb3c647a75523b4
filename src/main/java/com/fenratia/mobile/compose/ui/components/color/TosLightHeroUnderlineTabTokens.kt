/*
 * Provides underline-tab colors by overriding IUnderlineTabTokensParent's properties, setting
 * every background, text and indicator value to the same opaque black as mutable defaults.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroUnderlineTabTokens : IUnderlineTabTokensParent() {
    override var colorBackgroundNormal: Color = Color(0xFF000000)
    override var colorBackgroundHighlighted: Color = Color(0xFF000000)
    override var colorBackgroundBase: Color = Color(0xFF000000)
    override var colorBackgroundContainer: Color = Color(0xFF000000)
    override var colorTextBase: Color = Color(0xFF000000)
    override var colorTextSelected: Color = Color(0xFF000000)
    override var colorIndicator: Color = Color(0xFF000000)
}
