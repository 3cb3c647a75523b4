/*
 * Supplies the status-header color defaults for the contract declared by
 * IStatusHeaderTokensParent. It covers four states: in progress, complete, high severe and medium
 * severe. Each state has its own background, icon, title and body color, plus one close-icon color
 * shared by all of them. Every override reads and writes a private field initialized as shown, so
 * a change affects only that one state's color on that instance. None of the colors is computed
 * from another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalStatusHeaderTokens : IStatusHeaderTokensParent() {
    /**
     * All four state backgrounds are fully opaque (alpha 0xFF), so nothing underneath shows
     * through.
     */
    private var colorBackgroundInProgress3: Color = Color(0xFF004966)
    override var colorBackgroundInProgress: Color
        get() = colorBackgroundInProgress3
        set(newValue) {
            colorBackgroundInProgress3 = newValue
        }
    private var colorBackgroundComplete3: Color = Color(0xFF175F07)
    override var colorBackgroundComplete: Color
        get() = colorBackgroundComplete3
        set(newValue) {
            colorBackgroundComplete3 = newValue
        }
    private var colorBackgroundHighSevere3: Color = Color(0xFF660900)
    override var colorBackgroundHighSevere: Color
        get() = colorBackgroundHighSevere3
        set(newValue) {
            colorBackgroundHighSevere3 = newValue
        }
    private var colorBackgroundMediumSevere3: Color = Color(0xFF604206)
    override var colorBackgroundMediumSevere: Color
        get() = colorBackgroundMediumSevere3
        set(newValue) {
            colorBackgroundMediumSevere3 = newValue
        }
    /**
     * Three of the four state icons start opaque white. The medium-severe icon is the exception.
     */
    private var colorIconInProgress3: Color = Color(0xFFFFFFFF)
    override var colorIconInProgress: Color
        get() = colorIconInProgress3
        set(newValue) {
            colorIconInProgress3 = newValue
        }
    private var colorIconComplete3: Color = Color(0xFFFFFFFF)
    override var colorIconComplete: Color
        get() = colorIconComplete3
        set(newValue) {
            colorIconComplete3 = newValue
        }
    private var colorIconHighSevere3: Color = Color(0xFFFFFFFF)
    override var colorIconHighSevere: Color
        get() = colorIconHighSevere3
        set(newValue) {
            colorIconHighSevere3 = newValue
        }
    /**
     * The medium-severe icon starts as 0xF3B73F rather than white.
     */
    private var colorIconMediumSevere3: Color = Color(0xFFF3B73F)
    override var colorIconMediumSevere: Color
        get() = colorIconMediumSevere3
        set(newValue) {
            colorIconMediumSevere3 = newValue
        }
    /**
     * The close icon starts opaque black and is a single field, not one per state.
     */
    private var colorIconCloseBase5: Color = Color(0xFF000000)
    override var colorIconCloseBase: Color
        get() = colorIconCloseBase5
        set(newValue) {
            colorIconCloseBase5 = newValue
        }
    /**
     * All eight title and body text colors start opaque white. Each is a separate field, so
     * changing one state's title leaves its body and the other states as they were.
     */
    private var colorTextInProgressTitle3: Color = Color(0xFFFFFFFF)
    override var colorTextInProgressTitle: Color
        get() = colorTextInProgressTitle3
        set(newValue) {
            colorTextInProgressTitle3 = newValue
        }
    private var colorTextInProgressBody3: Color = Color(0xFFFFFFFF)
    override var colorTextInProgressBody: Color
        get() = colorTextInProgressBody3
        set(newValue) {
            colorTextInProgressBody3 = newValue
        }
    private var colorTextCompleteTitle3: Color = Color(0xFFFFFFFF)
    override var colorTextCompleteTitle: Color
        get() = colorTextCompleteTitle3
        set(newValue) {
            colorTextCompleteTitle3 = newValue
        }
    private var colorTextCompleteBody3: Color = Color(0xFFFFFFFF)
    override var colorTextCompleteBody: Color
        get() = colorTextCompleteBody3
        set(newValue) {
            colorTextCompleteBody3 = newValue
        }
    private var colorTextHighSevereTitle3: Color = Color(0xFFFFFFFF)
    override var colorTextHighSevereTitle: Color
        get() = colorTextHighSevereTitle3
        set(newValue) {
            colorTextHighSevereTitle3 = newValue
        }
    private var colorTextHighSevereBody3: Color = Color(0xFFFFFFFF)
    override var colorTextHighSevereBody: Color
        get() = colorTextHighSevereBody3
        set(newValue) {
            colorTextHighSevereBody3 = newValue
        }
    private var colorTextMediumSevereTitle3: Color = Color(0xFFFFFFFF)
    override var colorTextMediumSevereTitle: Color
        get() = colorTextMediumSevereTitle3
        set(newValue) {
            colorTextMediumSevereTitle3 = newValue
        }
    private var colorTextMediumSevereBody3: Color = Color(0xFFFFFFFF)
    override var colorTextMediumSevereBody: Color
        get() = colorTextMediumSevereBody3
        set(newValue) {
            colorTextMediumSevereBody3 = newValue
        }
}
