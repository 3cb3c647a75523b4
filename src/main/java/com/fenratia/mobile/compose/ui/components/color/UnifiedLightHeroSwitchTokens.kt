/*
 * Supplies Light Hero values for the switch tokens declared by ISwitchTokensParent, grouped as
 * per-state role colors, base track and thumb colors, and dimensions. Colors are packed 0xAARRGGBB
 * values with alpha as the leading byte, and the label font is in sp, which follows the user's
 * font scale. Every property is var and can be reassigned on an instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Switch Tokens for Light Hero theme
 */
class UnifiedLightHeroSwitchTokens : ISwitchTokensParent() {

    // Color Roles
    override var colorBackgroundTrackOnActive: Color = Color(0xFF000000)
    /**
     * All role colors in this group are opaque black except colorTextBase, which is opaque white.
     */
    override var colorBackgroundTrackOnHover: Color = Color(0xFF000000)
    override var colorBackgroundTrackOnPressed: Color = Color(0xFF000000)
    override var colorBackgroundTrackOffBase: Color = Color(0xFF000000)
    override var colorBackgroundTrackOffHover: Color = Color(0xFF000000)
    override var colorBackgroundTrackOffPressed: Color = Color(0xFF000000)
    override var colorBackgroundSliderOn: Color = Color(0xFF000000)
    override var colorBackgroundSliderOff: Color = Color(0xFF000000)
    override var colorBorderTrackOnActive: Color = Color(0xFF000000)
    override var colorBorderTrackOnHover: Color = Color(0xFF000000)
    override var colorBorderTrackOnPressed: Color = Color(0xFF000000)
    override var colorBorderTrackOffBase: Color = Color(0xFF000000)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextLabel: Color = Color(0xFF000000)

    // Base Colors
    override var colorTrackOn: Color = Color(0x5C00B7FF)
    /**
     * Both track colors carry alpha 0x5C, 92/255 or about 36% opacity, while the thumb colors
     * below are fully opaque.
     */
    override var colorTrackOff: Color = Color(0x5C70818F)
    override var colorThumbOn: Color = Color(0xFF00B7FF)
    override var colorThumbOff: Color = Color(0xFFFFFFFF)

    // Dimensions
    override var sizeBorderTrack: Dp = 2.dp
    override var sizeBorderFocus: Dp = 2.dp
    override var sizeBorderRadiusTrack: Dp = 16.dp
    override var sizeBorderRadiusFocus: Dp = 24.dp
    override var sizeBorderRadiusSlider: Dp = 50.dp
    override var sizeFontLabel: TextUnit = 16.sp
    override var sizeTrackHeight: Dp = 24.dp
    override var sizeTrackWidth: Dp = 40.dp
    override var sizeSliderOffHeight: Dp = 14.dp
    override var sizeSliderOffWidth: Dp = 14.dp
    /**
     * The on slider is 18dp, 4dp larger each way than the 14dp off slider, and 6dp shorter than
     * the 24dp track height.
     */
    override var sizeSliderOnHeight: Dp = 18.dp
    override var sizeSliderOnWidth: Dp = 18.dp
    override var sizeSpacingComponentFocus: Dp = 3.dp
    override var sizeSpacingComponentLabelRight: Dp = 8.dp
    override var sizeSpacingComponentDividerLeft: Dp = 16.dp
}
