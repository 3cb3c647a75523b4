/*
 * Supplies one fixed set of badge colours and dimensions by overriding the properties of
 * IBadgeTokensParent with constant values. The class has no methods or logic; every member is a
 * mutable property, so a holder of an instance can reassign any value after construction. Colours
 * use the packed 0xAARRGGBB form, where the top byte is alpha.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Construction takes no arguments, and each instance starts with the same values below.
 */
class UnifiedDarkNormalBadgeTokens : IBadgeTokensParent() {

    // Colors

    override var colorBackgroundNavigationIndeterminate = Color(0xFFEC0E18)
    override var colorBackgroundNavigationDeterminate = Color(0xFFEC0E18)
    override var colorBackgroundList = Color(0xFF22272B)
    override var colorBackgroundStatusPrimaryNotStarted = Color(0xFF22272B)
    override var colorBackgroundStatusPrimaryInProgress = Color(0xFF005D80)
    override var colorBackgroundStatusPrimaryComplete = Color(0xFF206020)
    override var colorBackgroundStatusPrimaryMediumSevere = Color(0xFF664600)
    override var colorBackgroundStatusPrimaryHighSevere = Color(0xFF78070C)
    override var colorBackgroundStatusSecondaryNotStarted = Color(0xFF22272B)
    override var colorBackgroundStatusSecondaryInProgress = Color(0xFF00374D)
    override var colorBackgroundStatusSecondaryComplete = Color(0xFF133913)
    override var colorBackgroundStatusSecondaryMediumSevere = Color(0xFF472605)
    override var colorBackgroundStatusSecondaryHighSevere = Color(0xFF480407)
    override var colorBackgroundPromotionalBeta = Color(0xFF462035)
    override var colorBackgroundPromotionalNew = Color(0xFF145250)
    override var colorBackgroundPromotionalOverlayBeta = Color(0xFFAF5084)
    override var colorBackgroundPromotionalOverlayNew = Color(0xFF1F7A77)
    override var colorBackgroundTabbar = Color(0xFF000000)
    override var colorBackgroundBase = Color(0xFFEC0E18)
    override var colorBackgroundTable = Color(0xFF000000)
    /**
     * The alpha byte here is 0x5C (92 of 255, about 36% opacity), unlike the fully opaque 0xFF of
     * the other colours. The same value is repeated for the secondary not-started icon.
     */
    override var colorIconStatusPrimaryNotStarted = Color(0x5C70818F)
    override var colorIconStatusPrimaryDefault = Color(0xFFFFFFFF)
    override var colorIconStatusPrimaryMediumSevere = Color(0xFFCC8B00)
    override var colorIconStatusSecondaryNotStarted = Color(0x5C70818F)
    /**
     * These secondary icon colours match the secondary text colours entry for entry, so an icon
     * and its label render in the same hue.
     */
    override var colorIconStatusSecondaryInProgress = Color(0xFF00B7FF)
    override var colorIconStatusSecondaryComplete = Color(0xFF40BF40)
    override var colorIconStatusSecondaryMediumSevere = Color(0xFFFFAE00)
    override var colorIconStatusSecondaryHighSevere = Color(0xFFF76E75)
    override var colorIconTable = Color(0xFF000000)
    override var colorTextNavigationDeterminate = Color(0xFFFFFFFF)
    override var colorTextList = Color(0xFF8D9AA5)
    override var colorTextTabbar = Color(0xFFFFFFFF)
    override var colorTextStatusPrimaryDefault = Color(0xFFFFFFFF)
    override var colorTextStatusPrimaryNotStarted = Color(0xFF8D9AA5)
    override var colorTextStatusSecondaryNotStarted = Color(0xFF8D9AA5)
    override var colorTextStatusSecondaryInProgress = Color(0xFF00B7FF)
    override var colorTextStatusSecondaryComplete = Color(0xFF40BF40)
    override var colorTextStatusSecondaryMediumSevere = Color(0xFFFFAE00)
    override var colorTextStatusSecondaryHighSevere = Color(0xFFF76E75)
    override var colorTextPromotionalBeta = Color(0xFFDFB9CE)
    override var colorTextPromotionalNew = Color(0xFFADEBE9)
    override var colorTextPromotionalOverlayBeta = Color(0xFFFFFFFF)
    override var colorTextPromotionalOverlayNew = Color(0xFFFFFFFF)

    // Sizes

    override var sizeBorderRadiusNavigationIndeterminate = 4.dp
    override var sizeBorderRadiusNavigationDeterminateOverlay = 8.dp
    override var sizeBorderRadiusNavigationDeterminate = 10.dp
    override var sizeBorderRadiusList = 10.dp
    override var sizeBorderRadiusStatus = 4.dp
    override var sizeBorderRadiusPromotional = 4.dp
    /**
     * The font size is in sp, so it follows the user's text scaling, while every other size here
     * is in dp.
     */
    override var sizeFont = 12.0.sp
    override var sizeArticleCellImageSmallHorizontalWithWidth = 96.dp
    override var sizeArticleCellImageSmallHorizontalWithHeight = 96.dp
    override var sizeNavigationIndeterminateHeight = 8.dp
    override var sizeNavigationIndeterminateWidth = 8.dp
    override var sizeNavigationDeterminateOverlayHeight = 16.dp
    override var sizeNavigationDeterminateOverlayWidth = 16.dp
    override var sizeNavigationDeterminateHeight = 20.dp
    override var sizeNavigationDeterminateWidth = 20.dp
    override var sizeListHeight = 20.dp
    override var sizeListWidth = 20.dp
    /**
     * The 24 dp status height leaves 6 dp above and below a 12 dp icon when it is centred.
     */
    override var sizeStatusDefaultHeight = 24.dp
    override var sizeStatusIconHeight = 12.dp
    override var sizeStatusIconWidth = 12.dp
    override var sizePromotionalDefaultHeight = 24.dp
    /**
     * The line height equals the overlay height, so a single line of text fills the overlay badge
     * vertically.
     */
    override var sizePromotionalOverlayHeight = 25.dp
    override var sizeLineHeightPromotionalOverlay = 25.dp
    /**
     * Vertical padding is zero for navigation, status and promotional badges, so their heights
     * come from the fixed height values. Only the left and right padding adds space.
     */
    override var sizePaddingNavigationTop = 0.dp
    override var sizePaddingNavigationRight = 4.dp
    override var sizePaddingNavigationBottom = 0.dp
    override var sizePaddingNavigationLeft = 4.dp
    override var sizePaddingStatusTop = 0.dp
    override var sizePaddingStatusRight = 8.dp
    override var sizePaddingStatusBottom = 0.dp
    override var sizePaddingStatusLeft = 8.dp
    override var sizePaddingPromotionalTop = 0.dp
    override var sizePaddingPromotionalRight = 8.dp
    override var sizePaddingPromotionalBottom = 0.dp
    override var sizePaddingPromotionalLeft = 8.dp
    /**
     * Both article cell top spacings are 12 dp, so the footer and the cell start at the same
     * offset.
     */
    override var sizeSpacingComponentArticleCellFooterWithTop = 12.dp
    override var sizeSpacingComponentArticleCellTop = 12.dp

}
