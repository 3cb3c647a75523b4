/*
 * Assigns status header colors by overriding IStatusHeaderTokensParent. Each of the in-progress,
 * complete, high-severity and medium-severity states gets its own background, icon, title and body
 * color, and a separate close icon color is also set.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkHeroStatusHeaderTokens : IStatusHeaderTokensParent() {
    override var colorBackgroundInProgress = Color(0xFF004966)
    override var colorBackgroundComplete = Color(0xFF175F07)
    override var colorBackgroundHighSevere = Color(0xFF660900)
    override var colorBackgroundMediumSevere = Color(0xFF604206)
    override var colorIconInProgress = Color(0xFFFFFFFF)
    override var colorIconComplete = Color(0xFFFFFFFF)
    override var colorIconHighSevere = Color(0xFFFFFFFF)
    /**
     * Of the four status icon colors, only this one is not opaque white; it uses 0xFFF3B73F
     * against the 0xFF604206 medium-severity background.
     */
    override var colorIconMediumSevere = Color(0xFFF3B73F)
    /**
     * The close icon is opaque black.
     */
    override var colorIconCloseBase = Color(0xFF000000)
    override var colorTextInProgressTitle = Color(0xFFFFFFFF)
    override var colorTextInProgressBody = Color(0xFFFFFFFF)
    override var colorTextCompleteTitle = Color(0xFFFFFFFF)
    override var colorTextCompleteBody = Color(0xFFFFFFFF)
    override var colorTextHighSevereTitle = Color(0xFFFFFFFF)
    override var colorTextHighSevereBody = Color(0xFFFFFFFF)
    override var colorTextMediumSevereTitle = Color(0xFFFFFFFF)
    override var colorTextMediumSevereBody = Color(0xFFFFFFFF)
}
