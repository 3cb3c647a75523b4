/*
 * Holds one fixed set of switch colors and sizes, overriding each property of ISwitchTokensParent
 * with a literal value. Every property is a var, so code holding an instance can reassign a value
 * after construction without changing other instances.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightNormalSwitchTokens: ISwitchTokensParent() {
    /**
     * The on-state track fill and border use the same value in each state (active, hover,
     * pressed), so the border blends into the fill.
     */
    override var colorBackgroundTrackOnActive: Color = Color(0xFF006E99)
    override var colorBackgroundTrackOnHover: Color = Color(0xFF005D80)
    override var colorBackgroundTrackOnPressed: Color = Color(0xFF004966)
    override var colorBackgroundTrackOffBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundTrackOffHover: Color = Color(0xFFF7F7F7)
    override var colorBackgroundTrackOffPressed: Color = Color(0xFFE8E8E8)
    override var colorBackgroundSliderOn: Color = Color(0xFFFFFFFF)
    override var colorBackgroundSliderOff: Color = Color(0xFF666666)
    override var colorBorderTrackOnActive: Color = Color(0xFF006E99)
    override var colorBorderTrackOnHover: Color = Color(0xFF005D80)
    override var colorBorderTrackOnPressed: Color = Color(0xFF004966)
    /**
     * The off track pairs a white fill with this gray border, the same gray as the off slider.
     */
    override var colorBorderTrackOffBase: Color = Color(0xFF666666)
    override var colorTextBase: Color = Color(0xFF000000)
    override var colorTextLabel: Color = Color(0xFF000000)
    /**
     * These two track colors have an alpha byte below FF, so they draw translucent over whatever
     * lies beneath.
     */
    override var colorTrackOn: Color = Color(0x5C00B7FF)
    override var colorTrackOff: Color = Color(0x33808080)
    override var colorThumbOn: Color = Color(0xFF006E99)
    override var colorThumbOff: Color = Color(0xFFFFFFFF)
    override var sizeBorderTrack: Dp = 2.dp
    override var sizeBorderFocus: Dp = 2.dp
    override var sizeBorderRadiusTrack: Dp = 16.dp
    override var sizeBorderRadiusFocus: Dp = 24.dp
    override var sizeBorderRadiusSlider: Dp = 50.dp
    override var sizeFontLabel: TextUnit = 16.sp
    override var sizeTrackHeight: Dp = 24.dp
    override var sizeTrackWidth: Dp = 40.dp
    /**
     * The slider grows from 14dp when off to 18dp when on, leaving 10dp and then 6dp of the 24dp
     * track height to spare.
     */
    override var sizeSliderOffHeight: Dp = 14.dp
    override var sizeSliderOffWidth: Dp = 14.dp
    override var sizeSliderOnHeight: Dp = 18.dp
    override var sizeSliderOnWidth: Dp = 18.dp
    override var sizeSpacingComponentFocus: Dp = 3.dp
    override var sizeSpacingComponentLabelRight: Dp = 8.dp
    override var sizeSpacingComponentDividerLeft: Dp = 16.dp
}
