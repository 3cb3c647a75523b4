/*
 * Declares the reassignable color and size tokens of a status header: one background, icon, title
 * and body color per state, plus a shared close icon color.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Design tokens for the status header component.
 */
interface IStatusHeaderTokens {

    var colorBackgroundInProgress: Color
    var colorBackgroundComplete: Color
    var colorBackgroundHighSevere: Color
    var colorBackgroundMediumSevere: Color

    var colorIconInProgress: Color
    var colorIconComplete: Color
    var colorIconHighSevere: Color
    var colorIconMediumSevere: Color
    /**
     * Shared by all four states rather than set per state.
     */
    var colorIconCloseBase: Color

    var colorTextInProgressTitle: Color
    var colorTextInProgressBody: Color
    var colorTextCompleteTitle: Color
    var colorTextCompleteBody: Color
    var colorTextHighSevereTitle: Color
    var colorTextHighSevereBody: Color
    var colorTextMediumSevereTitle: Color
    var colorTextMediumSevereBody: Color

    var sizeHeaderIcon: Dp
}
