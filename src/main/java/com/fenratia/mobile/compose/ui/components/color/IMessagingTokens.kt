/*
 * Declares the mutable colors and sizes a messaging banner reads, grouped by banner kind:
 * confirmational, error, informational, promotional and warning. Only properties are declared,
 * with no defaults, so every implementation must supply all of them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * # IMessagingTokens
 * 
 * This describes the appearance token interface for a messaging component.  This colors
 * the background, border, text color, and controls that are applicable to a messaging banner
 */
interface IMessagingTokens {
    var colorBackgroundConfirmational: Color
    var colorBackgroundError: Color
    var colorBackgroundInformational: Color
    /**
     * Promotional banners get two background colors but a single border color, and no promotional
     * icon or text colors.
     */
    var colorBackgroundPromotionalPrimary: Color
    var colorBackgroundPromotionalSecondary: Color
    var colorBackgroundWarning: Color
    var colorBorderConfirmational: Color
    var colorBorderError: Color
    var colorBorderInformational: Color
    var colorBorderPromotional: Color
    var colorBorderWarning: Color
    var colorIconCloseBase: Color
    var colorIconCloseHover: Color
    var colorIconConfirmational: Color
    var colorIconError: Color
    var colorIconInformational: Color
    var colorIconWarning: Color
    /**
     * colorTextBody and colorTextTitle carry no banner kind, unlike the per-kind pairs below them.
     */
    var colorTextBody: Color
    var colorTextConfirmationalBody: Color
    var colorTextConfirmationalTitle: Color
    var colorTextErrorBody: Color
    var colorTextErrorTitle: Color
    var colorTextInformationalBody: Color
    var colorTextInformationalTitle: Color
    var colorTextTitle: Color
    var colorTextWarningBody: Color
    var colorTextWarningTitle: Color
    var sizeBorder: Dp
    var sizeBorderRadius: Dp
    var sizeBorderRadiusPromotionalImage:Dp
    /**
     * Font sizes are TextUnit while line heights are Dp, so pairing them in text styling needs a
     * density conversion.
     */
    var sizeFontBody: TextUnit
    var sizeFontTitle: TextUnit
    var sizeLineHeightBody: Dp
    var sizeLineHeightTitle: Dp
    var sizePromotionalImageHeight: Dp
    var sizePromotionalImageWidth: Dp
    var sizeSpacingComponentPromotionalActionLeft:Dp
    var sizeSpacingComponentPromotionalActionRight:Dp
    var sizeSpacingComponentPromotionalActionTop:Dp
    var sizeSpacingComponentPromotionalImage: Dp
}
