/*
 * Gives every IAlertTokens property a starting value: white for the four colours and zero dp for
 * the five sizes. A concrete subclass then assigns only the tokens it needs, and any it skips keep
 * these defaults.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class IAlertTokensParent : IAlertTokens{
    override var colorBackgroundBase: Color = Color.White
    override var colorTextBase: Color = Color.White
    override var colorTextAction: Color = Color.White
    override var colorTintBase: Color = Color.White
    override var sizePaddingIconTop: Dp = 0.0.dp
    override var sizePaddingIconLeft: Dp = 0.0.dp
    override var sizeSpacingComponentTop: Dp = 0.0.dp
    override var sizeSpacingComponentParagraph: Dp = 0.0.dp
    override var sizeSpacingComponentCloseButton: Dp = 0.0.dp
}
