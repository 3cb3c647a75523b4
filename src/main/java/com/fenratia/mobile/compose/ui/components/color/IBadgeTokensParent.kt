/*
 * Supplies a default base for badge design tokens, so a concrete theme only has to assign the
 * values it cares about. It implements IBadgeTokens with plain mutable properties. Every color
 * starts as white, and every Dp and the font size start at zero. A subclass or caller replaces
 * them by overriding or by assigning after construction. Nothing here validates or derives one
 * token from another, so each value a badge uses must be set on its own.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@StabilityInferred(parameters = 0)
abstract class IBadgeTokensParent: IBadgeTokens {
    /**
     * White is the default for backgrounds, icons and text alike. Any pairing the subclass leaves
     * unset, such as a text color and its matching background, draws white on white.
     */
    override var colorBackgroundNavigationIndeterminate: Color = Color.White
    override var colorBackgroundNavigationDeterminate: Color = Color.White
    override var colorBackgroundList: Color = Color.White
    override var colorBackgroundStatusPrimaryNotStarted: Color = Color.White
    override var colorBackgroundStatusPrimaryInProgress: Color = Color.White
    override var colorBackgroundStatusPrimaryComplete: Color = Color.White
    override var colorBackgroundStatusPrimaryMediumSevere: Color = Color.White
    override var colorBackgroundStatusPrimaryHighSevere: Color = Color.White
    override var colorBackgroundStatusSecondaryNotStarted: Color = Color.White
    override var colorBackgroundStatusSecondaryInProgress: Color = Color.White
    override var colorBackgroundStatusSecondaryComplete: Color = Color.White
    override var colorBackgroundStatusSecondaryMediumSevere: Color = Color.White
    override var colorBackgroundStatusSecondaryHighSevere: Color = Color.White
    override var colorBackgroundPromotionalBeta: Color = Color.White
    override var colorBackgroundPromotionalNew: Color = Color.White
    override var colorBackgroundPromotionalOverlayBeta: Color = Color.White
    override var colorBackgroundPromotionalOverlayNew: Color = Color.White
    override var colorBackgroundTabbar: Color = Color.White
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundTable: Color = Color.White
    /**
     * The icon and text groups do not mirror the background group one for one. The primary status
     * icon colors have only NotStarted, Default and MediumSevere, and the primary status text
     * colors have only Default and NotStarted. A badge state without its own token here has to map
     * onto one of these.
     */
    override var colorIconStatusPrimaryNotStarted: Color = Color.White
    override var colorIconStatusPrimaryDefault: Color = Color.White
    override var colorIconStatusPrimaryMediumSevere: Color = Color.White
    override var colorIconStatusSecondaryNotStarted: Color = Color.White
    override var colorIconStatusSecondaryInProgress: Color = Color.White
    override var colorIconStatusSecondaryComplete: Color = Color.White
    override var colorIconStatusSecondaryMediumSevere: Color = Color.White
    override var colorIconStatusSecondaryHighSevere: Color = Color.White
    override var colorIconTable: Color = Color.White
    override var colorTextNavigationDeterminate: Color = Color.White
    override var colorTextList: Color = Color.White
    override var colorTextTabbar: Color = Color.White
    override var colorTextStatusPrimaryDefault: Color = Color.White
    override var colorTextStatusPrimaryNotStarted: Color = Color.White
    override var colorTextStatusSecondaryNotStarted: Color = Color.White
    override var colorTextStatusSecondaryInProgress: Color = Color.White
    override var colorTextStatusSecondaryComplete: Color = Color.White
    override var colorTextStatusSecondaryMediumSevere: Color = Color.White
    override var colorTextStatusSecondaryHighSevere: Color = Color.White
    override var colorTextPromotionalBeta: Color = Color.White
    override var colorTextPromotionalNew: Color = Color.White
    override var colorTextPromotionalOverlayBeta: Color = Color.White
    override var colorTextPromotionalOverlayNew: Color = Color.White

    /**
     * A zero radius gives square corners until a theme sets a value.
     */
    override var sizeBorderRadiusNavigationIndeterminate: Dp = 0.dp
    override var sizeBorderRadiusNavigationDeterminateOverlay: Dp = 0.dp
    override var sizeBorderRadiusNavigationDeterminate: Dp = 0.dp
    override var sizeBorderRadiusList: Dp = 0.dp
    override var sizeBorderRadiusStatus: Dp = 0.dp
    override var sizeBorderRadiusPromotional: Dp = 0.dp

    /**
     * At 0.0.sp, text drawn at this size takes no visible space until the font size is overridden.
     */
    override var sizeFont: TextUnit = 0.0.sp

    override var sizeArticleCellImageSmallHorizontalWithWidth: Dp = 0.dp
    override var sizeArticleCellImageSmallHorizontalWithHeight: Dp = 0.dp

    /**
     * These heights and widths also start at zero. Any layout that sizes a badge directly from
     * them gets no extent for a variant whose pair is left unset.
     */
    override var sizeNavigationIndeterminateHeight: Dp = 0.dp
    override var sizeNavigationIndeterminateWidth: Dp = 0.dp
    override var sizeNavigationDeterminateOverlayHeight: Dp = 0.dp
    override var sizeNavigationDeterminateOverlayWidth: Dp = 0.dp
    override var sizeNavigationDeterminateHeight: Dp = 0.dp
    override var sizeNavigationDeterminateWidth: Dp = 0.dp
    override var sizeListHeight: Dp = 0.dp
    override var sizeListWidth: Dp = 0.dp
    override var sizeStatusDefaultHeight: Dp = 0.dp
    override var sizeStatusIconHeight: Dp = 0.dp
    override var sizeStatusIconWidth: Dp = 0.dp
    override var sizePromotionalDefaultHeight: Dp = 0.dp
    override var sizePromotionalOverlayHeight: Dp = 0.dp
    override var sizeLineHeightPromotionalOverlay: Dp = 0.dp

    /**
     * Padding is kept per side, in top, right, bottom, left order, for each of the navigation,
     * status and promotional families. Because the four sides are separate, asymmetric insets are
     * possible and each side must be set.
     */
    override var sizePaddingNavigationTop: Dp = 0.dp
    override var sizePaddingNavigationRight: Dp = 0.dp
    override var sizePaddingNavigationBottom: Dp = 0.dp
    override var sizePaddingNavigationLeft: Dp = 0.dp
    override var sizePaddingStatusTop: Dp = 0.dp
    override var sizePaddingStatusRight: Dp = 0.dp
    override var sizePaddingStatusBottom: Dp = 0.dp
    override var sizePaddingStatusLeft: Dp = 0.dp
    override var sizePaddingPromotionalTop: Dp = 0.dp
    override var sizePaddingPromotionalRight: Dp = 0.dp
    override var sizePaddingPromotionalBottom: Dp = 0.dp
    override var sizePaddingPromotionalLeft: Dp = 0.dp

    /**
     * These are plain vars, not Compose state, so reassigning a token after composition does not
     * by itself cause recomposition.
     */
    override var sizeSpacingComponentArticleCellFooterWithTop: Dp = 0.dp
    override var sizeSpacingComponentArticleCellTop: Dp = 0.dp
}
