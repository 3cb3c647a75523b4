/*
 * Supplies a base implementation of ICardTokens in which every card token is a mutable property
 * preset to a placeholder: colors to Color.White and dimensions to 0.dp or 0.sp. The class is
 * abstract, so it is used through a subclass or object expression that assigns the real values,
 * either by overriding a property or by setting the vars after construction. The properties are
 * plain vars rather than Compose state, so reassigning one does not by itself cause recomposition.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

abstract class ICardTokensParent : ICardTokens {

    /**
     * Any color left unset stays opaque white; for example colorTextTitle and colorBackgroundBase
     * both default to white, so an untouched title would draw white on white.
     */
    override var colorBackgroundBase: Color = Color.White

    override var colorBackgroundHover: Color = Color.White

    override var colorBackgroundPressed: Color = Color.White

    override var colorBackgroundNativeBase: Color = Color.White

    override var colorBackgroundNativeSelected: Color = Color.White

    override var colorBackgroundNativeMultiSelected: Color = Color.White

    override var colorBorder: Color = Color.White

    override var colorBorderActive: Color = Color.White

    override var colorBorderSelected: Color = Color.White

    override var colorIconAccessory: Color = Color.White

    override var colorIconSelectedIndicatorUnselectedBase: Color = Color.White

    override var colorIconSelectedIndicatorSelectedBase: Color = Color.White

    override var colorTextTitle: Color = Color.White

    override var colorTextSubtitle: Color = Color.White

    override var colorTextBody: Color = Color.White

    override var colorTextCallToAction: Color = Color.White

    /**
     * Shadow colors also default to opaque white rather than transparent.
     */
    override var colorBoxShadowBase: Color = Color.White

    override var colorBoxShadowNativeBase: Color = Color.White

    /**
     * Dimension defaults of 0.dp mean an unset border, radius, width or spacing collapses to
     * nothing instead of falling back to another token.
     */
    override var sizeBorder: Dp = 0.dp

    override var sizeBorderSelectableSelected: Dp = 0.dp

    override var sizeBorderRadius: Dp = 0.dp

    override var sizeBorderRadiusInteractive: Dp = 0.dp

    /**
     * Font sizes are TextUnit in sp, while the matching line heights below are typed as Dp, so the
     * two kinds of value cannot be combined without a density conversion.
     */
    override var sizeFontTitle: TextUnit = 0.sp

    override var sizeFontSubtitle: TextUnit = 0.sp

    override var sizeFontBody: TextUnit = 0.sp

    override var sizeFontHorizontalSubtitle: TextUnit = 0.sp

    override var sizeIconAccessory: Dp = 0.dp

    override var sizeHorizontalMaxWidth: Dp = 0.dp

    override var sizeVerticalMaxWidth: Dp = 0.dp

    override var sizeImageResponsiveWidth: Dp = 0.dp

    override var sizeImageHorizotnalMaxWidthMobile: Dp = 0.dp

    override var sizeImageHorizotnalMaxWidthTablet: Dp = 0.dp

    override var sizeImageHorizotnalMinWidth: Dp = 0.dp

    override var sizeSelectableIconContainer: Dp = 0.dp

    override var sizeSelectableIconSelected: Dp = 0.dp

    override var sizeLineHeightTitle: Dp = 0.dp

    override var sizeLineHeightSubtitle: Dp = 0.dp

    override var sizeLineHeightBody: Dp = 0.dp

    override var sizeLineHeightHorizontalTitle: Dp = 0.dp

    override var sizeSpacingComponentTabletBreakpoint: Dp = 0.dp

    override var sizeSpacingComponentBase: Dp = 0.dp

    override var sizeSpacingComponentHorizontalTabletBreakpoint: Dp = 0.dp

    override var sizeSpacingComponentHorizontalImage: Dp = 0.dp

    override var sizeSpacingComponentHorizontalContainer: Dp = 0.dp

    override var sizeSpacingComponentHorizontalParagraph: Dp = 0.dp

    override var sizeSpacingComponentHorizontalHeader: Dp = 0.dp

    override var sizeSpacingComponentHorizontalAction: Dp = 0.dp

    override var sizeSpacingComponentHorizontalIcon: Dp = 0.dp

    override var sizeSpacingComponentHeaderBaseVertical: Dp = 0.dp

    override var sizeSpacingComponentHeaderFirstChildVertical: Dp = 0.dp

    override var sizeSpacingComponentHeaderAfterImageTop: Dp = 0.dp

    override var sizeSpacingComponentDividerVertical: Dp = 0.dp

    override var sizeSpacingComponentImageBaseVertical: Dp = 0.dp

    override var sizeSpacingComponentImageFirstChildBottom: Dp = 0.dp

    override var sizeSpacingComponentImageResponsiveHorizontal: Dp = 0.dp

    override var sizeSpacingComponentImageFlushTop: Dp = 0.dp

    override var sizeSpacingComponentImageAfterHeaderTop: Dp = 0.dp

    override var sizeSpacingComponentCallToActionTop: Dp = 0.dp

    override var sizeSpacingComponentLastChildBottom: Dp = 0.dp
}
