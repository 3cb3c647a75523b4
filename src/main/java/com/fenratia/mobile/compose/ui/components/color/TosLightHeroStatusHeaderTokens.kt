/*
 * Holds the status header's colors for this light hero theme across four states: in progress,
 * complete, high severe and medium severe. Each state has a background, an icon, a title and a
 * body color, plus one close icon color. Every override reads and writes a single private field
 * that carries its default. The states share no storage, so setting one state's color leaves the
 * others untouched.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroStatusHeaderTokens : IStatusHeaderTokensParent() {
    /**
     * Each state's background is opaque (alpha 0xFF) with its own dark RGB value, so the white
     * text and icons below keep contrast against all four.
     */
    private var colorBackgroundInProgress4: Color = Color(0xFF004966)
    private var colorBackgroundComplete4: Color = Color(0xFF175F07)
    private var colorBackgroundHighSevere4: Color = Color(0xFF660900)
    private var colorBackgroundMediumSevere4: Color = Color(0xFF604206)
    /**
     * Icons default to opaque white, except the medium severe icon, which uses the yellow tone
     * 0xFFF3B73F against its background.
     */
    private var colorIconInProgress4: Color = Color(0xFFFFFFFF)
    private var colorIconComplete4: Color = Color(0xFFFFFFFF)
    private var colorIconHighSevere4: Color = Color(0xFFFFFFFF)
    private var colorIconMediumSevere4: Color = Color(0xFFF3B73F)
    /**
     * The close icon starts as opaque black, unlike every other icon and text color here, which
     * are white or the medium severe yellow; it is a single field, not one per state.
     */
    private var colorIconCloseBase7: Color = Color(0xFF000000)
    /**
     * All eight title and body colors default to opaque white, yet each has its own field, so one
     * state's title can be recolored without touching its body or any other state.
     */
    private var colorTextInProgressTitle4: Color = Color(0xFFFFFFFF)
    private var colorTextInProgressBody4: Color = Color(0xFFFFFFFF)
    private var colorTextCompleteTitle4: Color = Color(0xFFFFFFFF)
    private var colorTextCompleteBody4: Color = Color(0xFFFFFFFF)
    private var colorTextHighSevereTitle4: Color = Color(0xFFFFFFFF)
    private var colorTextHighSevereBody4: Color = Color(0xFFFFFFFF)
    private var colorTextMediumSevereTitle4: Color = Color(0xFFFFFFFF)
    private var colorTextMediumSevereBody4: Color = Color(0xFFFFFFFF)
    override var colorBackgroundComplete: Color
        get() = colorBackgroundComplete4
        set(value) {
            colorBackgroundComplete4 = value
        }
    override var colorBackgroundHighSevere: Color
        get() = colorBackgroundHighSevere4
        set(value) {
            colorBackgroundHighSevere4 = value
        }
    override var colorBackgroundInProgress: Color
        get() = colorBackgroundInProgress4
        set(value) {
            colorBackgroundInProgress4 = value
        }
    override var colorBackgroundMediumSevere: Color
        get() = colorBackgroundMediumSevere4
        set(value) {
            colorBackgroundMediumSevere4 = value
        }
    override var colorIconCloseBase: Color
        get() = colorIconCloseBase7
        set(value) {
            colorIconCloseBase7 = value
        }
    override var colorIconComplete: Color
        get() = colorIconComplete4
        set(value) {
            colorIconComplete4 = value
        }
    override var colorIconHighSevere: Color
        get() = colorIconHighSevere4
        set(value) {
            colorIconHighSevere4 = value
        }
    override var colorIconInProgress: Color
        get() = colorIconInProgress4
        set(value) {
            colorIconInProgress4 = value
        }
    override var colorIconMediumSevere: Color
        get() = colorIconMediumSevere4
        set(value) {
            colorIconMediumSevere4 = value
        }
    override var colorTextCompleteBody: Color
        get() = colorTextCompleteBody4
        set(value) {
            colorTextCompleteBody4 = value
        }
    override var colorTextCompleteTitle: Color
        get() = colorTextCompleteTitle4
        set(value) {
            colorTextCompleteTitle4 = value
        }
    override var colorTextHighSevereBody: Color
        get() = colorTextHighSevereBody4
        set(value) {
            colorTextHighSevereBody4 = value
        }
    override var colorTextHighSevereTitle: Color
        get() = colorTextHighSevereTitle4
        set(value) {
            colorTextHighSevereTitle4 = value
        }
    override var colorTextInProgressBody: Color
        get() = colorTextInProgressBody4
        set(value) {
            colorTextInProgressBody4 = value
        }
    override var colorTextInProgressTitle: Color
        get() = colorTextInProgressTitle4
        set(value) {
            colorTextInProgressTitle4 = value
        }
    override var colorTextMediumSevereBody: Color
        get() = colorTextMediumSevereBody4
        set(value) {
            colorTextMediumSevereBody4 = value
        }
    override var colorTextMediumSevereTitle: Color
        get() = colorTextMediumSevereTitle4
        set(value) {
            colorTextMediumSevereTitle4 = value
        }
}
