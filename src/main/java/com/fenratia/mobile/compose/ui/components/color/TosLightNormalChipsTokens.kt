/*
 * Supplies the light-theme chip token set: each colour and size the parent chip token class
 * declares is overridden with a fixed value, tagged with the matching CSS-style custom property
 * name. Colours use Compose's 0xAARRGGBB layout, so the leading byte is opacity. Every value is a
 * public var, so a holder of an instance can reassign it, and the change stays on that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightNormalChipsTokens: IChipsTokensParent() {
    // Color Tokens

    override var colorBackgroundContainer : androidx.compose.ui.graphics.Color = Color(0xffffffff) //--color-background-container
    /**
     * Alpha 0x29 is 41/255, about 16% of a mid grey, so the resting chip fill is translucent and
     * lets whatever lies behind it show through.
     */
    override var colorBackgroundBase : androidx.compose.ui.graphics.Color = Color(0x29808080) //--color-background-base
    /**
     * At alpha 0x14 (20/255, about 8%) the hover fill is lighter than the 16% resting fill, while
     * pressed at 0x33 (51/255, 20%) is darker.
     */
    override var colorBackgroundHover : androidx.compose.ui.graphics.Color = Color(0x14808080) // --color-background-hover
    override var colorBackgroundPressed: androidx.compose.ui.graphics.Color = Color(0x33808080) //--color-background-pressed
    override var colorBackgroundSelected : androidx.compose.ui.graphics.Color = Color(0xFFE5F8FF) // --color-background-selected
    override var colorBackgroundSelectedHover : androidx.compose.ui.graphics.Color = Color(0xFFCCF1FF) //--color-background-selected-hover
    /**
     * Opaque white, identical to colorBackgroundContainer.
     */
    override var colorBackgroundError: androidx.compose.ui.graphics.Color = Color(0XFFFFFFFF) // --color-background-error
    /**
     * Same RGB as colorBorderError (CC1100) at alpha 0x14, about 8%, the same opacity as the
     * neutral hover fill.
     */
    override var colorBackgroundErrorHover: androidx.compose.ui.graphics.Color = Color(0x14CC1100) // --color-background-error-hover
    override var colorBackgroundScrollButtonBase : androidx.compose.ui.graphics.Color = Color(0xFFFFFFFF) // --color-background-scrollbutton-base
    override var colorBackgroundScrollButtonHover: androidx.compose.ui.graphics.Color = Color(0xFFF7F7F7) // --color-background-scrollbutton-hover
    override var colorBackgroundScrollButtonPressed: androidx.compose.ui.graphics.Color = Color(0xFFE8E8E8) // --color-background-scrollbutton-pressed
    /**
     * Selected border and selected icon hold one value, so changing only one makes them differ.
     */
    override var colorBorderSelected : androidx.compose.ui.graphics.Color = Color(0xFF006E99) // --color-border-selected
    override var colorBorderError : androidx.compose.ui.graphics.Color = Color(0xFFCC1100) // --color-border-error
    override var colorIconSelected : androidx.compose.ui.graphics.Color = Color(0xFF006E99) // --color-icon-selected
    override var colorIconUnselected : androidx.compose.ui.graphics.Color = Color(0xFF000000) // --color-icon-unselected
    override var colorIconDismissButtonBase: androidx.compose.ui.graphics.Color = Color(0XFF666666 ) // --color-icon-dismissbutton-base
    override var colorIconDismissButtonHover: androidx.compose.ui.graphics.Color = Color(0XFF333333 ) // --color-icon-dismissbutton-hover
    override var colorIconDismissButtonPressed: androidx.compose.ui.graphics.Color = Color(0XFF000000 ) // --color-icon-dismissbutton-pressed
    override var colorIconScrollButton: androidx.compose.ui.graphics.Color = Color(0xFF000000)// --color-icon-scrollbutton
    override var colorText: androidx.compose.ui.graphics.Color = Color(0xFF000000) // --color-text
    /**
     * Black at alpha 0x29, about 16% opacity, the same alpha as the resting chip fill.
     */
    override var colorShadowScrollButton: androidx.compose.ui.graphics.Color = Color(0x29000000) // --color-shadow-scrollbutton

    // Size Tokens
    override var sizeBorderSelected: Dp = 1.dp // --size-border-selected
    override var sizeBorderError: Dp = 1.dp // --size-border-error
    /**
     * 20.dp is more than half of the 32.dp sizeHeight.
     */
    override var sizeBorderRadiusContainer: Dp = 20.dp // --size-border-radius-container
    override var sizeBorderRadiusImage: Dp = 50.dp // --size-border-radius-image
    override var sizeBorderRadiusScrollButton: Dp = 6.dp // --size-border-radius-scrollbutton
    /**
     * The only TextUnit here: sp follows the user's font scale, while every other size is in dp
     * and does not.
     */
    override var sizeFont: androidx.compose.ui.unit.TextUnit = 16.sp // --size-font
    override var sizeHeight: Dp = 32.dp // --size-height
    override var sizeImageHeight: Dp = 24.dp // --size-image-height
    override var sizeImageWidth: Dp = 24.dp //--size-image-width
    override var sizeScrollButtonHeight: Dp = 48.dp //--size-scrollbutton-height
    override var sizeScrollButtonWidth: Dp = 48.dp //--size-scrollbutton-width
    override var sizeLineHeight: Dp = 24.dp // --size-line-height
    override var sizePaddingHorizontal: Dp = 12.dp // --size-padding-horizontal
    override var sizePaddingImageLeft: Dp = 4.dp // --size-padding-image-left
    /**
     * 3.dp plus the 1.dp sizeBorderSelected equals the 4.dp sizePaddingImageLeft, so the image
     * offset matches in both states once the border width is counted.
     */
    override var sizePaddingImageSelectedLeft: Dp = 3.dp //--size-padding-image-selected-left
    override var sizePaddingIconHorizontal: Dp = 4.dp // --size-padding-icon-horizontal
    /**
     * 11.dp plus the 1.dp selected border equals the 12.dp sizePaddingHorizontal, the same one-dp
     * trade as the image padding.
     */
    override var sizePaddingSelectedHorizontal: Dp = 11.dp // --size-padding-selected-horizontal
    override var sizeSpacingComponentVertical: Dp = 8.dp  // --size-spacing-component-vertical
    override var sizeSpacingComponentImageRight: Dp = 8.dp //--size-spacing-component-image-right
    override var sizeSpacingComponentIconLeft: Dp = 4.dp // --size-spacing-component-icon-left
}
