/*
 * Sets fixed ARGB colors for a status header's background, icon, title and body in four states (in
 * progress, complete, high severe and medium severe) plus one close-icon color, by overriding
 * IStatusHeaderTokensParent members.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalStatusHeaderTokens: IStatusHeaderTokensParent() {
    override var colorBackgroundInProgress: Color = Color(0xFF004966)
    override var colorBackgroundComplete: Color = Color(0xFF228F0A)
    override var colorBackgroundHighSevere: Color = Color(0xFFCC1100)
    /**
     * Only medium severe pairs a light background with black text and a non-white icon; the other
     * three states put white foreground on dark fills, so changing this value means checking text
     * contrast too.
     */
    override var colorBackgroundMediumSevere: Color = Color(0xFFFCEDCF)
    override var colorIconInProgress: Color = Color(0xFFFFFFFF)
    override var colorIconComplete: Color = Color(0xFFFFFFFF)
    override var colorIconHighSevere: Color = Color(0xFFFFFFFF)
    override var colorIconMediumSevere: Color = Color(0xFF906309)
    override var colorIconCloseBase: Color = Color(0xFF000000)
    override var colorTextInProgressTitle: Color = Color(0xFFFFFFFF)
    override var colorTextInProgressBody: Color = Color(0xFFFFFFFF)
    override var colorTextCompleteTitle: Color = Color(0xFFFFFFFF)
    override var colorTextCompleteBody: Color = Color(0xFFFFFFFF)
    override var colorTextHighSevereTitle: Color = Color(0xFFFFFFFF)
    override var colorTextHighSevereBody: Color = Color(0xFFFFFFFF)
    override var colorTextMediumSevereTitle: Color = Color(0xFF000000)
    override var colorTextMediumSevereBody: Color = Color(0xFF000000)
}
