/*
 * Supplies one fixed set of colors, dimensions and a label font size for a switch by overriding
 * every property of ISwitchTokensParent with a literal value, so code holding the parent type
 * reads these values. Each property is a var, so one instance can be changed after construction
 * without touching others.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalSwitchTokens: ISwitchTokensParent() {
    /**
     * Track fill and track border use the same three on-state colors (active, hover, pressed); to
     * keep them equal, change both lines together.
     */
    override var colorBackgroundTrackOnActive: Color = Color(0xFF009DDB)
    override var colorBackgroundTrackOnHover: Color = Color(0xFF0092CC)
    override var colorBackgroundTrackOnPressed: Color = Color(0xFF0080B2)
    override var colorBackgroundTrackOffBase: Color = Color(0xFF1F1F1F)
    override var colorBackgroundTrackOffHover: Color = Color(0xFF292929)
    override var colorBackgroundTrackOffPressed: Color = Color(0xFF131313)
    override var colorBackgroundSliderOn: Color = Color(0xFF1F1F1F)
    override var colorBackgroundSliderOff: Color = Color(0xFF999999)
    override var colorBorderTrackOnActive: Color = Color(0xFF009DDB)
    override var colorBorderTrackOnHover: Color = Color(0xFF0092CC)
    override var colorBorderTrackOnPressed: Color = Color(0xFF0080B2)
    override var colorBorderTrackOffBase: Color = Color(0xFF999999)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextLabel: Color = Color(0xFFFFFFFF)
    /**
     * Colors are ARGB longs: the leading 0x5C gives an alpha of 92/255, about 36% opacity, while
     * 0xFF elsewhere is fully opaque.
     */
    override var colorTrackOn: Color = Color(0x5C00B7FF)
    override var colorTrackOff: Color = Color(0x5C808080)
    override var colorThumbOn: Color = Color(0xFF009DDB)
    override var colorThumbOff: Color = Color(0xFFFFFFFF)
    override var sizeBorderTrack: Dp = 2.dp
    override var sizeBorderFocus: Dp = 2.dp
    override var sizeBorderRadiusTrack: Dp = 16.dp
    override var sizeBorderRadiusFocus: Dp = 24.dp
    override var sizeBorderRadiusSlider: Dp = 50.dp
    override var sizeFontLabel: TextUnit = 16.0.sp
    override var sizeTrackHeight: Dp = 24.dp
    override var sizeTrackWidth: Dp = 40.dp
    /**
     * The off slider is 14dp square and the on slider 18dp square, both below the 24dp track
     * height.
     */
    override var sizeSliderOffHeight: Dp = 14.dp
    override var sizeSliderOffWidth: Dp = 14.dp
    override var sizeSliderOnHeight: Dp = 18.dp
    override var sizeSliderOnWidth: Dp = 18.dp
    override var sizeSpacingComponentFocus: Dp = 3.dp
    override var sizeSpacingComponentLabelRight: Dp = 8.dp
    override var sizeSpacingComponentDividerLeft: Dp = 16.dp
}
