/*
 * Supplies a base implementation of the status header tokens that starts every color at white and
 * the icon size at zero. Being abstract, it is used only through a subclass, which can override or
 * reassign any value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class IStatusHeaderTokensParent : IStatusHeaderTokens {
    override var colorBackgroundInProgress: Color = Color.White
    override var colorBackgroundComplete: Color = Color.White
    override var colorBackgroundHighSevere: Color = Color.White
    override var colorBackgroundMediumSevere: Color = Color.White
    override var colorIconInProgress: Color = Color.White
    override var colorIconComplete: Color = Color.White
    override var colorIconHighSevere: Color = Color.White
    override var colorIconMediumSevere: Color = Color.White
    override var colorIconCloseBase: Color = Color.White
    /**
     * Title and body text start the same white as the backgrounds, so text cannot be told apart
     * from its background until a subclass assigns other colors.
     */
    override var colorTextInProgressTitle: Color = Color.White
    override var colorTextInProgressBody: Color = Color.White
    override var colorTextCompleteTitle: Color = Color.White
    override var colorTextCompleteBody: Color = Color.White
    override var colorTextHighSevereTitle: Color = Color.White
    override var colorTextHighSevereBody: Color = Color.White
    override var colorTextMediumSevereTitle: Color = Color.White
    override var colorTextMediumSevereBody: Color = Color.White
    override var sizeHeaderIcon: Dp = 0.dp
}
