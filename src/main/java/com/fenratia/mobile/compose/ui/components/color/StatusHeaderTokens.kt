/*
 * Provides default colors and an icon size for a status header. Each of four states (in progress,
 * complete, high severity and medium severity) has a background color, an icon color, and title
 * and body text colors. Every override of IStatusHeaderTokensParent reads and writes its own
 * private field, so one state's color can be replaced without touching any other entry. Every
 * color default has alpha 0xFF, so none of them blends with what is drawn behind it.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class StatusHeaderTokens : IStatusHeaderTokensParent() {

    /**
     * The four background defaults differ only in their RGB bytes. Choosing a state means reading
     * the matching property; this class contains no logic that maps a state to a color.
     */
    private var colorBackgroundInProgress7: Color = Color(0xFF005D80) // 100%

    override var colorBackgroundInProgress: Color
        get() = colorBackgroundInProgress7
        set(value) {
            colorBackgroundInProgress7 = value
        }

    private var colorBackgroundComplete7: Color = Color(0xFF206020) // 100%

    override var colorBackgroundComplete: Color
        get() = colorBackgroundComplete7
        set(value) {
            colorBackgroundComplete7 = value
        }

    private var colorBackgroundHighSevere7: Color = Color(0xFF78070C) // 100%

    override var colorBackgroundHighSevere: Color
        get() = colorBackgroundHighSevere7
        set(value) {
            colorBackgroundHighSevere7 = value
        }

    private var colorBackgroundMediumSevere7: Color = Color(0xFF664600) // 100%

    override var colorBackgroundMediumSevere: Color
        get() = colorBackgroundMediumSevere7
        set(value) {
            colorBackgroundMediumSevere7 = value
        }

    private var colorIconInProgress7: Color = Color(0xFFFFFFFF) // 100%

    override var colorIconInProgress: Color
        get() = colorIconInProgress7
        set(value) {
            colorIconInProgress7 = value
        }

    private var colorIconComplete7: Color = Color(0xFFFFFFFF) // 100%

    override var colorIconComplete: Color
        get() = colorIconComplete7
        set(value) {
            colorIconComplete7 = value
        }

    private var colorIconHighSevere7: Color = Color(0xFFFFFFFF) // 100%

    override var colorIconHighSevere: Color
        get() = colorIconHighSevere7
        set(value) {
            colorIconHighSevere7 = value
        }

    /**
     * This is the only state icon whose default differs from its state's title and body text
     * color. In the other three states the icon and text start as the same value.
     */
    private var colorIconMediumSevere7: Color = Color(0xFFCC8B00) // 100%

    override var colorIconMediumSevere: Color
        get() = colorIconMediumSevere7
        set(value) {
            colorIconMediumSevere7 = value
        }

    /**
     * The close icon color has no per-state variant here, so assigning it affects every reader of
     * this single property whatever the header's state.
     */
    private var colorIconCloseBase13: Color = Color(0xFF000000) // 100%

    override var colorIconCloseBase: Color
        get() = colorIconCloseBase13
        set(value) {
            colorIconCloseBase13 = value
        }

    /**
     * Title and body text are separate properties for each state, eight in all. Their defaults are
     * identical, but each can be set apart from its pair.
     */
    private var colorTextInProgressTitle7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextInProgressTitle: Color
        get() = colorTextInProgressTitle7
        set(value) {
            colorTextInProgressTitle7 = value
        }

    private var colorTextInProgressBody7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextInProgressBody: Color
        get() = colorTextInProgressBody7
        set(value) {
            colorTextInProgressBody7 = value
        }

    private var colorTextCompleteTitle7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextCompleteTitle: Color
        get() = colorTextCompleteTitle7
        set(value) {
            colorTextCompleteTitle7 = value
        }

    private var colorTextCompleteBody7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextCompleteBody: Color
        get() = colorTextCompleteBody7
        set(value) {
            colorTextCompleteBody7 = value
        }

    private var colorTextHighSevereTitle7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextHighSevereTitle: Color
        get() = colorTextHighSevereTitle7
        set(value) {
            colorTextHighSevereTitle7 = value
        }

    private var colorTextHighSevereBody7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextHighSevereBody: Color
        get() = colorTextHighSevereBody7
        set(value) {
            colorTextHighSevereBody7 = value
        }

    private var colorTextMediumSevereTitle7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextMediumSevereTitle: Color
        get() = colorTextMediumSevereTitle7
        set(value) {
            colorTextMediumSevereTitle7 = value
        }

    private var colorTextMediumSevereBody7: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextMediumSevereBody: Color
        get() = colorTextMediumSevereBody7
        set(value) {
            colorTextMediumSevereBody7 = value
        }

    /**
     * This is the only dimension token in the class. It is a Dp value, and the setter accepts it
     * without any bounds check.
     */
    private var sizeHeaderIcon3: Dp = 24.dp

    override var sizeHeaderIcon: Dp
        get() = sizeHeaderIcon3
        set(value) {
            sizeHeaderIcon3 = value
        }
}
