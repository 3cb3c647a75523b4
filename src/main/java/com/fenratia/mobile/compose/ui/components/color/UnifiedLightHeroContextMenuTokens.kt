/*
 * Overrides only colorTextBase of IContextMenuTokensParent, with opaque white.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightHeroContextMenuTokens : IContextMenuTokensParent() {
    override var colorTextBase: Color = Color(color = 0xFFFFFFFF)
}
