/*
 * Holds the messaging design values for one theme. These are colors for each severity (error,
 * warning, informational, confirmational) and for promotional content, plus border, font,
 * line-height, image and spacing sizes. Each value lives in a public suffixed var, and each
 * override of an IMessagingTokensParent property forwards its getter and setter to that var, so
 * both names always read and write the same storage. Font sizes are TextUnit in sp while line
 * heights and other sizes are Dp, so combining them takes a conversion. Writes are plain field
 * assignments with no validation and are not Compose state.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A new instance starts from these defaults, and instances share no state.
 */
class TosDarkNormalMessagingTokens : IMessagingTokensParent() {
    var colorBackgroundError5: Color = Color(0xFF330400)
    var colorBackgroundWarning3: Color = Color(0xFF302103)
    var colorBackgroundInformational3: Color = Color(0xFF002533)
    var colorBackgroundConfirmational3: Color = Color(0xFF0B3003
    )
    var colorBackgroundPromotionalPrimary3: Color = Color(
        0xFF1F1F1F
    )
    /**
     * Alpha byte 0x2E is 46 of 255, about 18% opacity, so this background blends with whatever is
     * drawn beneath it; every other color in this class has alpha 0xFF.
     */
    var colorBackgroundPromotionalSecondary3: Color = Color(
        0x2E808080
    )
    /**
     * A severity's border and icon colors start equal (for error, both 0xFFFF4433 on this line and
     * on colorIconError3) but are separate fields, so changing one leaves the other unchanged.
     */
    var colorBorderError7: Color = Color(0xFFFF4433)
    var colorBorderWarning3: Color = Color(0xFFF3B73F)
    var colorBorderInformational3: Color = Color(0xFF00B7FF)
    var colorBorderConfirmational3: Color = Color(0xFF28A70C)
    var colorBorderPromotional3: Color = Color(0xFF666666)
    var colorIconError3: Color = Color(0xFFFF4433)
    var colorIconWarning3: Color = Color(0xFFF3B73F)
    var colorIconInformational3: Color = Color(0xFF00B7FF)
    var colorIconConfirmational3: Color = Color(0xFF28A70C)
    /**
     * The close icon's base (0xFF999999) and hover (0xFFCCCCCC) colors are only stored here;
     * nothing in this class chooses between them.
     */
    var colorIconCloseBase4: Color = Color(0xFF999999)
    var colorIconCloseHover3: Color = Color(0xFFCCCCCC)
    /**
     * All title and body text colors, generic and per severity, start as opaque white 0xFFFFFFFF
     * yet are stored separately, so changing one does not change the rest.
     */
    var colorTextTitle7: Color = Color(0xFFFFFFFF)
    var colorTextBody7: Color = Color(0xFFFFFFFF)
    var colorTextInformationalTitle3: Color = Color(0xFFFFFFFF)
    var colorTextInformationalBody3: Color = Color(0xFFFFFFFF)
    var colorTextWarningTitle3: Color = Color(0xFFFFFFFF)
    var colorTextWarningBody3: Color = Color(0xFFFFFFFF)
    var colorTextConfirmationalTitle3: Color = Color(0xFFFFFFFF)
    var colorTextConfirmationalBody3: Color = Color(0xFFFFFFFF)
    var colorTextErrorTitle3: Color = Color(0xFFFFFFFF)
    var colorTextErrorBody3: Color = Color(0xFFFFFFFF)
    /**
     * The message border is 1dp with a 2dp corner radius, while the promotional image has its own
     * 6dp radius.
     */
    var sizeBorder5: Dp = 1.dp
    var sizeBorderRadius5: Dp = 2.dp
    var sizeBorderRadiusPromotionalImage3: Dp = 6.dp
    /**
     * Title and body are both 16sp in 24dp lines, a ratio of 24/16 = 1.5 at the default font
     * scale. Because sp follows the user's font scale and Dp does not, that ratio shifts when the
     * scale changes.
     */
    var sizeFontTitle4: TextUnit = 16.0.sp
    var sizeFontBody4: TextUnit = 16.0.sp
    /**
     * The image starts as a 64dp square; width and height are independent fields, so both must
     * change together to keep it square.
     */
    var sizePromotionalImageHeight3: Dp = 64.dp
    var sizePromotionalImageWidth3: Dp = 64.dp
    var sizeLineHeightTitle4: Dp = 24.dp
    var sizeLineHeightBody6: Dp = 24.dp
    /**
     * Promotional spacing is 16dp for the image, the action top and the action right, but 0dp on
     * the action left.
     */
    var sizeSpacingComponentPromotionalImage3: Dp = 16.dp
    var sizeSpacingComponentPromotionalActionTop3: Dp = 16.dp
    var sizeSpacingComponentPromotionalActionRight3: Dp = 16.dp
    var sizeSpacingComponentPromotionalActionLeft3: Dp = 0.dp
    /**
     * Each override below forwards to the var named in its getter; several base names map to
     * suffixes other than 3, such as colorBackgroundError to colorBackgroundError5 and
     * colorBorderError to colorBorderError7.
     */
    override var colorBackgroundConfirmational: Color
        get() = colorBackgroundConfirmational3
        set(value) {
            colorBackgroundConfirmational3 = value
        }
    override var colorBackgroundError: Color
        get() = colorBackgroundError5
        set(value) {
            colorBackgroundError5 = value
        }
    override var colorBackgroundInformational: Color
        get() = colorBackgroundInformational3
        set(value) {
            colorBackgroundInformational3 = value
        }
    override var colorBackgroundPromotionalPrimary: Color
        get() = colorBackgroundPromotionalPrimary3
        set(value) {
            colorBackgroundPromotionalPrimary3 = value
        }
    override var colorBackgroundPromotionalSecondary: Color
        get() = colorBackgroundPromotionalSecondary3
        set(value) {
            colorBackgroundPromotionalSecondary3 = value
        }
    override var colorBackgroundWarning: Color
        get() = colorBackgroundWarning3
        set(value) {
            colorBackgroundWarning3 = value
        }
    override var colorBorderConfirmational: Color
        get() = colorBorderConfirmational3
        set(value) {
            colorBorderConfirmational3 = value
        }
    /**
     * Backed by colorBorderError7, which shares its default with colorIconError3 but is not linked
     * to it.
     */
    override var colorBorderError: Color
        get() = colorBorderError7
        set(value) {
            colorBorderError7 = value
        }
    override var colorBorderInformational: Color
        get() = colorBorderInformational3
        set(value) {
            colorBorderInformational3 = value
        }
    override var colorBorderPromotional: Color
        get() = colorBorderPromotional3
        set(value) {
            colorBorderPromotional3 = value
        }
    override var colorBorderWarning: Color
        get() = colorBorderWarning3
        set(value) {
            colorBorderWarning3 = value
        }
    /**
     * Base and hover close-icon colors have separate overrides, so changing one leaves the other
     * as it was.
     */
    override var colorIconCloseBase: Color
        get() = colorIconCloseBase4
        set(value) {
            colorIconCloseBase4 = value
        }
    override var colorIconCloseHover: Color
        get() = colorIconCloseHover3
        set(value) {
            colorIconCloseHover3 = value
        }
    override var colorIconConfirmational: Color
        get() = colorIconConfirmational3
        set(value) {
            colorIconConfirmational3 = value
        }
    override var colorIconError: Color
        get() = colorIconError3
        set(value) {
            colorIconError3 = value
        }
    override var colorIconInformational: Color
        get() = colorIconInformational3
        set(value) {
            colorIconInformational3 = value
        }
    override var colorIconWarning: Color
        get() = colorIconWarning3
        set(value) {
            colorIconWarning3 = value
        }
    /**
     * Backed by colorTextBody7; the per-severity body colors have their own overrides and are not
     * derived from this one.
     */
    override var colorTextBody: Color
        get() = colorTextBody7
        set(value) {
            colorTextBody7 = value
        }
    override var colorTextConfirmationalBody: Color
        get() = colorTextConfirmationalBody3
        set(value) {
            colorTextConfirmationalBody3 = value
        }
    override var colorTextConfirmationalTitle: Color
        get() = colorTextConfirmationalTitle3
        set(value) {
            colorTextConfirmationalTitle3 = value
        }
    override var colorTextErrorBody: Color
        get() = colorTextErrorBody3
        set(value) {
            colorTextErrorBody3 = value
        }
    override var colorTextErrorTitle: Color
        get() = colorTextErrorTitle3
        set(value) {
            colorTextErrorTitle3 = value
        }
    override var colorTextInformationalBody: Color
        get() = colorTextInformationalBody3
        set(value) {
            colorTextInformationalBody3 = value
        }
    override var colorTextInformationalTitle: Color
        get() = colorTextInformationalTitle3
        set(value) {
            colorTextInformationalTitle3 = value
        }
    override var colorTextTitle: Color
        get() = colorTextTitle7
        set(value) {
            colorTextTitle7 = value
        }
    override var colorTextWarningBody: Color
        get() = colorTextWarningBody3
        set(value) {
            colorTextWarningBody3 = value
        }
    override var colorTextWarningTitle: Color
        get() = colorTextWarningTitle3
        set(value) {
            colorTextWarningTitle3 = value
        }
    override var sizeBorder: Dp
        get() = sizeBorder5
        set(value) {
            sizeBorder5 = value
        }
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius5
        set(value) {
            sizeBorderRadius5 = value
        }
    override var sizeBorderRadiusPromotionalImage: Dp
        get() = sizeBorderRadiusPromotionalImage3
        set(value) {
            sizeBorderRadiusPromotionalImage3 = value
        }
    /**
     * The two font overrides are typed TextUnit; every other size override in this class is Dp.
     */
    override var sizeFontBody: TextUnit
        get() = sizeFontBody4
        set(value) {
            sizeFontBody4 = value
        }
    override var sizeFontTitle: TextUnit
        get() = sizeFontTitle4
        set(value) {
            sizeFontTitle4 = value
        }
    /**
     * Exposed as Dp, not TextUnit, so using it where a TextUnit line height is expected requires a
     * conversion.
     */
    override var sizeLineHeightBody: Dp
        get() = sizeLineHeightBody6
        set(value) {
            sizeLineHeightBody6 = value
        }
    override var sizeLineHeightTitle: Dp
        get() = sizeLineHeightTitle4
        set(value) {
            sizeLineHeightTitle4 = value
        }
    override var sizePromotionalImageHeight: Dp
        get() = sizePromotionalImageHeight3
        set(value) {
            sizePromotionalImageHeight3 = value
        }
    override var sizePromotionalImageWidth: Dp
        get() = sizePromotionalImageWidth3
        set(value) {
            sizePromotionalImageWidth3 = value
        }
    /**
     * Backed by the 0dp left action spacing, unlike the 16dp top and right.
     */
    override var sizeSpacingComponentPromotionalActionLeft: Dp
        get() = sizeSpacingComponentPromotionalActionLeft3
        set(value) {
            sizeSpacingComponentPromotionalActionLeft3 = value
        }
    override var sizeSpacingComponentPromotionalActionRight: Dp
        get() = sizeSpacingComponentPromotionalActionRight3
        set(value) {
            sizeSpacingComponentPromotionalActionRight3 = value
        }
    override var sizeSpacingComponentPromotionalActionTop: Dp
        get() = sizeSpacingComponentPromotionalActionTop3
        set(value) {
            sizeSpacingComponentPromotionalActionTop3 = value
        }
    /**
     * Last override; its 16dp default matches the top and right action spacing, but it is stored
     * apart from them.
     */
    override var sizeSpacingComponentPromotionalImage: Dp
        get() = sizeSpacingComponentPromotionalImage3
        set(value) {
            sizeSpacingComponentPromotionalImage3 = value
        }
}
