/*
 * Supplies light-theme alert values: a white background, black text and tint, a blue action text
 * color, and icon padding and spacing in Dp, each overriding a var from IAlertTokensParent.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class TosLightNormalAlertTokens: IAlertTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color = Color(0xFF000000)
    override var colorTextAction: Color = Color(0xFF006E99)
    override var colorTintBase: Color = Color(0xFF000000)
    override var sizePaddingIconTop: Dp = Dp(12F)
    override var sizePaddingIconLeft: Dp = Dp(16F)
    override var sizeSpacingComponentTop: Dp = Dp(16F)
    /**
     * The 2 dp spacing between paragraphs is much tighter than the 16 dp top and close-button
     * spacing.
     */
    override var sizeSpacingComponentParagraph: Dp = Dp(2F)
    override var sizeSpacingComponentCloseButton: Dp = Dp(16F)
}
