/*
 * Supplies the light, normal-state values for the chip properties that IChipsTokensParent lets
 * subclasses override: ARGB colors, dp dimensions and one sp font size. Each value is a plain var
 * initializer. Every instance therefore starts with these numbers, and any code holding an
 * instance can reassign them afterwards. Nothing here depends on call order or shared state.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 *  Design tokens for unified light component styles of components with normal interaction state
 */
class UnifiedLightNormalChipsTokens: IChipsTokensParent() {
    override var colorBackgroundContainer = Color(0xFFFFFFFF)
    /**
     * Compose reads Color(Long) as 0xAARRGGBB, so base, hover and pressed share one RGB value and
     * differ only in their alpha bytes 0x29, 0x14 and 0x33; hover is the most transparent of the
     * three.
     */
    override var colorBackgroundBase = Color(0x2970818F)
    override var colorBackgroundHover = Color(0x1470818F)
    override var colorBackgroundPressed = Color(0x3370818F)
    override var colorBackgroundSelected = Color(0xFFE5F8FF)
    override var colorBackgroundSelectedHover = Color(0xFFCCF1FF)
    override var colorBackgroundError = Color(0xFFFFFFFF)
    override var colorBackgroundErrorHover = Color(0x14F10E19)
    override var colorBackgroundScrollButtonBase = Color(0xFFFFFFFF)
    override var colorBackgroundScrollButtonHover = Color(0xFFF1F2F4)
    override var colorBackgroundScrollButtonPressed = Color(0xFFE8EBED)
    override var colorIconSelected = Color(0xFF006E99)
    override var colorIconUnselected = Color(0xFF000000)
    override var colorBorderSelected = Color(0xFF006E99)
    override var colorBorderError = Color(0xFFC10B14)
    override var colorIconDismissButtonBase = Color(0xFF4F5A64)
    override var colorIconDismissButtonHover = Color(0xFF2D3439)
    override var colorIconDismissButtonPressed = Color(0xFF000000)
    override var colorIconScrollButton = Color(0xFF5A6772)
    override var colorText = Color(0xFF000000)
    override var colorShadowScrollButton = Color(0x29000000)

    override var sizeBorderSelected = 1.dp
    override var sizeBorderError = 1.dp
    override var sizeBorderRadiusContainer = 20.dp
    override var sizeBorderRadiusImage = 50.dp
    override var sizeBorderRadiusScrollButton = 6.dp
    override var sizeFont = 16.sp
    override var sizeHeight = 32.dp
    override var sizeMinWidth = 40.dp
    override var sizeImageHeight = 24.dp
    override var sizeImageWidth = 24.dp
    override var sizeScrollButtonHeight = 48.dp
    override var sizeScrollButtonWidth = 48.dp
    override var sizeLineHeight = 24.dp
    override var sizePaddingHorizontal = 12.dp
    override var sizePaddingImageLeft = 4.dp
    /**
     * Selected image padding is 1.dp below sizePaddingImageLeft, the same amount as
     * sizeBorderSelected: 3 + 1 = 4.
     */
    override var sizePaddingImageSelectedLeft = 3.dp
    override var sizePaddingIconHorizontal = 4.dp
    /**
     * Selected horizontal padding is likewise 1.dp below sizePaddingHorizontal: 11 + 1 = 12, again
     * matching the 1.dp selected border.
     */
    override var sizePaddingSelectedHorizontal = 11.dp
    override var sizeSpacingComponentVertical = 8.dp
    override var sizeSpacingComponentImageRight = 8.dp
    override var sizeSpacingComponentIconLeft = 4.dp
}
