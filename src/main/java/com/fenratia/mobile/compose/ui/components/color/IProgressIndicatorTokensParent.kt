/*
 * Gives every progress indicator token a placeholder: each color is Color.White, each font size
 * 0.sp and each Dp value 0.dp. Being abstract with no abstract members, it exists to be
 * subclassed, and a subclass overrides whichever tokens it needs while the rest keep these values.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each property is a plain var rather than Compose state, so a later assignment changes the value
 * but does not by itself notify Compose.
 */
abstract class IProgressIndicatorTokensParent : IProgressIndicatorTokens {
    // Colors
    override var colorTextLabel: Color = Color.White
    override var colorTextHelperText: Color = Color.White
    override var colorBackgroundProgress: Color = Color.White
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundFocus: Color = Color.White
    override var colorIcon: Color = Color.White
    // Dimensions
    override var sizeFontLabel: TextUnit = 0.sp
    override var sizeFontHelperText: TextUnit = 0.sp
    override var sizeIconHeight: Dp = 0.dp
    override var sizeIconWidth: Dp = 0.dp
    override var sizeTrackHeight: Dp = 0.dp
    override var sizeTrackMinWidth: Dp = 0.dp
    override var sizeLineHeightLabel: Dp = 0.dp
    override var sizeLineHeightHelperText: Dp = 0.dp
    // Spacing
    override var sizeSpacingComponentLabelBottom: Dp = 0.dp
    override var sizeSpacingComponentHelperTextTop: Dp = 0.dp
    override var sizeSpacingComponentIconRight: Dp = 0.dp
}
