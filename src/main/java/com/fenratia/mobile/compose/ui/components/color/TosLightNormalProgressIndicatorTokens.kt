/*
 * Gives a progress indicator fixed colors, sp text sizes and dp dimensions for its track, icon,
 * label and helper text by overriding IProgressIndicatorTokensParent members. Each one is a var,
 * so code holding an instance can reassign it after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightNormalProgressIndicatorTokens: IProgressIndicatorTokensParent() {
    /**
     * Color reads 0xAARRGGBB, so alpha 0x33 is 51/255, about 20% opacity, which lets whatever is
     * drawn beneath show through the unfilled track.
     */
    override var colorBackgroundBase: Color = Color(0x33808080)
    override var colorBackgroundProgress: Color = Color(0xFF006E99)
    override var colorBackgroundFocus: Color = Color(0xFF006E99)
    override var colorIcon: Color = Color(0xFF000000)
    override var colorTextLabel: Color = Color(0xFF000000)
    override var colorTextHelperText: Color = Color(0xFF666666)
    override var sizeFontLabel: TextUnit = 16.sp
    override var sizeFontHelperText: TextUnit = 12.sp
    override var sizeIconHeight: Dp = 16.dp
    override var sizeIconWidth: Dp = 16.dp
    override var sizeTrackHeight: Dp = 4.dp
    override var sizeTrackMinWidth: Dp = 328.dp
    override var sizeLineHeightLabel: Dp = 24.dp
    override var sizeLineHeightHelperText: Dp = 0.dp
    override var sizeSpacingComponentLabelBottom: Dp = 4.dp
    override var sizeSpacingComponentHelperTextTop: Dp = 4.dp
    override var sizeSpacingComponentIconRight: Dp = 8.dp
}
