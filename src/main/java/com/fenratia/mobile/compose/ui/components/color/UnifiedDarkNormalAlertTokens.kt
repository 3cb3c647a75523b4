/*
 * Supplies dark-theme alert colors and spacings by overriding IAlertTokensParent's properties with
 * literal values, each a mutable var held separately by every instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedDarkNormalAlertTokens : IAlertTokensParent() {
    /**
     * Each color is an ARGB long with alpha FF, so all four are fully opaque.
     */
    override var colorBackgroundBase: Color = Color(0xFF0B0D0E)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextAction: Color = Color(0xFF009DDB)
    override var colorTintBase: Color = Color(0xFF000000)
    override var sizePaddingIconTop: Dp = 12.dp
    override var sizePaddingIconLeft: Dp = 16.dp
    override var sizeSpacingComponentTop: Dp = 16.dp
    override var sizeSpacingComponentParagraph: Dp = 2.dp
    override var sizeSpacingComponentCloseButton: Dp = 16.dp
}
