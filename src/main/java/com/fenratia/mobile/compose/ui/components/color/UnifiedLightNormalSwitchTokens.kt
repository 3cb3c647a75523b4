/*
 * Sets every property of ISwitchTokensParent to a fixed Compose color or a dp or sp size for the
 * switch's track, slider, border, label and focus.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightNormalSwitchTokens : ISwitchTokensParent() {
    /**
     * All fourteen colors from here to colorTextLabel share the opaque 0xff000000; only the four
     * track and thumb colors below differ.
     */
    override var colorBackgroundTrackOnActive = Color(0xff000000)
    override var colorBackgroundTrackOnHover = Color(0xff000000)
    override var colorBackgroundTrackOnPressed = Color(0xff000000)
    override var colorBackgroundTrackOffBase = Color(0xff000000)
    override var colorBackgroundTrackOffHover = Color(0xff000000)
    override var colorBackgroundTrackOffPressed = Color(0xff000000)
    override var colorBackgroundSliderOn = Color(0xff000000)
    override var colorBackgroundSliderOff = Color(0xff000000)
    override var colorBorderTrackOnActive = Color(0xff000000)
    override var colorBorderTrackOnHover = Color(0xff000000)
    override var colorBorderTrackOnPressed = Color(0xff000000)
    override var colorBorderTrackOffBase = Color(0xff000000)
    override var colorTextBase = Color(0xff000000)
    override var colorTextLabel = Color(0xff000000)
    /**
     * A leading alpha byte below 0xff makes both track colors partly transparent, unlike the
     * opaque thumb colors.
     */
    override var colorTrackOn = Color(0x5c00b7ff)
    override var colorTrackOff = Color(0x3370818f)
    override var colorThumbOn = Color(0xff006e99)
    override var colorThumbOff = Color(0xffffffff)
    override var sizeBorderTrack = 2.dp
    override var sizeBorderFocus = 2.dp
    override var sizeBorderRadiusTrack = 16.dp
    override var sizeBorderRadiusFocus = 24.dp
    override var sizeBorderRadiusSlider = 50.dp
    override var sizeFontLabel = 16.0.sp
    override var sizeTrackHeight = 24.dp
    override var sizeTrackWidth = 40.dp
    /**
     * Within the 24dp track height, a 14dp slider leaves 10dp of slack and an 18dp one 6dp, so the
     * slider grows by 4dp in each dimension when on.
     */
    override var sizeSliderOffHeight = 14.dp
    override var sizeSliderOffWidth = 14.dp
    override var sizeSliderOnHeight = 18.dp
    override var sizeSliderOnWidth = 18.dp
    override var sizeSpacingComponentFocus = 3.dp
    override var sizeSpacingComponentLabelRight = 8.dp
    override var sizeSpacingComponentDividerLeft = 16.dp
}
