/*
 * Declares the full set of color and size values that badge rendering reads. The values are
 * grouped by variant: list and table, primary and secondary status, navigation, promotional, and
 * article cell. Every property is a `var` with no default, so each implementer must supply a
 * readable and writable value for all of them. Nothing else is declared here, so the interface
 * carries no behavior or ordering rules.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Implementers need a backing field or a custom getter and setter for every member, because all
 * members are mutable.
 */
interface IBadgeTokens {
    var colorBackgroundBase: Color
    var colorBackgroundTabbar: Color
    var colorTextTabbar: Color
    var colorIconTable: Color
    var colorBackgroundList: Color
    var colorBackgroundTable: Color
    var colorTextList: Color
    /**
     * Primary status tokens are uneven: five background states, three icon colors and two text
     * colors, so not every state has its own icon or text color.
     */
    var colorBackgroundStatusPrimaryComplete: Color
    var colorBackgroundStatusPrimaryInProgress: Color
    var colorBackgroundStatusPrimaryMediumSevere: Color
    var colorBackgroundStatusPrimaryHighSevere: Color
    var colorBackgroundStatusPrimaryNotStarted: Color
    var colorIconStatusPrimaryDefault: Color
    var colorIconStatusPrimaryMediumSevere: Color
    var colorIconStatusPrimaryNotStarted: Color
    var colorTextStatusPrimaryDefault: Color
    var colorTextStatusPrimaryNotStarted: Color
    /**
     * Secondary status tokens pair each of the five states with its own background, icon and text
     * color.
     */
    var colorBackgroundStatusSecondaryComplete: Color
    var colorBackgroundStatusSecondaryInProgress: Color
    var colorBackgroundStatusSecondaryMediumSevere: Color
    var colorBackgroundStatusSecondaryHighSevere: Color
    var colorBackgroundStatusSecondaryNotStarted: Color
    var colorIconStatusSecondaryComplete: Color
    var colorIconStatusSecondaryInProgress: Color
    var colorIconStatusSecondaryMediumSevere: Color
    var colorIconStatusSecondaryHighSevere: Color
    var colorIconStatusSecondaryNotStarted: Color
    var colorTextStatusSecondaryComplete: Color
    var colorTextStatusSecondaryInProgress: Color
    var colorTextStatusSecondaryMediumSevere: Color
    var colorTextStatusSecondaryHighSevere: Color
    var colorTextStatusSecondaryNotStarted: Color
    /**
     * Indeterminate navigation declares only a background color, while determinate has both
     * background and text.
     */
    var colorBackgroundNavigationIndeterminate: Color
    var colorBackgroundNavigationDeterminate: Color
    var colorTextNavigationDeterminate: Color
    /**
     * New and Beta each get a background and text pair, once plain and once overlay.
     */
    var colorBackgroundPromotionalNew: Color
    var colorTextPromotionalNew: Color
    var colorBackgroundPromotionalBeta: Color
    var colorTextPromotionalBeta: Color
    var colorBackgroundPromotionalOverlayNew: Color
    var colorTextPromotionalOverlayNew: Color
    var colorBackgroundPromotionalOverlayBeta: Color
    var colorTextPromotionalOverlayBeta: Color
    var sizeBorderRadiusList: Dp
    var sizeListHeight: Dp
    var sizeListWidth: Dp
    var sizeBorderRadiusStatus: Dp
    var sizeStatusDefaultHeight: Dp
    var sizeStatusIconHeight: Dp
    var sizeStatusIconWidth: Dp
    /**
     * The four sides are separate tokens, so the insets can differ on each edge.
     */
    var sizePaddingStatusBottom: Dp
    var sizePaddingStatusLeft: Dp
    var sizePaddingStatusTop: Dp
    var sizePaddingStatusRight: Dp
    /**
     * This is the only `TextUnit` member and the only font size declared for all badge variants.
     */
    var sizeFont: TextUnit
    var sizeBorderRadiusNavigationIndeterminate: Dp
    var sizeNavigationIndeterminateHeight: Dp
    var sizeNavigationIndeterminateWidth: Dp
    var sizeBorderRadiusNavigationDeterminateOverlay: Dp
    var sizeBorderRadiusNavigationDeterminate: Dp
    var sizePaddingNavigationBottom: Dp
    var sizePaddingNavigationLeft: Dp
    var sizePaddingNavigationRight: Dp
    var sizePaddingNavigationTop: Dp
    var sizeNavigationDeterminateHeight: Dp
    var sizeNavigationDeterminateWidth: Dp
    var sizeNavigationDeterminateOverlayWidth: Dp
    var sizeNavigationDeterminateOverlayHeight: Dp
    var sizeBorderRadiusPromotional: Dp
    var sizePaddingPromotionalBottom: Dp
    var sizePaddingPromotionalLeft: Dp
    var sizePaddingPromotionalRight: Dp
    var sizePaddingPromotionalTop: Dp
    var sizePromotionalDefaultHeight: Dp
    /**
     * This value is `Dp`, but Compose's `TextStyle.lineHeight` takes a `TextUnit`, so it must be
     * converted through density before being used as a line height.
     */
    var sizeLineHeightPromotionalOverlay: Dp
    var sizePromotionalOverlayHeight: Dp
    var sizeArticleCellImageSmallHorizontalWithHeight: Dp
    var sizeArticleCellImageSmallHorizontalWithWidth: Dp
    var sizeSpacingComponentArticleCellFooterWithTop: Dp
    var sizeSpacingComponentArticleCellTop: Dp
}
