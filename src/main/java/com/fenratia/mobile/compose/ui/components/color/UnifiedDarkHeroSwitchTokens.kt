/*
 * Supplies the switch's colour, size and label font tokens for the track, thumb (slider), borders,
 * focus ring and label spacing. Each overridden property of ISwitchTokensParent forwards get and
 * set to one private field, so the object is a mutable set of values that starts from the defaults
 * below on every construction. Two families of track colour exist side by side: the
 * colorBackgroundTrack and colorBorderTrack fields for on, off, hover and pressed states, and the
 * separate colorTrackOn and colorTrackOff pair. Nothing here links the two families, so changing
 * one leaves the other as it was.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroSwitchTokens: ISwitchTokensParent()  {
    /**
     * All track background and border colours, both slider background colours and the label text
     * colour default to the same opaque black, 0xFF000000. Each is still independent, so assigning
     * one, such as colorBorderTrackOnHover, does not recolour the rest.
     */
    private var colorBackgroundTrackOnActive6: Color = Color(0xFF000000)
    private var colorBackgroundTrackOnHover6: Color = Color(0xFF000000)
    private var colorBackgroundTrackOnPressed6: Color = Color(0xFF000000)
    private var colorBackgroundTrackOffBase6: Color = Color(0xFF000000)
    private var colorBackgroundTrackOffHover6: Color = Color(0xFF000000)
    private var colorBackgroundTrackOffPressed6: Color = Color(0xFF000000)
    private var colorBackgroundSliderOn6: Color = Color(0xFF000000)
    private var colorBackgroundSliderOff6: Color = Color(0xFF000000)
    private var colorBorderTrackOnActive6: Color = Color(0xFF000000)
    private var colorBorderTrackOnHover6: Color = Color(0xFF000000)
    private var colorBorderTrackOnPressed6: Color = Color(0xFF000000)
    private var colorBorderTrackOffBase6: Color = Color(0xFF000000)
    /**
     * The base text colour defaults to opaque white, while colorTextLabel11 below defaults to
     * opaque black; the two fields are unrelated.
     */
    private var colorTextBase63: Color = Color(0xFFFFFFFF)
    private var colorTextLabel11: Color = Color(0xFF000000)
    /**
     * Alpha byte 5C is 92 of 255, roughly 36 percent opacity, for both the on and the off track
     * colours; only their RGB bytes differ.
     */
    private var colorTrackOn6: Color = Color(0x5C00B7FF)
    private var colorTrackOff6: Color = Color(0x5C70818F)
    /**
     * The on thumb uses the same RGB bytes 00B7FF as colorTrackOn6, but with alpha FF instead of
     * 5C, so the thumb is opaque where the track is translucent.
     */
    private var colorThumbOn6: Color = Color(0xFF00B7FF)
    private var colorThumbOff6: Color = Color(0xFFFFFFFF)
    private var sizeBorderTrack6: Dp = 2.0.dp
    private var sizeBorderFocus6: Dp = 2.0.dp
    private var sizeBorderRadiusTrack6: Dp = 16.0.dp
    private var sizeBorderRadiusFocus11: Dp = 24.0.dp
    /**
     * The slider corner radius defaults to 50 dp, larger than either slider size below (14 and 18
     * dp), and the value is stored unchanged.
     */
    private var sizeBorderRadiusSlider6: Dp = 50.0.dp
    /**
     * Unlike the Dp fields around it, the label size is a TextUnit, so it takes sp values such as
     * 16.sp rather than dp.
     */
    private var sizeFontLabel11: TextUnit = 16.0.sp
    /**
     * Track width and height are independent Dp fields, 40 and 24 dp by default, so resizing one
     * does not rescale the other.
     */
    private var sizeTrackHeight11: Dp = 24.0.dp
    private var sizeTrackWidth6: Dp = 40.0.dp
    /**
     * The slider has separate off and on sizes, 14 by 14 dp and 18 by 18 dp, so by default the on
     * thumb is 4 dp larger in each dimension. Width and height are separate fields and need not
     * stay square.
     */
    private var sizeSliderOffHeight6: Dp = 14.0.dp
    private var sizeSliderOffWidth6: Dp = 14.0.dp
    private var sizeSliderOnHeight6: Dp = 18.0.dp
    private var sizeSliderOnWidth6: Dp = 18.0.dp
    /**
     * The focus spacing (3 dp), focus border width (2 dp) and focus radius (24 dp) are each set
     * independently of the track sizes.
     */
    private var sizeSpacingComponentFocus6: Dp = 3.0.dp
    private var sizeSpacingComponentLabelRight6: Dp = 8.0.dp
    private var sizeSpacingComponentDividerLeft6: Dp = 16.0.dp
    override var colorBackgroundSliderOff: Color
        get() = colorBackgroundSliderOff6
        set(value) {colorBackgroundSliderOff6 = value}
    override var colorBackgroundSliderOn: Color
        get() = colorBackgroundSliderOn6
        set(value) {colorBackgroundSliderOn6 = value}
    override var colorBackgroundTrackOffBase: Color
        get() = colorBackgroundTrackOffBase6
        set(value) {colorBackgroundTrackOffBase6 = value}
    override var colorBackgroundTrackOffHover: Color
        get() = colorBackgroundTrackOffHover6
        set(value) {colorBackgroundTrackOffHover6 = value}
    override var colorBackgroundTrackOffPressed: Color
        get() = colorBackgroundTrackOffPressed6
        set(value) {colorBackgroundTrackOffPressed6 = value}
    override var colorBackgroundTrackOnActive: Color
        get() = colorBackgroundTrackOnActive6
        set(value) {colorBackgroundTrackOnActive6 = value}
    override var colorBackgroundTrackOnHover: Color
        get() = colorBackgroundTrackOnHover6
        set(value) {colorBackgroundTrackOnHover6 = value}
    override var colorBackgroundTrackOnPressed: Color
        get() = colorBackgroundTrackOnPressed6
        set(value) {colorBackgroundTrackOnPressed6 = value}
    override var colorBorderTrackOffBase: Color
        get() = colorBorderTrackOffBase6
        set(value) {colorBorderTrackOffBase6 = value}
    override var colorBorderTrackOnActive: Color
        get() = colorBorderTrackOnActive6
        set(value) {colorBorderTrackOnActive6 = value}
    override var colorBorderTrackOnHover: Color
        get() = colorBorderTrackOnHover6
        set(value) {colorBorderTrackOnHover6 = value}
    override var colorBorderTrackOnPressed: Color
        get() = colorBorderTrackOnPressed6
        set(value) {colorBorderTrackOnPressed6 = value}
    override var colorTextBase: Color
        get() = colorTextBase63
        set(value) {colorTextBase63 = value}
    override var colorTextLabel: Color
        get() = colorTextLabel11
        set(value) {colorTextLabel11 = value}
    override var colorThumbOff: Color
        get() = colorThumbOff6
        set(value) {colorThumbOff6 = value}
    override var colorThumbOn: Color
        get() = colorThumbOn6
        set(value) {colorThumbOn6 = value}
    override var colorTrackOff: Color
        get() = colorTrackOff6
        set(value) {colorTrackOff6 = value}
    override var colorTrackOn: Color
        get() = colorTrackOn6
        set(value) {colorTrackOn6 = value}
    override var sizeBorderFocus: Dp
        get() = sizeBorderFocus6
        set(value) {sizeBorderFocus6 = value}
    override var sizeBorderRadiusFocus: Dp
        get() = sizeBorderRadiusFocus11
        set(value) {sizeBorderRadiusFocus11 = value}
    override var sizeBorderRadiusSlider: Dp
        get() = sizeBorderRadiusSlider6
        set(value) {sizeBorderRadiusSlider6 = value}
    override var sizeBorderRadiusTrack: Dp
        get() = sizeBorderRadiusTrack6
        set(value) {sizeBorderRadiusTrack6 = value}
    override var sizeBorderTrack: Dp
        get() = sizeBorderTrack6
        set(value) {sizeBorderTrack6 = value}
    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel11
        set(value) {sizeFontLabel11 = value}
    override var sizeSliderOffHeight: Dp
        get() = sizeSliderOffHeight6
        set(value) {sizeSliderOffHeight6 = value}
    override var sizeSliderOffWidth: Dp
        get() = sizeSliderOffWidth6
        set(value) {sizeSliderOffWidth6 = value}
    override var sizeSliderOnHeight: Dp
        get() = sizeSliderOnHeight6
        set(value) {sizeSliderOnHeight6 = value}
    override var sizeSliderOnWidth: Dp
        get() = sizeSliderOnWidth6
        set(value) {sizeSliderOnWidth6 = value}
    override var sizeSpacingComponentDividerLeft: Dp
        get() = sizeSpacingComponentDividerLeft6
        set(value) {sizeSpacingComponentDividerLeft6 = value}
    override var sizeSpacingComponentFocus: Dp
        get() = sizeSpacingComponentFocus6
        set(value) {sizeSpacingComponentFocus6 = value}
    override var sizeSpacingComponentLabelRight: Dp
        get() = sizeSpacingComponentLabelRight6
        set(value) {sizeSpacingComponentLabelRight6 = value}
    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight11
        set(value) {sizeTrackHeight11 = value}
    override var sizeTrackWidth: Dp
        get() = sizeTrackWidth6
        set(value) {sizeTrackWidth6 = value}
}
