/*
 * Holds the chip styling values for one theme as overrides of IChipsTokensParent: background,
 * border, icon, shadow and text colours, plus border, radius, padding, spacing and scroll-button
 * sizes. Code that draws chips reads these properties from an instance instead of hard-coding
 * values. Each property is a var, so assigning one after construction changes what every later
 * reader of that same instance sees.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosLightHeroChipsTokens : IChipsTokensParent() {

    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so the top byte is alpha: 0x52 is 82 of 255,
     * about 32% opacity over grey 0x808080. Hover (0x1F) and pressed (0x5C) use the same grey at
     * other opacities.
     */
    override var colorBackgroundBase: Color = Color(0x52808080)

    override var colorBackgroundContainer: Color = Color(0xFF000000)

    override var colorBackgroundError: Color = Color(0xFF1A1A1A)

    override var colorBackgroundErrorHover: Color = Color(0x14CC1100)

    override var colorBackgroundHover: Color = Color(0x1F808080)

    override var colorBackgroundPressed: Color = Color(0x5C808080)

    override var colorBackgroundScrollButtonBase: Color = Color(0xFF1A1A1A)

    override var colorBackgroundScrollButtonHover: Color = Color(0xFF1F1F1F)

    override var colorBackgroundScrollButtonPressed: Color = Color(0xFF262626)

    override var colorBackgroundSelected: Color = Color(0xFF001D29)

    override var colorBackgroundSelectedHover: Color = Color(0xFF002C3D)

    override var colorBorderError: Color = Color(0xFFFF4433)

    override var colorBorderSelected: Color = Color(0xFF00B7FF)

    override var colorIconDismissButtonBase: Color = Color(0xFF999999)

    override var colorIconDismissButtonHover: Color = Color(0xFFCCCCCC)

    override var colorIconDismissButtonPressed: Color = Color(0xFFFFFFFF)

    override var colorIconScrollButton: Color = Color(0xFF999999)

    override var colorIconSelected: Color = Color(0xFF00B7FF)

    override var colorIconUnselected: Color = Color(0xFF000000)

    override var colorShadowScrollButton: Color = Color(0x52000000)

    override var colorText: Color = Color(0xFFFFFFFF)

    override var sizeBorderError: Dp = 1f.dp

    override var sizeBorderRadiusContainer: Dp = 20f.dp

    override var sizeBorderRadiusImage: Dp = 50f.dp

    override var sizeBorderRadiusScrollButton: Dp = 6f.dp

    override var sizeBorderSelected: Dp = 1f.dp

    /**
     * sizeFont is a TextUnit in sp, which scales with the user's font setting, while the other
     * sizes here are Dp.
     */
    override var sizeFont: TextUnit = 16.toDouble().sp

    override var sizeHeight: Dp = 32f.dp

    override var sizeImageHeight: Dp = 24f.dp

    override var sizeImageWidth: Dp = 24f.dp

    override var sizeLineHeight: Dp = 24f.dp

    override var sizePaddingHorizontal: Dp = 12f.dp

    override var sizePaddingIconHorizontal: Dp = 4f.dp

    override var sizePaddingImageLeft: Dp = 4f.dp

    override var sizePaddingImageSelectedLeft: Dp = 3f.dp

    /**
     * Both selected paddings are 1 dp below their unselected pairs (11 vs 12, 3 vs 4), which
     * equals sizeBorderSelected.
     */
    override var sizePaddingSelectedHorizontal: Dp = 11f.dp

    override var sizeScrollButtonHeight: Dp = 48f.dp

    override var sizeScrollButtonWidth: Dp = 48f.dp

    override var sizeSpacingComponentIconLeft: Dp = 4f.dp

    override var sizeSpacingComponentImageRight: Dp = 8f.dp

    override var sizeSpacingComponentVertical: Dp = 8f.dp

}
