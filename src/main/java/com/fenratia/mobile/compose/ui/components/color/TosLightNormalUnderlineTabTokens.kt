/*
 * Supplies underline tab components with fixed colors by overriding properties of
 * IUnderlineTabTokensParent; each alpha byte is 0xFF, so all are opaque.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalUnderlineTabTokens : IUnderlineTabTokensParent() {

    override var colorBackgroundNormal: Color = Color(0xFFFFFFFF)
    override var colorBackgroundHighlighted: Color = Color(0xFFE8E8E8)
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundContainer: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color = Color(0xFF666666)
    /**
     * Selected text and the indicator share one blue, so the active tab's label matches its
     * underline.
     */
    override var colorTextSelected: Color = Color(0xFF006E99)
    override var colorShadow: Color = Color(0xFF000000)
    override var colorIndicator: Color = Color(0xFF006E99)
}
