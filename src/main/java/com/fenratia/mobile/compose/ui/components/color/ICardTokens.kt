/*
 * Declares the mutable color and size tokens that a card implementation must expose, covering
 * backgrounds, borders, shadows, text, selection indicators, images and spacing. It holds no
 * defaults or logic. Each implementer supplies a getter and a setter for every property, so
 * callers can read or overwrite any token at runtime.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface ICardTokens {

    var colorIconAccessory: Color
    var colorBackgroundBase : Color
    var colorBackgroundHover : Color
    /**
     * The Native background and box-shadow tokens are declared beside the plain ones as separate
     * values, so an implementer can set them independently.
     */
    var colorBackgroundNativeBase : Color
    var colorBackgroundNativeSelected : Color
    var colorBackgroundNativeMultiSelected : Color
    var colorBackgroundPressed : Color
    var colorBorder : Color
    var colorBorderActive : Color
    var colorBorderSelected : Color
    var colorBoxShadowBase : Color
    var colorBoxShadowNativeBase : Color
    var colorIconSelectedIndicatorSelectedBase : Color
    var colorIconSelectedIndicatorUnselectedBase : Color
    var colorTextBody : Color
    var colorTextCallToAction : Color
    var colorTextSubtitle : Color
    var colorTextTitle : Color
    /**
     * Border, radius, icon and image sizes are Dp, so they scale with screen density rather than
     * with the user's font scale.
     */
    var sizeBorder : Dp
    var sizeBorderRadius : Dp
    var sizeBorderSelectableSelected : Dp
    var sizeIconAccessory : Dp
    var sizeBorderRadiusInteractive: Dp
    /**
     * Font sizes use TextUnit, so they can carry sp values that follow the user's font-scale
     * setting.
     */
    var sizeFontBody: TextUnit
    var sizeFontSubtitle: TextUnit
    var sizeFontHorizontalSubtitle: TextUnit
    var sizeFontTitle: TextUnit
    var sizeHorizontalMaxWidth: Dp
    var sizeImageHorizotnalMaxWidthMobile: Dp
    var sizeImageHorizotnalMaxWidthTablet: Dp
    var sizeImageHorizotnalMinWidth : Dp
    var sizeImageResponsiveWidth : Dp
    /**
     * Line heights are typed Dp rather than TextUnit, so they are density-independent pixels and
     * do not follow the font scale that the sp font sizes use.
     */
    var sizeLineHeightBody: Dp
    var sizeLineHeightHorizontalTitle: Dp
    var sizeLineHeightSubtitle: Dp
    var sizeLineHeightTitle: Dp
    var sizeSelectableIconContainer: Dp
    var sizeSelectableIconSelected : Dp
    var sizeSpacingComponentBase: Dp
    var sizeSpacingComponentCallToActionTop: Dp
    var sizeSpacingComponentDividerVertical: Dp
    var sizeSpacingComponentHeaderAfterImageTop: Dp
    var sizeSpacingComponentHeaderBaseVertical: Dp
    var sizeSpacingComponentHeaderFirstChildVertical: Dp
    var sizeSpacingComponentHorizontalAction: Dp
    var sizeSpacingComponentHorizontalContainer: Dp
    var sizeSpacingComponentHorizontalHeader: Dp
    var sizeSpacingComponentHorizontalIcon: Dp
    var sizeSpacingComponentHorizontalImage: Dp
    var sizeSpacingComponentHorizontalParagraph: Dp
    /**
     * The horizontal group has its own tablet-breakpoint spacing, separate from the general one
     * declared below.
     */
    var sizeSpacingComponentHorizontalTabletBreakpoint: Dp
    var sizeSpacingComponentImageAfterHeaderTop: Dp
    var sizeSpacingComponentImageBaseVertical: Dp
    var sizeSpacingComponentImageFirstChildBottom: Dp
    var sizeSpacingComponentImageFlushTop: Dp
    var sizeSpacingComponentImageResponsiveHorizontal: Dp
    var sizeSpacingComponentLastChildBottom: Dp
    var sizeSpacingComponentTabletBreakpoint: Dp
    var sizeVerticalMaxWidth: Dp
}
