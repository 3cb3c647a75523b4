/*
 * Holds the default tokens for a toggle switch, overriding the properties of ISwitchTokensParent:
 * colors, border widths, corner radii, a font size, track and thumb dimensions, and spacings.
 * Every token is a private field behind an override getter and setter. Values can be replaced one
 * at a time, and later reads return the last assignment with no validation. Colors are split by
 * on/off, by interaction state and by part. Sizes are Dp lengths apart from one TextUnit font
 * size.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SwitchTokens : ISwitchTokensParent() {

    /**
     * These state-specific track and slider background defaults all have the same opaque ARGB
     * value. Whichever one a caller reads, the default looks identical until one of them is
     * assigned.
     */
    private var colorBackgroundTrackOnActive7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundTrackOnActive: Color
        get() = colorBackgroundTrackOnActive7
        set(value) {
            colorBackgroundTrackOnActive7 = value
        }

    private var colorBackgroundTrackOnHover7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundTrackOnHover: Color
        get() = colorBackgroundTrackOnHover7
        set(value) {
            colorBackgroundTrackOnHover7 = value
        }

    private var colorBackgroundTrackOnPressed7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundTrackOnPressed: Color
        get() = colorBackgroundTrackOnPressed7
        set(value) {
            colorBackgroundTrackOnPressed7 = value
        }

    private var colorBackgroundTrackOffBase7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundTrackOffBase: Color
        get() = colorBackgroundTrackOffBase7
        set(value) {
            colorBackgroundTrackOffBase7 = value
        }

    private var colorBackgroundTrackOffHover7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundTrackOffHover: Color
        get() = colorBackgroundTrackOffHover7
        set(value) {
            colorBackgroundTrackOffHover7 = value
        }

    private var colorBackgroundTrackOffPressed7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundTrackOffPressed: Color
        get() = colorBackgroundTrackOffPressed7
        set(value) {
            colorBackgroundTrackOffPressed7 = value
        }

    private var colorBackgroundSliderOn7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundSliderOn: Color
        get() = colorBackgroundSliderOn7
        set(value) {
            colorBackgroundSliderOn7 = value
        }

    private var colorBackgroundSliderOff7: Color = Color(0xFF000000) // 100%

    override var colorBackgroundSliderOff: Color
        get() = colorBackgroundSliderOff7
        set(value) {
            colorBackgroundSliderOff7 = value
        }

    /**
     * The four track border defaults repeat that same opaque value. Unlike the backgrounds,
     * borders have no off-hover or off-pressed entry.
     */
    private var colorBorderTrackOnActive7: Color = Color(0xFF000000) // 100%

    override var colorBorderTrackOnActive: Color
        get() = colorBorderTrackOnActive7
        set(value) {
            colorBorderTrackOnActive7 = value
        }

    private var colorBorderTrackOnHover7: Color = Color(0xFF000000) // 100%

    override var colorBorderTrackOnHover: Color
        get() = colorBorderTrackOnHover7
        set(value) {
            colorBorderTrackOnHover7 = value
        }

    private var colorBorderTrackOnPressed7: Color = Color(0xFF000000) // 100%

    override var colorBorderTrackOnPressed: Color
        get() = colorBorderTrackOnPressed7
        set(value) {
            colorBorderTrackOnPressed7 = value
        }

    private var colorBorderTrackOffBase7: Color = Color(0xFF000000) // 100%

    override var colorBorderTrackOffBase: Color
        get() = colorBorderTrackOffBase7
        set(value) {
            colorBorderTrackOffBase7 = value
        }

    /**
     * Text base and label start as different opaque values in separate fields, so either can be
     * changed without affecting the other.
     */
    private var colorTextBase76: Color = Color(0xFFFFFFFF) // 100%

    override var colorTextBase: Color
        get() = colorTextBase76
        set(value) {
            colorTextBase76 = value
        }

    private var colorTextLabel13: Color = Color(0xFF000000) // 100%

    override var colorTextLabel: Color
        get() = colorTextLabel13
        set(value) {
            colorTextLabel13 = value
        }

    /**
     * Alpha 0x5C is 92, and 92/255 ≈ 0.36 gives the 36% noted. colorTrackOff uses the same alpha
     * with different RGB bytes, so both tracks start equally translucent.
     */
    private var colorTrackOn7: Color = Color(0x5C00B7FF) // 36%

    override var colorTrackOn: Color
        get() = colorTrackOn7
        set(value) {
            colorTrackOn7 = value
        }

    private var colorTrackOff7: Color = Color(0x5C70818F) // 36%

    override var colorTrackOff: Color
        get() = colorTrackOff7
        set(value) {
            colorTrackOff7 = value
        }

    /**
     * The thumb colors are fully opaque (alpha 0xFF), unlike the two track colors above them.
     */
    private var colorThumbOn7: Color = Color(0xFF009DDB) // 100%

    override var colorThumbOn: Color
        get() = colorThumbOn7
        set(value) {
            colorThumbOn7 = value
        }

    private var colorThumbOff7: Color = Color(0xFFFFFFFF) // 100%

    override var colorThumbOff: Color
        get() = colorThumbOff7
        set(value) {
            colorThumbOff7 = value
        }

    private var sizeBorderTrack7: Dp = 2.dp

    override var sizeBorderTrack: Dp
        get() = sizeBorderTrack7
        set(value) {
            sizeBorderTrack7 = value
        }

    private var sizeBorderFocus7: Dp = 2.dp

    override var sizeBorderFocus: Dp
        get() = sizeBorderFocus7
        set(value) {
            sizeBorderFocus7 = value
        }

    /**
     * The corner radii for the track (16dp), focus outline (24dp) and slider (50dp) are fixed
     * values. None is derived from the track or thumb sizes, so changing sizeTrackHeight does not
     * adjust them.
     */
    private var sizeBorderRadiusTrack7: Dp = 16.dp

    override var sizeBorderRadiusTrack: Dp
        get() = sizeBorderRadiusTrack7
        set(value) {
            sizeBorderRadiusTrack7 = value
        }

    private var sizeBorderRadiusFocus13: Dp = 24.dp

    override var sizeBorderRadiusFocus: Dp
        get() = sizeBorderRadiusFocus13
        set(value) {
            sizeBorderRadiusFocus13 = value
        }

    private var sizeBorderRadiusSlider7: Dp = 50.dp

    override var sizeBorderRadiusSlider: Dp
        get() = sizeBorderRadiusSlider7
        set(value) {
            sizeBorderRadiusSlider7 = value
        }

    /**
     * This is a TextUnit in sp built from the Double 16.0. Unlike the Dp fields, it follows the
     * user's font scale.
     */
    private var sizeFontLabel13: TextUnit = 16.0.sp

    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel13
        set(value) {
            sizeFontLabel13 = value
        }

    /**
     * The track defaults to 24dp tall and 40dp wide. Neither value is checked against the thumb
     * sizes below, so setters can make a thumb larger than the track.
     */
    private var sizeTrackHeight13: Dp = 24.dp

    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight13
        set(value) {
            sizeTrackHeight13 = value
        }

    private var sizeTrackWidth7: Dp = 40.dp

    override var sizeTrackWidth: Dp
        get() = sizeTrackWidth7
        set(value) {
            sizeTrackWidth7 = value
        }

    /**
     * The off thumb defaults to 14dp square and the on thumb to 18dp square, so the default thumb
     * grows by 4dp in each direction between off and on. Width and height are separate fields, so
     * either thumb can be given non-square values.
     */
    private var sizeSliderOffHeight7: Dp = 14.dp

    override var sizeSliderOffHeight: Dp
        get() = sizeSliderOffHeight7
        set(value) {
            sizeSliderOffHeight7 = value
        }

    private var sizeSliderOffWidth7: Dp = 14.dp

    override var sizeSliderOffWidth: Dp
        get() = sizeSliderOffWidth7
        set(value) {
            sizeSliderOffWidth7 = value
        }

    private var sizeSliderOnHeight7: Dp = 18.dp

    override var sizeSliderOnHeight: Dp
        get() = sizeSliderOnHeight7
        set(value) {
            sizeSliderOnHeight7 = value
        }

    private var sizeSliderOnWidth7: Dp = 18.dp

    override var sizeSliderOnWidth: Dp
        get() = sizeSliderOnWidth7
        set(value) {
            sizeSliderOnWidth7 = value
        }

    /**
     * The spacing defaults are 3dp for focus, 8dp to the right of the label and 16dp to the left
     * of the divider. Each is independent of the other sizes in this class.
     */
    private var sizeSpacingComponentFocus7: Dp = 3.dp

    override var sizeSpacingComponentFocus: Dp
        get() = sizeSpacingComponentFocus7
        set(value) {
            sizeSpacingComponentFocus7 = value
        }

    private var sizeSpacingComponentLabelRight7: Dp = 8.dp

    override var sizeSpacingComponentLabelRight: Dp
        get() = sizeSpacingComponentLabelRight7
        set(value) {
            sizeSpacingComponentLabelRight7 = value
        }

    private var sizeSpacingComponentDividerLeft7: Dp = 16.dp

    override var sizeSpacingComponentDividerLeft: Dp
        get() = sizeSpacingComponentDividerLeft7
        set(value) {
            sizeSpacingComponentDividerLeft7 = value
        }
}
