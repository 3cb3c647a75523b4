/*
 * Declares alert styling as mutable properties that implementations must supply: four colours,
 * plus five Dp sizes for icon padding and component spacing.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface IAlertTokens {
    var colorBackgroundBase: Color
    var colorTextBase: Color
    var colorTextAction: Color
    var colorTintBase: Color
    var sizePaddingIconTop: Dp
    var sizePaddingIconLeft: Dp
    var sizeSpacingComponentTop: Dp
    var sizeSpacingComponentParagraph: Dp
    var sizeSpacingComponentCloseButton: Dp
}
