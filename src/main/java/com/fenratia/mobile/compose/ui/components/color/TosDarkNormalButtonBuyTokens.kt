/*
 * Holds one color per button state for background, border and text: the background darkens from
 * base to hover to pressed, and the text is black except when pressed, when it turns white. Each
 * value is a mutable override.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalButtonBuyTokens() : IButtonBuyTokensParent() {
    override var colorBackgroundBase = Color(0xFF00B7FF)
    override var colorBackgroundHover = Color(0xFF0092CC)
    override var colorBackgroundPressed = Color(0xFF0080B3)
    /**
     * Alpha 0x2E is about 18% opacity, so this gray only tints whatever lies behind the button.
     */
    override var colorBackgroundDisabled = Color(0x2E808080)
    override var colorBorderBase = Color(0xFF000000)
    override var colorBorderDisabled = Color(0xFFD2D2D2)
    override var colorBorderPressed = Color(0xFF000000)
    override var colorBorderHover = Color(0xFF000000)
    override var colorTextBase = Color(0xFF000000)
    override var colorTextDisabled = Color(0xFF999999)
    override var colorTextPressed = Color(0xFFFFFFFF)
    override var colorTextHover = Color(0xFF000000)
}
