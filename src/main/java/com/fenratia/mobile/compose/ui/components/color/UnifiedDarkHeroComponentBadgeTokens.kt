/*
 * Supplies one fixed set of badge sizes, paddings, a font size and ARGB colors by overriding the
 * properties of IBadgeTokensParent with literal values. Nothing is computed here: each property is
 * set once when an instance is constructed. Because every property is a var, any code holding an
 * instance can reassign it later, so readers get whatever value was last written.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Internal, so only code in the same module can create or reference this class.
 */
internal class UnifiedDarkHeroComponentBadgeTokens : IBadgeTokensParent() {
    /**
     * The indeterminate navigation radius (4) is the smallest, the determinate overlay radius (8)
     * sits between, and the determinate radius (10) equals the list radius.
     */
    override var sizeBorderRadiusNavigationIndeterminate: Dp = 4.dp
    override var sizeBorderRadiusNavigationDeterminateOverlay: Dp = 8.dp
    override var sizeBorderRadiusNavigationDeterminate: Dp = 10.dp
    override var sizeBorderRadiusList: Dp = 10.dp
    override var sizeBorderRadiusStatus: Dp = 4.dp
    override var sizeBorderRadiusPromotional: Dp = 4.dp
    /**
     * Unlike the other sizes this is a TextUnit in sp, so it scales with the user's font-size
     * setting rather than staying fixed like dp.
     */
    override var sizeFont: TextUnit = 12.sp
    /**
     * Width and height are both 96, so the article-cell image area is square.
     */
    override var sizeArticleCellImageSmallHorizontalWithWidth: Dp = 96.dp
    override var sizeArticleCellImageSmallHorizontalWithHeight: Dp = 96.dp
    /**
     * Each navigation height equals its width (8, 16 and 20 dp), so every navigation variant is
     * square.
     */
    override var sizeNavigationIndeterminateHeight: Dp = 8.dp
    override var sizeNavigationIndeterminateWidth: Dp = 8.dp
    override var sizeNavigationDeterminateOverlayHeight: Dp = 16.dp
    override var sizeNavigationDeterminateOverlayWidth: Dp = 16.dp
    override var sizeNavigationDeterminateHeight: Dp = 20.dp
    override var sizeNavigationDeterminateWidth: Dp = 20.dp
    override var sizeListHeight: Dp = 20.dp
    override var sizeListWidth: Dp = 20.dp
    /**
     * Status badges are 24 tall and their icon is a 12 by 12 square, half that height.
     */
    override var sizeStatusDefaultHeight: Dp = 24.dp
    override var sizeStatusIconHeight: Dp = 12.dp
    override var sizeStatusIconWidth: Dp = 12.dp
    override var sizePromotionalDefaultHeight: Dp = 24.dp
    /**
     * The overlay height and its line height are both 25, one dp taller than the default
     * promotional height of 24; the line height is typed Dp, not TextUnit.
     */
    override var sizePromotionalOverlayHeight: Dp = 25.dp
    override var sizeLineHeightPromotionalOverlay: Dp = 25.dp
    /**
     * Navigation padding is horizontal only: top and bottom are 0 and left equals right at 4.
     */
    override var sizePaddingNavigationTop: Dp = 0.dp
    override var sizePaddingNavigationRight: Dp = 4.dp
    override var sizePaddingNavigationBottom: Dp = 0.dp
    override var sizePaddingNavigationLeft: Dp = 4.dp
    /**
     * Status and promotional padding use the same shape as navigation but with 8 on each side.
     */
    override var sizePaddingStatusTop: Dp = 0.dp
    override var sizePaddingStatusRight: Dp = 8.dp
    override var sizePaddingStatusBottom: Dp = 0.dp
    override var sizePaddingStatusLeft: Dp = 8.dp
    override var sizePaddingPromotionalTop: Dp = 0.dp
    override var sizePaddingPromotionalRight: Dp = 8.dp
    override var sizePaddingPromotionalBottom: Dp = 0.dp
    override var sizePaddingPromotionalLeft: Dp = 8.dp
    override var sizeSpacingComponentArticleCellFooterWithTop: Dp = 12.dp
    override var sizeSpacingComponentArticleCellTop: Dp = 12.dp
    /**
     * These two backgrounds and colorBackgroundBase share one value, so changing only one makes
     * them differ.
     */
    override var colorBackgroundNavigationIndeterminate: Color = Color(0xFFEC0E18)
    override var colorBackgroundNavigationDeterminate: Color = Color(0xFFEC0E18)
    /**
     * The list background and both NotStarted status backgrounds share one value.
     */
    override var colorBackgroundList: Color = Color(0xFF22272B)
    override var colorBackgroundStatusPrimaryNotStarted: Color = Color(0xFF22272B)
    override var colorBackgroundStatusPrimaryInProgress: Color = Color(0xFF005D80)
    override var colorBackgroundStatusPrimaryComplete: Color = Color(0xFF206020)
    override var colorBackgroundStatusPrimaryMediumSevere: Color = Color(0xFF664600)
    override var colorBackgroundStatusPrimaryHighSevere: Color = Color(0xFF78070C)
    override var colorBackgroundStatusSecondaryNotStarted: Color = Color(0xFF22272B)
    override var colorBackgroundStatusSecondaryInProgress: Color = Color(0xFF00374D)
    override var colorBackgroundStatusSecondaryComplete: Color = Color(0xFF133913)
    override var colorBackgroundStatusSecondaryMediumSevere: Color = Color(0xFF472605)
    override var colorBackgroundStatusSecondaryHighSevere: Color = Color(0xFF480407)
    override var colorBackgroundPromotionalBeta: Color = Color(0xFF462035)
    override var colorBackgroundPromotionalNew: Color = Color(0xFF145250)
    override var colorBackgroundPromotionalOverlayBeta: Color = Color(0xFFAF5084)
    override var colorBackgroundPromotionalOverlayNew: Color = Color(0xFF1F7A77)
    override var colorBackgroundTabbar: Color = Color(0xFF000000)
    override var colorBackgroundBase: Color = Color(0xFFEC0E18)
    override var colorBackgroundTable: Color = Color(0xFF000000)
    /**
     * Both NotStarted icon colors have a leading alpha byte of 5C instead of FF, so they are not
     * fully opaque.
     */
    override var colorIconStatusPrimaryNotStarted: Color = Color(0x5C70818F)
    override var colorIconStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    override var colorIconStatusPrimaryMediumSevere: Color = Color(0xFFCC8B00)
    override var colorIconStatusSecondaryNotStarted: Color = Color(0x5C70818F)
    /**
     * Each secondary icon color matches the secondary text color for the same state.
     */
    override var colorIconStatusSecondaryInProgress: Color = Color(0xFF00B7FF)
    override var colorIconStatusSecondaryComplete: Color = Color(0xFF40BF40)
    override var colorIconStatusSecondaryMediumSevere: Color = Color(0xFFFFAE00)
    override var colorIconStatusSecondaryHighSevere: Color = Color(0xFFF76E75)
    override var colorIconTable: Color = Color(0xFF000000)
    /**
     * The navigation-determinate, tabbar, primary-default and both overlay text colors share one
     * value.
     */
    override var colorTextNavigationDeterminate: Color = Color(0xFFFFFFFF)
    override var colorTextList: Color = Color(0xFF8D9AA5)
    override var colorTextTabbar: Color = Color(0xFFFFFFFF)
    override var colorTextStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    override var colorTextStatusPrimaryNotStarted: Color = Color(0xFF8D9AA5)
    override var colorTextStatusSecondaryNotStarted: Color = Color(0xFF8D9AA5)
    override var colorTextStatusSecondaryInProgress: Color = Color(0xFF00B7FF)
    override var colorTextStatusSecondaryComplete: Color = Color(0xFF40BF40)
    override var colorTextStatusSecondaryMediumSevere: Color = Color(0xFFFFAE00)
    override var colorTextStatusSecondaryHighSevere: Color = Color(0xFFF76E75)
    override var colorTextPromotionalBeta: Color = Color(0xFFDFB9CE)
    override var colorTextPromotionalNew: Color = Color(0xFFADEBE9)
    override var colorTextPromotionalOverlayBeta: Color = Color(0xFFFFFFFF)
    override var colorTextPromotionalOverlayNew: Color = Color(0xFFFFFFFF)
}
