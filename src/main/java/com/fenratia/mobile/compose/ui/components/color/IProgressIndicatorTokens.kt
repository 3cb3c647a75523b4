/*
 * Declares the mutable settings an implementation must supply: six colors, two font sizes as
 * TextUnit, and nine Dp values for icon and track size, line heights and spacing.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface IProgressIndicatorTokens {
    var colorTextLabel: Color
    var colorTextHelperText: Color
    var colorBackgroundProgress: Color
    var colorBackgroundBase: Color
    var colorBackgroundFocus: Color
    var colorIcon: Color
    var sizeFontLabel: TextUnit
    var sizeFontHelperText: TextUnit
    var sizeIconHeight: Dp
    var sizeIconWidth: Dp
    var sizeTrackHeight: Dp
    var sizeTrackMinWidth: Dp
    /**
     * Unlike the two font sizes above, these line heights are Dp, not TextUnit.
     */
    var sizeLineHeightLabel: Dp
    var sizeLineHeightHelperText: Dp
    var sizeSpacingComponentLabelBottom: Dp
    var sizeSpacingComponentHelperTextTop: Dp
    var sizeSpacingComponentIconRight: Dp
}
