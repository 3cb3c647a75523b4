/*
 * Gives every IChipsTokens member a default so a concrete theme class can extend this and override
 * only the tokens it sets. Each color starts as Color(0xFFFFFFFF), which Compose reads as ARGB
 * opaque white, and each size starts at zero. A token that a subclass leaves out therefore stays
 * white or zero rather than causing a compile error.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Declared abstract even though it implements every interface member, so it cannot be instantiated
 * directly and a theme must subclass it.
 */
abstract class IChipsTokensParent : IChipsTokens {
    /**
     * Every color default is the same, so colorText and the background colors cannot be told apart
     * until a subclass overrides them.
     */
    override var colorBackgroundContainer: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundHover: Color = Color(0xFFFFFFFF)
    override var colorBackgroundPressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundSelected: Color= Color(0xFFFFFFFF)
    override var colorBackgroundSelectedHover: Color = Color(0xFFFFFFFF)
    override var colorBackgroundError: Color = Color(0xFFFFFFFF)
    override var colorBackgroundErrorHover: Color = Color(0xFFFFFFFF)
    override var colorBackgroundScrollButtonBase: Color= Color(0xFFFFFFFF)
    override var colorBackgroundScrollButtonHover: Color= Color(0xFFFFFFFF)
    override var colorBackgroundScrollButtonPressed: Color= Color(0xFFFFFFFF)
    override var colorBorderSelected: Color = Color(0xFFFFFFFF)
    override var colorBorderError: Color = Color(0xFFFFFFFF)
    override var colorIconSelected: Color = Color(0xFFFFFFFF)
    override var colorIconUnselected: Color = Color(0xFFFFFFFF)
    override var colorIconDismissButtonBase: Color= Color(0xFFFFFFFF)
    override var colorIconDismissButtonHover: Color= Color(0xFFFFFFFF)
    override var colorIconDismissButtonPressed: Color= Color(0xFFFFFFFF)
    override var colorIconScrollButton: Color= Color(0xFFFFFFFF)
    override var colorText: Color = Color(0xFFFFFFFF)
    override var colorShadowScrollButton: Color= Color(0xFFFFFFFF)


    override var sizeBorderSelected: Dp = 0.dp
    override var sizeBorderError: Dp = 0.dp
    override var sizeBorderRadiusContainer: Dp = 0.dp
    override var sizeBorderRadiusImage: Dp = 0.dp
    override var sizeBorderRadiusScrollButton: Dp = 0.dp
    /**
     * sizeFont defaults to 0.0.sp, a TextUnit measured in sp, unlike the Dp sizes around it.
     */
    override var sizeFont: TextUnit = 0.0.sp
    /**
     * sizeHeight and sizeMinWidth also default to zero, so a subclass that leaves them unset gives
     * the chip no fixed height or minimum width.
     */
    override var sizeHeight: Dp = 0.dp
    override var sizeMinWidth: Dp = 0.dp
    override var sizeImageHeight: Dp = 0.dp
    override var sizeImageWidth: Dp = 0.dp
    override var sizeScrollButtonHeight: Dp = 0.dp
    override var sizeScrollButtonWidth: Dp = 0.dp
    override var sizeLineHeight: Dp = 0.dp
    override var sizePaddingHorizontal: Dp = 0.dp
    override var sizePaddingImageLeft: Dp = 0.dp
    override var sizePaddingImageSelectedLeft: Dp = 0.dp
    override var sizePaddingIconHorizontal: Dp = 0.dp
    override var sizePaddingSelectedHorizontal: Dp = 0.dp
    override var sizeSpacingComponentVertical: Dp = 0.dp
    override var sizeSpacingComponentImageRight: Dp = 0.dp
    override var sizeSpacingComponentIconLeft: Dp = 0.dp
}
