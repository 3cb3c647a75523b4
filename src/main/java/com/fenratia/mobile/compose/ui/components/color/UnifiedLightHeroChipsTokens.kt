/*
 * Supplies one fixed set of chip dimensions and colors as overrides of IChipsTokensParent, so code
 * holding the parent type reads these values. Every property is a mutable var set here, so each
 * new instance starts from the same values and can be reassigned afterwards.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightHeroChipsTokens : IChipsTokensParent() {
    override var sizeBorderSelected: Dp = 1.dp
    override var sizeBorderError: Dp = 1.dp
    override var sizeBorderRadiusContainer: Dp = 20.dp
    override var sizeBorderRadiusImage: Dp = 50.dp
    override var sizeBorderRadiusScrollButton: Dp = 6.dp
    /**
     * Given in sp rather than dp, so the rendered size follows the user's font scale setting.
     */
    override var sizeFont: TextUnit = 16.0.sp
    override var sizeHeight: Dp = 32.dp
    override var sizeMinWidth: Dp = 40.dp
    override var sizeImageHeight: Dp = 24.dp
    override var sizeImageWidth: Dp = 24.dp
    override var sizeScrollButtonHeight: Dp = 48.dp
    override var sizeScrollButtonWidth: Dp = 48.dp
    override var sizeLineHeight: Dp = 24.dp
    override var sizePaddingHorizontal: Dp = 12.dp
    override var sizePaddingImageLeft: Dp = 4.dp
    /**
     * 3dp plus the 1dp sizeBorderSelected adds up to the 4dp of sizePaddingImageLeft.
     */
    override var sizePaddingImageSelectedLeft: Dp = 3.dp
    override var sizePaddingIconHorizontal: Dp = 4.dp
    /**
     * 11dp plus the 1dp sizeBorderSelected adds up to the 12dp of sizePaddingHorizontal.
     */
    override var sizePaddingSelectedHorizontal: Dp = 11.dp
    override var sizeSpacingComponentVertical: Dp = 8.dp
    override var sizeSpacingComponentImageRight: Dp = 8.dp
    override var sizeSpacingComponentIconLeft: Dp = 4.dp

    /**
     * Colors are packed as 0xAARRGGBB, with alpha in the top byte, so 0xFF values are fully
     * opaque.
     */
    override var colorBackgroundContainer: Color = Color(color = 0xFF000000)
    /**
     * Base, hover and pressed share the RGB 70818F and differ only in alpha: 0x52 is 82/255, about
     * 32%, 0x1F about 12% and 0x5C about 36%.
     */
    override var colorBackgroundBase: Color = Color(color = 0x5270818F)
    override var colorBackgroundHover: Color = Color(color = 0x1F70818F)
    override var colorBackgroundPressed: Color = Color(color = 0x5C70818F)
    override var colorBackgroundSelected: Color = Color(color = 0xFF001D29)
    override var colorBackgroundSelectedHover: Color = Color(color = 0xFF002C3D)
    override var colorBackgroundError: Color = Color(color = 0xFF161A1D)
    /**
     * Unlike the opaque colorBackgroundError, this hover color has alpha 0x2E, about 18%.
     */
    override var colorBackgroundErrorHover: Color = Color(color = 0x2EF10E19)
    override var colorBackgroundScrollButtonBase: Color = Color(color = 0xFF161A1D)
    override var colorBackgroundScrollButtonHover: Color = Color(color = 0xFF1B1F22)
    override var colorBackgroundScrollButtonPressed: Color = Color(color = 0xFF22272B)
    override var colorBorderSelected: Color = Color(color = 0xFF00B7FF)
    override var colorBorderError: Color = Color(color = 0xFFF43E47)
    override var colorIconSelected: Color = Color(color = 0xFF00B7FF)
    override var colorIconUnselected: Color = Color(color = 0xFF000000)
    override var colorIconDismissButtonBase: Color = Color(color = 0xFF9BA7B0)
    override var colorIconDismissButtonHover: Color = Color(color = 0xFFC6CDD2)
    override var colorIconDismissButtonPressed: Color = Color(color = 0xFFFFFFFF)
    override var colorIconScrollButton: Color = Color(color = 0xFF8D9AA5)
    override var colorText: Color = Color(color = 0xFFFFFFFF)
    override var colorShadowScrollButton: Color = Color(color = 0x52000000)
}
