/*
 * Fills every property of IStatusHeaderTokensParent with fixed Compose colors and a dp size for
 * four states, in progress, complete, high severe and medium severe, each with a background, icon,
 * title and body color.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class UnifiedLightNormalStatusHeaderTokens : IStatusHeaderTokensParent() {
    override var colorBackgroundInProgress = Color(0xff007cad)
    override var colorBackgroundComplete = Color(0xff2d862d)
    override var colorBackgroundHighSevere = Color(0xffa90a11)
    /**
     * Medium severe is the only state whose icon and text colors are not the opaque white
     * 0xffffffff used by the other three.
     */
    override var colorBackgroundMediumSevere = Color(0xffffefcc)
    override var colorIconInProgress = Color(0xffffffff)
    override var colorIconComplete = Color(0xffffffff)
    override var colorIconHighSevere = Color(0xffffffff)
    override var colorIconMediumSevere = Color(0xff996900)
    override var colorIconCloseBase = Color(0xff000000)
    override var colorTextInProgressTitle = Color(0xffffffff)
    override var colorTextInProgressBody = Color(0xffffffff)
    override var colorTextCompleteTitle = Color(0xffffffff)
    override var colorTextCompleteBody = Color(0xffffffff)
    override var colorTextHighSevereTitle = Color(0xffffffff)
    override var colorTextHighSevereBody = Color(0xffffffff)
    override var colorTextMediumSevereTitle = Color(0xff000000)
    override var colorTextMediumSevereBody = Color(0xff000000)
    override var sizeHeaderIcon = 24.dp
}
