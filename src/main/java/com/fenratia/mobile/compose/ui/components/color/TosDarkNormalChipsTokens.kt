/*
 * Supplies fixed dark-theme chip colors, dp sizes and an sp font size by overriding the properties
 * of IChipsTokensParent. Each Color literal is read as 0xAARRGGBB, so the top byte is opacity. The
 * properties are var, so code holding an instance can reassign a token without affecting other
 * instances.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalChipsTokens : IChipsTokensParent() {
    /**
     * Alpha 0x52 (82 of 255, about 32%) over mid-grey; hover drops to 0x33 (20%) and pressed rises
     * to 0x5C (36%).
     */
    override var colorBackgroundBase =  Color(0x52808080)
    override var colorBackgroundContainer = Color(0xFF000000)
    override var colorBackgroundError = Color(0xFF1F1F1F)
    override var colorBackgroundErrorHover = Color(0x2ECC1100)
    override var colorBackgroundHover = Color(0x33808080)
    override var colorBackgroundPressed = Color(0x5C808080)
    /**
     * Opaque greys: hover at 0x29 per channel is lighter than this 0x1F base, pressed at 0x13
     * darker.
     */
    override var colorBackgroundScrollButtonBase = Color(0xFF1F1F1F)
    override var colorBackgroundScrollButtonHover = Color(0xFF292929)
    override var colorBackgroundScrollButtonPressed = Color(0xFF131313)
    override var colorBackgroundSelected = Color(0xFF001D29)
    override var colorBackgroundSelectedHover = Color(0xFF002C3D)
    override var colorBorderError = Color(0xFFFF4433)
    override var colorBorderSelected = Color(0xFF009DDB)
    override var colorIconDismissButtonBase = Color(0xFF999999)
    override var colorIconDismissButtonHover = Color(0xFFCCCCCC)
    override var colorIconDismissButtonPressed = Color(0xFFFFFFFF)
    override var colorIconScrollButton = Color(0xFFFFFFFF)
    override var colorIconSelected = Color(0xFF009DDB)
    override var colorIconUnselected = Color(0xFF000000)
    override var colorShadowScrollButton = Color(0x52000000)
    override var colorText = Color(0xFFFFFFFF)
    override var sizeBorderError = 1.dp
    override var sizeBorderRadiusContainer = 20.dp
    override var sizeBorderRadiusImage = 50.dp
    override var sizeBorderRadiusScrollButton = 6.dp
    override var sizeBorderSelected = 1.dp
    override var sizeFont = 16.sp
    override var sizeHeight = 32.dp
    override var sizeImageHeight = 24.dp
    override var sizeImageWidth = 24.dp
    override var sizeLineHeight = 24.dp
    override var sizePaddingHorizontal = 12.dp
    override var sizePaddingIconHorizontal = 4.dp
    override var sizePaddingImageLeft = 4.dp
    /**
     * Selected paddings are one dp below their unselected pairs (3 vs 4 here, 11 vs 12 below),
     * matching the 1 dp sizeBorderSelected.
     */
    override var sizePaddingImageSelectedLeft = 3.dp
    override var sizePaddingSelectedHorizontal = 11.dp
    override var sizeScrollButtonHeight = 48.dp
    override var sizeScrollButtonWidth = 48.dp
    override var sizeSpacingComponentIconLeft = 4.dp
    override var sizeSpacingComponentImageRight = 8.dp
    override var sizeSpacingComponentVertical = 8.dp

}
