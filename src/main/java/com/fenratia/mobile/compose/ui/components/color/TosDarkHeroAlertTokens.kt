/*
 * Supplies fixed dark-theme colors and dp spacings for an alert by overriding IAlertTokensParent's
 * token properties, each a mutable var held per instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosDarkHeroAlertTokens : IAlertTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFF1A1A1A)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextAction: Color = Color(0xFF00B7FF)
    /**
     * Alpha byte 0xFF makes this tint fully opaque black.
     */
    override var colorTintBase: Color = Color(0xFF000000)
    override var sizePaddingIconTop: Dp = 12.dp
    override var sizePaddingIconLeft: Dp = 16.dp
    override var sizeSpacingComponentTop: Dp = 16.dp
    override var sizeSpacingComponentParagraph: Dp = 2.dp
    override var sizeSpacingComponentCloseButton: Dp = 16.dp
}
