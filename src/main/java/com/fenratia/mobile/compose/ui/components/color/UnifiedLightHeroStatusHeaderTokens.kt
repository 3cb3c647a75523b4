/*
 * Supplies Light Hero values for the status header tokens declared by IStatusHeaderTokensParent:
 * fixed colors per state and one icon size. Each Color takes a packed 0xAARRGGBB value whose
 * leading byte is alpha, so all of these, starting 0xFF, are fully opaque. Being var, each can be
 * reassigned after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Status Header Tokens for Light Hero theme
 */
class UnifiedLightHeroStatusHeaderTokens : IStatusHeaderTokensParent() {

    override var colorBackgroundInProgress: Color = Color(0xFF005D80)
    override var colorBackgroundComplete: Color = Color(0xFF206020)
    override var colorBackgroundHighSevere: Color = Color(0xFF78070C)
    override var colorBackgroundMediumSevere: Color = Color(0xFF664600)
    override var colorIconInProgress: Color = Color(0xFFFFFFFF)
    override var colorIconComplete: Color = Color(0xFFFFFFFF)
    override var colorIconHighSevere: Color = Color(0xFFFFFFFF)
    /**
     * Unlike the white icons of the other three states, the medium-severe icon uses 0xFFCC8B00,
     * and the close icon below is opaque black.
     */
    override var colorIconMediumSevere: Color = Color(0xFFCC8B00)
    override var colorIconCloseBase: Color = Color(0xFF000000)
    override var colorTextInProgressTitle: Color = Color(0xFFFFFFFF)
    override var colorTextInProgressBody: Color = Color(0xFFFFFFFF)
    override var colorTextCompleteTitle: Color = Color(0xFFFFFFFF)
    override var colorTextCompleteBody: Color = Color(0xFFFFFFFF)
    override var colorTextHighSevereTitle: Color = Color(0xFFFFFFFF)
    override var colorTextHighSevereBody: Color = Color(0xFFFFFFFF)
    override var colorTextMediumSevereTitle: Color = Color(0xFFFFFFFF)
    override var colorTextMediumSevereBody: Color = Color(0xFFFFFFFF)
    override var sizeHeaderIcon: Dp = 24.dp
}
