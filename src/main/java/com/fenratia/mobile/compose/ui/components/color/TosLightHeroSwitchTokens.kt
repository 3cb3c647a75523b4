/*
 * Holds one fixed set of switch styling values: colors, Compose Dp sizes and one sp font size,
 * each exposed as a mutable property that overrides ISwitchTokensParent. Every override reads and
 * writes a private backing var that starts at the literal default. A value assigned through the
 * public property therefore replaces the default for that instance only, and later reads return
 * it. A new instance starts again from these literals. No property is computed from another, so
 * they can be read or set in any order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Code typed as ISwitchTokensParent reaches these values through the overrides. Nothing here
 * checks assigned values, so any Color or Dp, negative included, is stored as given.
 */
class TosLightHeroSwitchTokens: ISwitchTokensParent() {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so the leading FF makes this color fully
     * opaque. The active track background, active border and on thumb share this value. The hover
     * and pressed backgrounds also match their border counterparts, so editing one side of a pair
     * makes them diverge.
     */
    private var colorBackgroundTrackOnActive4 = Color(0xFF00B7FF)
    override var colorBackgroundTrackOnActive: Color
        get() = colorBackgroundTrackOnActive4
        set(value) {colorBackgroundTrackOnActive4 = value}
    private var colorBackgroundTrackOnHover4 = Color(0xFF33C5FF)
    override var colorBackgroundTrackOnHover: Color
        get() = colorBackgroundTrackOnHover4
        set(value) {colorBackgroundTrackOnHover4 = value}
    private var colorBackgroundTrackOnPressed4 = Color(0xFF0092CC)
    override var colorBackgroundTrackOnPressed: Color
        get() = colorBackgroundTrackOnPressed4
        set(value) {colorBackgroundTrackOnPressed4 = value}
    /**
     * The off-track backgrounds step 1A1A1A, 1F1F1F, 262626 for base, hover and pressed. These are
     * the same three values the tables tokens use for cell base, hover and pressed.
     */
    private var colorBackgroundTrackOffBase4 = Color(0xFF1A1A1A)
    override var colorBackgroundTrackOffBase: Color
        get() = colorBackgroundTrackOffBase4
        set(value) {colorBackgroundTrackOffBase4 = value}
    private var colorBackgroundTrackOffHover4 = Color(0xFF1F1F1F)
    override var colorBackgroundTrackOffHover: Color
        get() = colorBackgroundTrackOffHover4
        set(value) {colorBackgroundTrackOffHover4 = value}
    private var colorBackgroundTrackOffPressed4 = Color(0xFF262626)
    override var colorBackgroundTrackOffPressed: Color
        get() = colorBackgroundTrackOffPressed4
        set(value) {colorBackgroundTrackOffPressed4 = value}
    /**
     * The on slider has the same value as colorBackgroundTrackOffBase, and the off slider has the
     * same value as colorBorderTrackOffBase.
     */
    private var colorBackgroundSliderOn4 = Color(0xFF1A1A1A)
    override var colorBackgroundSliderOn: Color
        get() = colorBackgroundSliderOn4
        set(value) {colorBackgroundSliderOn4 = value}
    private var colorBackgroundSliderOff4 = Color(0xFF999999)
    override var colorBackgroundSliderOff: Color
        get() = colorBackgroundSliderOff4
        set(value) {colorBackgroundSliderOff4 = value}
    private var colorBorderTrackOnActive4 = Color(0xFF00B7FF)
    override var colorBorderTrackOnActive: Color
        get() = colorBorderTrackOnActive4
        set(value) {colorBorderTrackOnActive4 = value}
    private var colorBorderTrackOnHover4 = Color(0xFF33C5FF)
    override var colorBorderTrackOnHover: Color
        get() = colorBorderTrackOnHover4
        set(value) {colorBorderTrackOnHover4 = value}
    private var colorBorderTrackOnPressed4 = Color(0xFF0092CC)
    override var colorBorderTrackOnPressed: Color
        get() = colorBorderTrackOnPressed4
        set(value) {colorBorderTrackOnPressed4 = value}
    private var colorBorderTrackOffBase4 = Color(0xFF999999)
    override var colorBorderTrackOffBase: Color
        get() = colorBorderTrackOffBase4
        set(value) {colorBorderTrackOffBase4 = value}
    private var colorTextBase38 = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = colorTextBase38
        set(value) {colorTextBase38 = value}
    private var colorTextLabel7 = Color(0xFFFFFFFF)
    override var colorTextLabel: Color
        get() = colorTextLabel7
        set(value) {colorTextLabel7 = value}
    /**
     * The leading byte 0x5C is alpha 92 of 255, about 36% opacity. This color and colorTrackOff
     * are translucent, unlike the opaque track backgrounds above.
     */
    private var colorTrackOn4 = Color(0x5C00B7FF)
    override var colorTrackOn: Color
        get() = colorTrackOn4
        set(value) {colorTrackOn4 = value}
    private var colorTrackOff4 = Color(0x5C808080)
    override var colorTrackOff: Color
        get() = colorTrackOff4
        set(value) {colorTrackOff4 = value}
    private var colorThumbOn4 = Color(0xFF00B7FF)
    override var colorThumbOn: Color
        get() = colorThumbOn4
        set(value) {colorThumbOn4 = value}
    private var colorThumbOff4 = Color(0xFFFFFFFF)
    override var colorThumbOff: Color
        get() = colorThumbOff4
        set(value) {colorThumbOff4 = value}
    private var sizeBorderTrack4 = 2.0.dp
    override var sizeBorderTrack: Dp
        get() = sizeBorderTrack4
        set(value) {sizeBorderTrack4 = value}
    private var sizeBorderFocus4 = 2.0.dp
    override var sizeBorderFocus: Dp
        get() = sizeBorderFocus4
        set(value) {sizeBorderFocus4 = value}
    private var sizeBorderRadiusTrack4 = 16.0.dp
    override var sizeBorderRadiusTrack: Dp
        get() = sizeBorderRadiusTrack4
        set(value) {sizeBorderRadiusTrack4 = value}
    private var sizeBorderRadiusFocus7 = 24.0.dp
    override var sizeBorderRadiusFocus: Dp
        get() = sizeBorderRadiusFocus7
        set(value) {sizeBorderRadiusFocus7 = value}
    /**
     * At 50dp this radius exceeds both slider sizes (14dp off, 18dp on). Compose rounded-corner
     * shapes clamp each corner to half the shorter side, so if the value reaches such a shape, the
     * slider draws fully round.
     */
    private var sizeBorderRadiusSlider4 = 50.0.dp
    override var sizeBorderRadiusSlider: Dp
        get() = sizeBorderRadiusSlider4
        set(value) {sizeBorderRadiusSlider4 = value}
    /**
     * This is the only TextUnit token. Its sp value scales with the user's font-size setting,
     * unlike the dp values around it.
     */
    private var sizeFontLabel7 = 16.0.sp
    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel7
        set(value) {sizeFontLabel7 = value}
    /**
     * The track is 40dp wide and 24dp high. An 18dp on slider leaves 24 - 18 = 6dp, or 3dp above
     * and below if it is centred vertically.
     */
    private var sizeTrackHeight7 = 24.0.dp
    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight7
        set(value) {sizeTrackHeight7 = value}
    private var sizeTrackWidth4 = 40.0.dp
    override var sizeTrackWidth: Dp
        get() = sizeTrackWidth4
        set(value) {sizeTrackWidth4 = value}
    /**
     * The off slider is 14dp square and the on slider is 18dp square, so a change of state changes
     * the slider by 4dp in each dimension.
     */
    private var sizeSliderOffHeight4 = 14.0.dp
    override var sizeSliderOffHeight: Dp
        get() = sizeSliderOffHeight4
        set(value) {sizeSliderOffHeight4 = value}
    private var sizeSliderOffWidth4 = 14.0.dp
    override var sizeSliderOffWidth: Dp
        get() = sizeSliderOffWidth4
        set(value) {sizeSliderOffWidth4 = value}
    private var sizeSliderOnHeight4 = 18.0.dp
    override var sizeSliderOnHeight: Dp
        get() = sizeSliderOnHeight4
        set(value) {sizeSliderOnHeight4 = value}
    private var sizeSliderOnWidth4 = 18.0.dp
    override var sizeSliderOnWidth: Dp
        get() = sizeSliderOnWidth4
        set(value) {sizeSliderOnWidth4 = value}
    private var sizeSpacingComponentFocus4 = 3.0.dp
    override var sizeSpacingComponentFocus: Dp
        get() = sizeSpacingComponentFocus4
        set(value) {sizeSpacingComponentFocus4 = value}
    private var sizeSpacingComponentLabelRight4 = 8.0.dp
    override var sizeSpacingComponentLabelRight: Dp
        get() = sizeSpacingComponentLabelRight4
        set(value) {sizeSpacingComponentLabelRight4 = value}
    private var sizeSpacingComponentDividerLeft4 = 16.0.dp
    override var sizeSpacingComponentDividerLeft: Dp
        get() = sizeSpacingComponentDividerLeft4
        set(value) {sizeSpacingComponentDividerLeft4 = value}

}
