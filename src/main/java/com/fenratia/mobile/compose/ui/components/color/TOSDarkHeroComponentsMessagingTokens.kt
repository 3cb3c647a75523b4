/*
 * Supplies fixed dark-hero values for the messaging tokens declared by IMessagingTokensParent:
 * colors per message kind plus border, font, image and spacing sizes. Each property is a public
 * var override, so any holder of an instance can reassign it at runtime.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TOSDarkHeroComponentsMessagingTokens: IMessagingTokensParent() {
    /**
     * Severity backgrounds are dark and opaque; each kind's border and icon colors below share one
     * brighter value, for example 0xFFFF4433 for error.
     */
    override var colorBackgroundError: Color = Color(0xFF330400)

    override var colorBackgroundWarning: Color = Color(0xFF302103)

    override var colorBackgroundInformational: Color = Color(0xFF002533)

    override var colorBackgroundConfirmational: Color = Color(0xFF0B3003)

    override var colorBackgroundPromotionalPrimary: Color = Color(0xFF1A1A1A)

    /**
     * The alpha byte 0x2E is 46 of 255, so this grey is about 18 percent opaque.
     */
    override var colorBackgroundPromotionalSecondary: Color = Color(0x2E808080)

    override var colorBorderError: Color = Color(0xFFFF4433)

    override var colorBorderWarning: Color = Color(0xFFF3B73F)

    override var colorBorderInformational: Color = Color(0xFF00B7FF)

    override var colorBorderConfirmational: Color = Color(0xFF39EE11)

    override var colorBorderPromotional: Color = Color(0xFF666666)

    override var colorIconError: Color = Color(0xFFFF4433)

    override var colorIconWarning: Color = Color(0xFFF3B73F)

    override var colorIconInformational: Color = Color(0xFF00B7FF)

    override var colorIconConfirmational: Color = Color(0xFF39EE11)

    override var colorIconCloseBase: Color = Color(0xFF999999)

    /**
     * Hover lightens the close icon from 0x999999 to 0xCCCCCC.
     */
    override var colorIconCloseHover: Color = Color(0xFFCCCCCC)

    /**
     * Every title and body text color, general or per kind, is opaque white.
     */
    override var colorTextTitle: Color = Color(0xFFFFFFFF)

    override var colorTextBody: Color = Color(0xFFFFFFFF)

    override var colorTextInformationalTitle: Color = Color(0xFFFFFFFF)

    override var colorTextInformationalBody: Color = Color(0xFFFFFFFF)

    override var colorTextWarningTitle: Color = Color(0xFFFFFFFF)

    override var colorTextWarningBody: Color = Color(0xFFFFFFFF)

    override var colorTextConfirmationalTitle: Color = Color(0xFFFFFFFF)

    override var colorTextConfirmationalBody: Color = Color(0xFFFFFFFF)

    override var colorTextErrorTitle: Color = Color(0xFFFFFFFF)

    override var colorTextErrorBody: Color = Color(0xFFFFFFFF)

    override var sizeBorder: Dp = 1.dp

    override var sizeBorderRadius: Dp = 2.dp

    override var sizeBorderRadiusPromotionalImage: Dp = 6.dp

    /**
     * Font sizes are in sp, while line heights below are in dp.
     */
    override var sizeFontTitle: TextUnit = 16.sp

    override var sizeFontBody: TextUnit = 16.sp

    override var sizePromotionalImageHeight: Dp = 64.dp

    /**
     * The promotional image is a 64 dp square with 6 dp corner radius.
     */
    override var sizePromotionalImageWidth: Dp = 64.dp

    override var sizeLineHeightTitle: Dp = 24.dp

    override var sizeLineHeightBody: Dp = 24.dp

    override var sizeSpacingComponentPromotionalImage: Dp = 16.dp

    override var sizeSpacingComponentPromotionalActionTop: Dp = 16.dp

    override var sizeSpacingComponentPromotionalActionRight: Dp = 16.dp

    /**
     * Promotional action spacing is 16 dp at top and right but zero on the left.
     */
    override var sizeSpacingComponentPromotionalActionLeft: Dp = 0.dp
}
