/*
 * Declares the mutable style values a chip component reads: colors for each background, border,
 * icon and text state, plus dimensions for the chip, its image, its icons and its scroll buttons.
 * Implementations supply the concrete values, and IChipsTokensParent gives every member a
 * placeholder so a theme overrides only what differs. IComponentTokens exposes one instance of it
 * as chips.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface IChipsTokens {
    var colorBackgroundContainer: Color
    var colorBackgroundBase: Color
    var colorBackgroundHover: Color
    var colorBackgroundPressed: Color
    var colorBackgroundSelected: Color
    var colorBackgroundSelectedHover: Color
    var colorBackgroundError: Color
    var colorBackgroundErrorHover: Color
    var colorBackgroundScrollButtonBase: Color
    var colorBackgroundScrollButtonHover: Color
    var colorBackgroundScrollButtonPressed: Color
    var colorBorderSelected: Color
    var colorBorderError: Color
    var colorIconSelected: Color
    var colorIconUnselected: Color
    var colorIconDismissButtonBase: Color
    var colorIconDismissButtonHover: Color
    var colorIconDismissButtonPressed: Color
    var colorIconScrollButton: Color
    var colorText: Color
    var colorShadowScrollButton: Color

    var sizeHeight: Dp
    var sizeMinWidth: Dp
    var sizeBorderSelected: Dp
    var sizeBorderError: Dp
    var sizeBorderRadiusContainer: Dp
    var sizeBorderRadiusImage: Dp
    var sizeBorderRadiusScrollButton: Dp
    var sizeFont: TextUnit
    /**
     * sizeLineHeight is typed Dp while sizeFont is a TextUnit, so code that pairs them as text
     * metrics has to convert between the two units.
     */
    var sizeLineHeight: Dp
    var sizePaddingHorizontal: Dp
    var sizePaddingImageLeft: Dp
    var sizePaddingImageSelectedLeft: Dp
    var sizePaddingIconHorizontal: Dp
    var sizePaddingSelectedHorizontal: Dp
    var sizeSpacingComponentVertical: Dp
    var sizeSpacingComponentImageRight: Dp
    var sizeSpacingComponentIconLeft: Dp
    var sizeImageHeight: Dp
    var sizeImageWidth: Dp
    var sizeScrollButtonHeight: Dp
    var sizeScrollButtonWidth: Dp
}
