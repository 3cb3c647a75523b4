/*
 * Declares the reassignable color, border, radius, font and size tokens a switch is built from,
 * split by on and off state and by interaction such as hover and pressed. Members carry no
 * defaults, so an implementer must supply every value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Interface defining design tokens for Switch component
 */
interface ISwitchTokens {
    // Track on states
    var colorBackgroundTrackOnActive: Color
    var colorBackgroundTrackOnHover: Color
    var colorBackgroundTrackOnPressed: Color
    
    // Track off states
    var colorBackgroundTrackOffBase: Color
    var colorBackgroundTrackOffHover: Color
    var colorBackgroundTrackOffPressed: Color
    
    // Slider colors
    var colorBackgroundSliderOn: Color
    var colorBackgroundSliderOff: Color
    
    // Track border color states
    var colorBorderTrackOnActive: Color
    var colorBorderTrackOnHover: Color
    var colorBorderTrackOnPressed: Color
    /**
     * The off track has only a base border color, with no hover or pressed variant, unlike the on
     * track.
     */
    var colorBorderTrackOffBase: Color
    
    // text colors
    var colorTextBase: Color
    var colorTextLabel: Color

    // color tokens
    var colorThumbOff: Color
    var colorThumbOn: Color
    var colorTrackOn: Color
    var colorTrackOff: Color

    var sizeBorderTrack: Dp
    var sizeBorderFocus: Dp

    // Border radius sizes
    var sizeBorderRadiusTrack: Dp
    var sizeBorderRadiusFocus: Dp
    var sizeBorderRadiusSlider: Dp

    // text sizes
    var sizeFontLabel: TextUnit

    var sizeTrackHeight: Dp
    var sizeTrackWidth: Dp

    /**
     * Slider dimensions are given separately for off and on, so the slider can change size when
     * toggled.
     */
    var sizeSliderOffHeight: Dp
    var sizeSliderOffWidth: Dp
    var sizeSliderOnHeight: Dp
    var sizeSliderOnWidth: Dp
    
    // Spacing sizes
    var sizeSpacingComponentFocus: Dp
    var sizeSpacingComponentLabelRight: Dp
    var sizeSpacingComponentDividerLeft: Dp
}
