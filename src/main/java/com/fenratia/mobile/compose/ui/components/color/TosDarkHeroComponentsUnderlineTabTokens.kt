/*
 * Gives dark-theme colors for the underline tab token set by overriding IUnderlineTabTokensParent.
 * All seven colors are the same opaque black, and as vars each can be reassigned after
 * construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 *  Hero Components Underline Tab Tokens
 */
class TosDarkHeroComponentsUnderlineTabTokens: IUnderlineTabTokensParent() {
    /*
     * Colors
     */
    override var colorBackgroundNormal: Color = Color(0xFF000000)
    override var colorBackgroundHighlighted: Color = Color(0xFF000000)
    override var colorBackgroundBase: Color = Color(0xFF000000)
    override var colorBackgroundContainer: Color = Color(0xFF000000)
    override var colorTextBase: Color = Color(0xFF000000)
    override var colorTextSelected: Color = Color(0xFF000000)
    override var colorIndicator: Color = Color(0xFF000000)
}
