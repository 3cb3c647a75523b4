/*
 * Supplies fixed alert design values by overriding the tokens of IAlertTokensParent with Compose
 * colors and dp spacing. Because each token is a var, it can be reassigned on a shared instance,
 * and readers of that instance see the new value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedDarkHeroAlertTokens : IAlertTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFF0B0D0E)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextAction: Color = Color(0xFF00B7FF)
    override var colorTintBase: Color = Color(0xFF000000)
    override var sizePaddingIconTop: Dp = 12.0.dp
    override var sizePaddingIconLeft: Dp = 16.0.dp
    override var sizeSpacingComponentTop: Dp = 16.0.dp
    override var sizeSpacingComponentParagraph: Dp = 2.0.dp
    override var sizeSpacingComponentCloseButton: Dp = 16.0.dp
}
