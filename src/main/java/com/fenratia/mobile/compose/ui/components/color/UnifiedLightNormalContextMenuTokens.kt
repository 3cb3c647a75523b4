package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 *  Design tokens for unified light component styles of components with normal interaction state
 */
class UnifiedLightNormalContextMenuTokens : IContextMenuTokensParent() {
    /**
     * In this context-menu style, base text is opaque black.
     */
    override var colorTextBase = Color(0xFF000000)
}
