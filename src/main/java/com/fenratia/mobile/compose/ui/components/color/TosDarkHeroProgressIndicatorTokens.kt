/*
 * Fills in the progress indicator token set by overriding the properties of
 * IProgressIndicatorTokensParent with ARGB colors, sp font sizes and dp dimensions. Every value is
 * a mutable var, so code holding an instance can reassign it after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroProgressIndicatorTokens : IProgressIndicatorTokensParent() {
    /**
     * Alpha byte 0x5C is 92 of 255, about 36% opacity, so the base track shows as translucent grey
     * under the opaque progress color.
     */
    override var colorBackgroundBase = Color(0x5C808080)
    override var colorBackgroundProgress = Color(0xFF00B7FF)
    override var colorBackgroundFocus = Color(0xFF00B7FF)
    override var colorIcon = Color(0xFF999999)
    override var colorTextLabel = Color(0xFFFFFFFF)
    override var colorTextHelperText = Color(0xFF999999)
    override var sizeFontLabel = 16.0.sp
    override var sizeFontHelperText = 12.0.sp
    override var sizeIconHeight = 16.dp
    override var sizeIconWidth = 16.dp
    override var sizeTrackHeight = 4.dp
    override var sizeTrackMinWidth = 328.dp
    override var sizeLineHeightLabel = 24.dp
    override var sizeLineHeightHelperText = 0.dp
    override var sizeSpacingComponentLabelBottom = 4.dp
    override var sizeSpacingComponentHelperTextTop = 4.dp
    override var sizeSpacingComponentIconRight = 8.dp
}
