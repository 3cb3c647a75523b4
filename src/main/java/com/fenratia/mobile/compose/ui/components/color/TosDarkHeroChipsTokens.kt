package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Color Mode Section
 */
//region Color Mode

/** Background Base - **/
private val defaultColorBackgroundBase = Color(0x52808080)

/** Background Container - **/
private val defaultColorBackgroundContainer = Color(0xff000000)

/** Background Error - **/
private val defaultColorBackgroundError = Color(0xff1a1a1a)

/** Background Error Hover - **/
private val defaultColorBackgroundErrorHover = Color(0x14cc1100)

/** Background Hover - **/
private val defaultColorBackgroundHover = Color(0x33808080)

/** Background Pressed - **/
private val defaultColorBackgroundPressed = Color(0x5c808080)

/** Background Scroll Button Base - **/
private val defaultColorBackgroundScrollButtonBase = Color(0xff1a1a1a)

/** Background Scroll Button Hover - **/
private val defaultColorBackgroundScrollButtonHover = Color(0xff1f1f1f)

/** Background Scroll Button Pressed - **/
private val defaultColorBackgroundScrollButtonPressed = Color(0xff262626)

/** Background Selected - **/
private val defaultColorBackgroundSelected = Color(0xff001d29)

/** Background Selected Hover - **/
private val defaultColorBackgroundSelectedHover = Color(0xff002c3d)

/** Border Error - **/
private val defaultColorBorderError = Color(0xffff4433)

/** Border Selected - **/
private val defaultColorBorderSelected = Color(0xff00b7ff)

/** Icon Dismiss Button Base - **/
private val defaultColorIconDismissButtonBase = Color(0xff999999)

/** Icon Dismiss Button Hover - **/
private val defaultColorIconDismissButtonHover = Color(0xffcccccc)

/** Icon Dismiss Button Pressed - **/
private val defaultColorIconDismissButtonPressed = Color(0xffffffff)

/** Icon Scroll Button - **/
private val defaultColorIconScrollButton = Color(0xff999999)

/** Icon Selected - **/
private val defaultColorIconSelected = Color(0xff00b7ff)

/** Icon Unselected - **/
private val defaultColorIconUnselected = Color(0xff000000)

/** Shadow Scroll Button - **/
private val defaultColorShadowScrollButton = Color(0x52000000)

/** Text - **/
private val defaultColorText = Color(0xffffffff)

//endregion

/**
 * Size/Font Section
 */
//region Size/Font

/** Size Font - **/
private val defaultSizeFont: TextUnit = 16.sp

/** Size Border Radius Container - **/
private val defaultSizeBorderRadiusContainer: Dp = 20.dp

/** Size Border Radius Image - **/
private val defaultSizeBorderRadiusImage: Dp = 50.dp

/** Size Border Radius Scroll Button - **/
private val defaultSizeBorderRadiusScrollButton: Dp = 6.dp

/** Size Height - **/
private val defaultSizeHeight: Dp = 32.dp

/** Size Image Height - **/
private val defaultSizeImageHeight: Dp = 24.dp

/** Size Image Width - **/
private val defaultSizeImageWidth: Dp = 24.dp

/** Size Line Height - **/
private val defaultSizeLineHeight: Dp = 24.dp

/** Size Border Error - **/
private val defaultSizeBorderError: Dp = 1.dp

/** Size Border Selected - **/
private val defaultSizeBorderSelected: Dp = 1.dp

/** Size Scroll Button Height - **/
private val defaultSizeScrollButtonHeight: Dp = 48.dp

/** Size Scroll Button Width - **/
private val defaultSizeScrollButtonWidth: Dp = 48.dp

/** Size Padding Horizontal - **/
private val defaultSizePaddingHorizontal: Dp = 12.dp

/** Size Padding Icon Horizontal - **/
private val defaultSizePaddingIconHorizontal: Dp = 4.dp

/** Size Padding Image Left - **/
private val defaultSizePaddingImageLeft: Dp = 4.dp

/** Size Padding Image Selected Left - **/
private val defaultSizePaddingImageSelectedLeft: Dp = 3.dp

/** Size Spacing Component Vertical - **/
private val defaultSizeSpacingComponentVertical: Dp = 8.dp

/** Size Spacing Component Image Right - **/
private val defaultSizeSpacingComponentImageRight: Dp = 8.dp

/** Size Spacing Component Icon Left - **/
private val defaultSizeSpacingComponentIconLeft: Dp = 4.dp

/** Size Padding Selected Horizontal - **/
private val defaultSizePaddingSelectedHorizontal: Dp = 11.dp

//endregion

class TosDarkHeroChipsTokens(

    //region Color
    override var colorText : Color = defaultColorText,
    override var colorBackgroundBase : Color = defaultColorBackgroundBase,
    override var colorBackgroundContainer : Color = defaultColorBackgroundContainer,
    override var colorBackgroundError : Color = defaultColorBackgroundError,
    override var colorBackgroundErrorHover : Color = defaultColorBackgroundErrorHover,
    override var colorBackgroundHover : Color = defaultColorBackgroundHover,
    override var colorBackgroundPressed : Color = defaultColorBackgroundPressed,
    override var colorBackgroundScrollButtonBase : Color = defaultColorBackgroundScrollButtonBase,
    override var colorBackgroundScrollButtonHover : Color = defaultColorBackgroundScrollButtonHover,
    override var colorBackgroundScrollButtonPressed : Color = defaultColorBackgroundScrollButtonPressed,
    override var colorBackgroundSelected : Color = defaultColorBackgroundSelected,
    override var colorBackgroundSelectedHover : Color = defaultColorBackgroundSelectedHover,
    override var colorBorderError : Color = defaultColorBorderError,
    override var colorBorderSelected : Color = defaultColorBorderSelected,
    override var colorIconDismissButtonBase : Color = defaultColorIconDismissButtonBase,
    override var colorIconDismissButtonHover : Color = defaultColorIconDismissButtonHover,
    override var colorIconDismissButtonPressed : Color = defaultColorIconDismissButtonPressed,
    override var colorIconScrollButton : Color = defaultColorIconScrollButton,
    override var colorIconSelected : Color = defaultColorIconSelected,
    override var colorIconUnselected : Color = defaultColorIconUnselected,
    override var colorShadowScrollButton : Color = defaultColorShadowScrollButton,
    //endregion

    //region Size/Font
    override var sizeFont : TextUnit = defaultSizeFont,
    override var sizeBorderRadiusContainer : Dp = defaultSizeBorderRadiusContainer,
    override var sizeBorderRadiusImage : Dp = defaultSizeBorderRadiusImage,
    override var sizeBorderRadiusScrollButton : Dp = defaultSizeBorderRadiusScrollButton,
    override var sizeHeight : Dp = defaultSizeHeight,
    override var sizeImageHeight : Dp = defaultSizeImageHeight,
    override var sizeImageWidth : Dp = defaultSizeImageWidth,
    override var sizeLineHeight : Dp = defaultSizeLineHeight,
    override var sizeBorderError : Dp = defaultSizeBorderError,
    override var sizeBorderSelected : Dp = defaultSizeBorderSelected,
    override var sizeScrollButtonHeight : Dp = defaultSizeScrollButtonHeight,
    override var sizeScrollButtonWidth : Dp = defaultSizeScrollButtonWidth,
    override var sizePaddingHorizontal : Dp = defaultSizePaddingHorizontal,
    override var sizePaddingIconHorizontal : Dp = defaultSizePaddingIconHorizontal,
    override var sizePaddingImageLeft : Dp = defaultSizePaddingImageLeft,
    override var sizePaddingImageSelectedLeft : Dp = defaultSizePaddingImageSelectedLeft,
    override var sizeSpacingComponentVertical : Dp = defaultSizeSpacingComponentVertical,
    override var sizeSpacingComponentImageRight : Dp = defaultSizeSpacingComponentImageRight,
    override var sizeSpacingComponentIconLeft : Dp = defaultSizeSpacingComponentIconLeft,
    override var sizePaddingSelectedHorizontal : Dp = defaultSizePaddingSelectedHorizontal,
    //endregion

): IChipsTokensParent()
