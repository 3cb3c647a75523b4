/*
 * Supplies fixed colour, padding and spacing values for alerts in the unified light normal theme
 * by overriding the IAlertTokensParent properties; each is a mutable var.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Alert design tokens for the unified light normal theme.
 */
class UnifiedLightNormalAlertTokens : IAlertTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)

    override var colorTextBase: Color = Color(0xFF000000)

    /**
     * Action text is the only colour here that is neither plain white nor black.
     */
    override var colorTextAction: Color = Color(0xFF006E99)

    override var colorTintBase: Color = Color(0xFF000000)

    override var sizePaddingIconTop: Dp = 12.0.dp

    override var sizePaddingIconLeft: Dp = 16.0.dp

    override var sizeSpacingComponentTop: Dp = 16.0.dp

    /**
     * The gap between paragraphs is 2 dp, much tighter than the 16 dp used for the component's top
     * and its close button.
     */
    override var sizeSpacingComponentParagraph: Dp = 2.0.dp

    override var sizeSpacingComponentCloseButton: Dp = 16.0.dp
}
