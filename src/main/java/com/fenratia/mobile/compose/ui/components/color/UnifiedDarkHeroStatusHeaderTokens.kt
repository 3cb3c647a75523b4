/*
 * Provides the status header's colours for four states (in progress, complete, high severe and
 * medium severe), plus a close icon colour and the header icon size. Each state has its own
 * background, icon, title text and body text field. Every overridden property of
 * IStatusHeaderTokensParent simply gets or sets the matching private field. Because all of them
 * are var with no checks, a caller can restyle one state at runtime without affecting the others,
 * and later reads return the new value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedDarkHeroStatusHeaderTokens: IStatusHeaderTokensParent()  {
    /**
     * All four state backgrounds default to alpha FF, which is fully opaque in Compose's
     * 0xAARRGGBB format, unlike the translucent fills in the sibling token classes.
     */
    private var colorBackgroundInProgress6: Color = Color(0xFF005D80)
    private var colorBackgroundComplete6: Color = Color(0xFF206020)
    private var colorBackgroundHighSevere6: Color = Color(0xFF78070C)
    private var colorBackgroundMediumSevere6: Color = Color(0xFF664600)
    /**
     * Every state's icon defaults to white except medium severe. That state's icon has its own
     * non-white colour while its title and body text stay white.
     */
    private var colorIconInProgress6: Color = Color(0xFFFFFFFF)
    private var colorIconComplete6: Color = Color(0xFFFFFFFF)
    private var colorIconHighSevere6: Color = Color(0xFFFFFFFF)
    private var colorIconMediumSevere6: Color = Color(0xFFCC8B00)
    /**
     * A single close icon colour is shared by all states, defaulting to opaque black, unlike the
     * per-state icon colours.
     */
    private var colorIconCloseBase11: Color = Color(0xFF000000)
    /**
     * Title and body text start out identical in every state, yet each is its own field, so a
     * title can be recoloured without changing the body.
     */
    private var colorTextInProgressTitle6: Color = Color(0xFFFFFFFF)
    private var colorTextInProgressBody6: Color = Color(0xFFFFFFFF)
    private var colorTextCompleteTitle6: Color = Color(0xFFFFFFFF)
    private var colorTextCompleteBody6: Color = Color(0xFFFFFFFF)
    private var colorTextHighSevereTitle6: Color = Color(0xFFFFFFFF)
    private var colorTextHighSevereBody6: Color = Color(0xFFFFFFFF)
    private var colorTextMediumSevereTitle6: Color = Color(0xFFFFFFFF)
    private var colorTextMediumSevereBody6: Color = Color(0xFFFFFFFF)
    /**
     * A single Dp covers the header icon for every state, defaulting to 24 dp.
     */
    private var sizeHeaderIcon2: Dp = 24.0.dp
    override var colorBackgroundComplete: Color
        get() = colorBackgroundComplete6
        set(value) {colorBackgroundComplete6 = value}
    override var colorBackgroundHighSevere: Color
        get() = colorBackgroundHighSevere6
        set(value) {colorBackgroundHighSevere6 = value}
    override var colorBackgroundInProgress: Color
        get() = colorBackgroundInProgress6
        set(value) {colorBackgroundInProgress6 = value}
    override var colorBackgroundMediumSevere: Color
        get() = colorBackgroundMediumSevere6
        set(value) {colorBackgroundMediumSevere6 = value}
    override var colorIconCloseBase: Color
        get() = colorIconCloseBase11
        set(value) {colorIconCloseBase11 = value}
    override var colorIconComplete: Color
        get() = colorIconComplete6
        set(value) {colorIconComplete6 = value}
    override var colorIconHighSevere: Color
        get() = colorIconHighSevere6
        set(value) {colorIconHighSevere6 = value}
    override var colorIconInProgress: Color
        get() = colorIconInProgress6
        set(value) {colorIconInProgress6 = value}
    override var colorIconMediumSevere: Color
        get() = colorIconMediumSevere6
        set(value) {colorIconMediumSevere6 = value}
    override var colorTextCompleteBody: Color
        get() = colorTextCompleteBody6
        set(value) {colorTextCompleteBody6 = value}
    override var colorTextCompleteTitle: Color
        get() = colorTextCompleteTitle6
        set(value) {colorTextCompleteTitle6 = value}
    override var colorTextHighSevereBody: Color
        get() = colorTextHighSevereBody6
        set(value) {colorTextHighSevereBody6 = value}
    override var colorTextHighSevereTitle: Color
        get() = colorTextHighSevereTitle6
        set(value) {colorTextHighSevereTitle6 = value}
    override var colorTextInProgressBody: Color
        get() = colorTextInProgressBody6
        set(value) {colorTextInProgressBody6 = value}
    override var colorTextInProgressTitle: Color
        get() = colorTextInProgressTitle6
        set(value) {colorTextInProgressTitle6 = value}
    override var colorTextMediumSevereBody: Color
        get() = colorTextMediumSevereBody6
        set(value) {colorTextMediumSevereBody6 = value}
    override var colorTextMediumSevereTitle: Color
        get() = colorTextMediumSevereTitle6
        set(value) {colorTextMediumSevereTitle6 = value}
    override var sizeHeaderIcon: Dp
        get() = sizeHeaderIcon2
        set(value) {sizeHeaderIcon2 = value}
}
