/*
 * Gives every switch token a starting value so a subclass overrides only the tokens it needs:
 * colors begin at white and all sizes at zero. The class is abstract but has no abstract members,
 * so it serves only as a base to extend, and every property stays a var that can be reassigned
 * after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implementation of [ISwitchTokens] with default values.
 */
abstract class ISwitchTokensParent : ISwitchTokens {
    // Track on states
    override var colorBackgroundTrackOnActive: Color = Color.White
    override var colorBackgroundTrackOnHover: Color = Color.White
    override var colorBackgroundTrackOnPressed: Color = Color.White
    
    // Track off states
    override var colorBackgroundTrackOffBase: Color = Color.White
    override var colorBackgroundTrackOffHover: Color = Color.White
    override var colorBackgroundTrackOffPressed: Color = Color.White
    
    // Slider colors
    override var colorBackgroundSliderOn: Color = Color.White
    override var colorBackgroundSliderOff: Color = Color.White
    
    // Track border color states
    override var colorBorderTrackOnActive: Color = Color.White
    override var colorBorderTrackOnHover: Color = Color.White
    override var colorBorderTrackOnPressed: Color = Color.White
    override var colorBorderTrackOffBase: Color = Color.White
    
    // text colors
    override var colorTextBase: Color = Color.White
    override var colorTextLabel: Color = Color.White

    // color tokens
    override var colorTrackOn: Color = Color.White
    override var colorTrackOff: Color = Color.White
    override var colorThumbOn: Color = Color.White
    override var colorThumbOff: Color = Color.White

    /**
     * Every dimension here defaults to 0.dp, so a subclass that sets none of them gets zero width,
     * height, border and radius values.
     */
    override var sizeBorderTrack: Dp = 0.dp
    override var sizeBorderFocus: Dp = 0.dp

    // Border radius sizes
    override var sizeBorderRadiusTrack: Dp = 0.dp
    override var sizeBorderRadiusFocus: Dp = 0.dp
    override var sizeBorderRadiusSlider: Dp = 0.dp

    // text sizes
    override var sizeFontLabel: TextUnit = 0.sp

    override var sizeTrackHeight: Dp = 0.dp
    override var sizeTrackWidth: Dp = 0.dp

    override var sizeSliderOffHeight: Dp = 0.dp
    override var sizeSliderOffWidth: Dp = 0.dp
    override var sizeSliderOnHeight: Dp = 0.dp
    override var sizeSliderOnWidth: Dp = 0.dp
    
    // Spacing sizes
    override var sizeSpacingComponentFocus: Dp = 0.dp
    override var sizeSpacingComponentLabelRight: Dp = 0.dp
    override var sizeSpacingComponentDividerLeft: Dp = 0.dp
}
