/*
 * Supplies default values for the messaging token set. Each color, dimension and text size that
 * IMessagingTokens declares gets a mutable property here with a placeholder value, so a concrete
 * subclass only overrides or assigns the tokens it needs and inherits the rest. No value is
 * computed.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Abstract, so it cannot be created directly, although it declares no abstract member of its own.
 */
abstract class IMessagingTokensParent : IMessagingTokens {
    // Color
    override var colorBackgroundError: Color = Color(0xffffffff)
    override var colorBackgroundWarning: Color = Color(0xffffffff)
    override var colorBackgroundInformational: Color = Color(0xffffffff)
    override var colorBackgroundConfirmational: Color = Color(0xffffffff)
    override var colorBackgroundPromotionalPrimary: Color= Color(0xffffffff)
    override var colorBackgroundPromotionalSecondary: Color = Color(0xffffffff)

    override var colorBorderError: Color = Color(0xffffffff)
    override var colorBorderWarning: Color = Color(0xffffffff)
    override var colorBorderInformational: Color = Color(0xffffffff)
    override var colorBorderConfirmational: Color = Color(0xffffffff)
    override var colorBorderPromotional: Color = Color(0xffffffff)

    override var colorIconError: Color = Color(0xffffffff)
    override var colorIconWarning: Color = Color(0xffffffff)
    override var colorIconInformational: Color = Color(0xffffffff)
    override var colorIconConfirmational: Color = Color(0xffffffff)
    override var colorIconCloseBase: Color = Color(0xffffffff)
    override var colorIconCloseHover: Color= Color(0xffffffff)

    override var colorTextTitle: Color = Color(0xffffffff)
    override var colorTextBody: Color = Color(0xffffffff)

    override var colorTextInformationalTitle: Color = Color(0xffffffff)
    override var colorTextInformationalBody: Color = Color(0xffffffff)

    override var colorTextWarningTitle: Color = Color(0xffffffff)
    override var colorTextWarningBody: Color= Color(0xffffffff)

    override var colorTextConfirmationalTitle: Color = Color(0xffffffff)
    override var colorTextConfirmationalBody: Color = Color(0xffffffff)

    override var colorTextErrorTitle: Color = Color(0xffffffff)
    override var colorTextErrorBody: Color = Color(0xffffffff)


    // Dp
    override var sizeBorder: Dp = 0f.dp
    /**
     * With a zero corner radius, shapes built from these tokens have square corners until a
     * subclass assigns a value.
     */
    override var sizeBorderRadius: Dp = 0f.dp
    override var sizeBorderRadiusPromotionalImage: Dp = 0f.dp


    // TextUnit
    override var sizeFontTitle: TextUnit = 0.0.sp
    override var sizeFontBody: TextUnit = 0.0.sp
    // Dp
    override var sizePromotionalImageHeight: Dp = 0f.dp
    /**
     * Image width and height default to zero, so an image sized directly from these tokens takes
     * no space until a subclass sets them.
     */
    override var sizePromotionalImageWidth: Dp = 0f.dp

    // Line height
    override var sizeLineHeightTitle: Dp = 0f.dp
    /**
     * Line heights are held as Dp, while the font sizes above are TextUnit, so a caller putting
     * both into a text style has to convert units.
     */
    override var sizeLineHeightBody: Dp = 0f.dp


    override var sizeSpacingComponentPromotionalImage: Dp = 0f.dp
    override var sizeSpacingComponentPromotionalActionTop: Dp = 0f.dp
    override var sizeSpacingComponentPromotionalActionRight: Dp = 0f.dp
    override var sizeSpacingComponentPromotionalActionLeft: Dp = 0f.dp
}
