/*
 * Holds a mutable set of default colors, dimensions and font sizes for messaging components, each
 * exposed as an overriding var property of IMessagingTokensParent. Each property forwards to a
 * private backing var with a numeric suffix: the getter returns it and the setter replaces it,
 * with no checks or side effects. The confirmational, error, informational and warning kinds each
 * get their own background, border, icon, body-text and title-text color, while promotional gets
 * two backgrounds and a border. Defaults come from the initializers, which run top to bottom when
 * an instance is built. Any assignment is visible to every holder of that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Assignments go straight to this instance's fields, so a caller that changes a token for one
 * message changes it for every user of the same instance.
 */
class TosLightNormalMessagingTokens : IMessagingTokensParent() {

    /**
     * Every background default here has alpha 0xFF except colorBackgroundPromotionalSecondary.
     */
    private var colorBackgroundConfirmational5 =  Color(0xFFEBFDE7)

    override var colorBackgroundConfirmational: Color
        get() = colorBackgroundConfirmational5
        set(value) {
            colorBackgroundConfirmational5 = value
        }

    /**
     * colorBackgroundError is set independently of colorBorderError and colorIconError, so
     * restyling the error kind means assigning all three.
     */
    private var colorBackgroundError9 = Color(0xFFFFE8E5)
    override var colorBackgroundError: Color
        get() = colorBackgroundError9
        set(value) {
            colorBackgroundError9 = value
        }


    private var colorBackgroundInformational5 = Color(0xFFE5F8FF)

    override var colorBackgroundInformational: Color
        get() = colorBackgroundInformational5
        set(value) {
            colorBackgroundInformational5 = value
        }

    private var colorBackgroundPromotionalPrimary5 = Color(0xFFFFFFFF)

    override var colorBackgroundPromotionalPrimary: Color
        get() = colorBackgroundPromotionalPrimary5
        set(value) {
            colorBackgroundPromotionalPrimary5 = value
        }

    /**
     * The alpha byte 0x14 is 20 of 255, about 8% opacity, so whatever is drawn beneath shows
     * through this background.
     */
    private var colorBackgroundPromotionalSecondary5 = Color(0x14808080)

    override var colorBackgroundPromotionalSecondary: Color
        get() = colorBackgroundPromotionalSecondary5
        set(value) {
            colorBackgroundPromotionalSecondary5 = value
        }

    override var colorBackgroundWarning: Color
        get() = colorBackgroundWarning5
        set(value) {
            colorBackgroundWarning5 = value
        }

    private var colorBackgroundWarning5 = Color(0xFFFDF6E7)

    override var colorBorderConfirmational: Color
        get() = colorBorderConfirmational5
        set(value) {
            colorBorderConfirmational5 = value
        }

    /**
     * Border and icon share a default per kind: confirmational 0xFF1C7708, error 0xFFCC1100,
     * informational 0xFF006E99 and warning 0xFF906309. They are separate fields, so changing one
     * does not change its partner.
     */
    private var colorBorderConfirmational5 = Color(0xFF1C7708)

    override var colorBorderError: Color
        get() = colorBorderError13
        set(value) {
            colorBorderError13 = value
        }

    private var colorBorderError13 = Color(0xFFCC1100)

    override var colorBorderInformational: Color
        get() = colorBorderInformational5
        set(value) {
            colorBorderInformational5 = value
        }

    private var colorBorderInformational5 = Color(0xFF006E99)

    override var colorBorderPromotional: Color
        get() = colorBorderPromotional5
        set(value) {
            colorBorderPromotional5 = value
        }

    private var colorBorderPromotional5 = Color(0xFF999999)

    override var colorBorderWarning: Color
        get() = colorBorderWarning5
        set(value) {
            colorBorderWarning5 = value
        }

    private var colorBorderWarning5 = Color(0xFF906309)

    override var colorIconCloseBase: Color
        get() = colorIconCloseBase8
        set(value) {
            colorIconCloseBase8 = value
        }

    /**
     * The close icon has separate base and hover colors; nothing here switches between them, so
     * the caller decides which one to read.
     */
    private var colorIconCloseBase8 = Color(0xFF666666)

    override var colorIconCloseHover: Color
        get() = colorIconCloseHover5
        set(value) {
            colorIconCloseHover5 = value
        }

    private var colorIconCloseHover5 = Color(0xFF333333)

    override var colorIconConfirmational: Color
        get() = colorIconConfirmational5
        set(value) {
            colorIconConfirmational5 = value
        }

    private var colorIconConfirmational5 = Color(0xFF1C7708)

    override var colorIconError: Color
        get() = colorIconError5
        set(value) {
            colorIconError5 = value
        }

    private var colorIconError5 = Color(0xFFCC1100)

    override var colorIconInformational: Color
        get() = colorIconInformational5
        set(value) {
            colorIconInformational5 = value
        }

    private var colorIconInformational5 = Color(0xFF006E99)

    override var colorIconWarning: Color
        get() = colorIconWarning5
        set(value) {
            colorIconWarning5 = value
        }

    private var colorIconWarning5 = Color(0xFF906309)

    /**
     * Every text color in this class, general or per kind, defaults to 0xFF000000. The per-kind
     * title and body tokens therefore match colorTextTitle and colorTextBody until a caller
     * assigns them.
     */
    private var colorTextBody15 = Color(0xFF000000)

    override var colorTextBody: Color
        get() = colorTextBody15
        set(value) {
            colorTextBody15 = value
        }

    override var colorTextConfirmationalBody: Color
        get() = colorTextConfirmationalBody5
        set(value) {
            colorTextConfirmationalBody5 = value
        }

    private var colorTextConfirmationalBody5 = Color(0xFF000000)

    override var colorTextConfirmationalTitle: Color
        get() = colorTextConfirmationalTitle5
        set(value) {
            colorTextConfirmationalTitle5 = value
        }

    private var colorTextConfirmationalTitle5 = Color(0xFF000000)

    override var colorTextErrorBody: Color
        get() = colorTextErrorBody5
        set(value) {
            colorTextErrorBody5 = value
        }

    private var colorTextErrorBody5 = Color(0xFF000000)

    override var colorTextErrorTitle: Color
        get() = colorTextErrorTitle5
        set(value) {
            colorTextErrorTitle5 = value
        }

    private var colorTextErrorTitle5 = Color(0xFF000000)

    override var colorTextInformationalBody: Color
        get() = colorTextInformationalBody5
        set(value) {
            colorTextInformationalBody5 = value
        }

    private var colorTextInformationalBody5 = Color(0xFF000000)

    override var colorTextInformationalTitle: Color
        get() = colorTextInformationalTitle5
        set(value) {
            colorTextInformationalTitle5 = value
        }

    private var colorTextInformationalTitle5 = Color(0xFF000000)

    override var colorTextTitle: Color
        get() = colorTextTitle15
        set(value) {
            colorTextTitle15 = value
        }

    private var colorTextTitle15 = Color(0xFF000000)

    override var colorTextWarningBody: Color
        get() = colorTextWarningBody5
        set(value) {
            colorTextWarningBody5 = value
        }

    private var colorTextWarningBody5 = Color(0xFF000000)

    override var colorTextWarningTitle: Color
        get() = colorTextWarningTitle5
        set(value) {
            colorTextWarningTitle5 = value
        }

    private var colorTextWarningTitle5 = Color(0xFF000000)

    override var sizeBorder: Dp
        get() = sizeBorder11
        set(value) {
            sizeBorder11 = value
        }

    /**
     * Defaults to 1.dp, the same as sizeBorderFormBase in the input tokens, but the two are
     * unrelated fields.
     */
    private var sizeBorder11 = 1.dp

    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius11
        set(value) {
            sizeBorderRadius11 = value
        }

    /**
     * Message boxes default to a 2.dp corner radius, while promotional images use 6.dp from the
     * next token.
     */
    private var sizeBorderRadius11 = 2.dp

    override var sizeBorderRadiusPromotionalImage: Dp
        get() = sizeBorderRadiusPromotionalImage5
        set(value) {
            sizeBorderRadiusPromotionalImage5 = value
        }

    private var sizeBorderRadiusPromotionalImage5 = 6.dp

    override var sizeFontBody: TextUnit
        get() = sizeFontBody8
        set(value) {
            sizeFontBody8 = value
        }

    /**
     * Font sizes are TextUnit in sp, but the line heights below are typed Dp. Compose text styles
     * take line height as a TextUnit, so a caller must convert. With body 16.sp over a 24.dp line
     * height, the line is 1.5 times the font size only when the font scale is 1.
     */
    private var sizeFontBody8 = 16.sp

    override var sizeFontTitle: TextUnit
        get() = sizeFontTitle8
        set(value) {
            sizeFontTitle8 = value
        }

    private var sizeFontTitle8 = 16.sp

    override var sizeLineHeightBody: Dp
        get() = sizeLineHeightBody12
        set(value) {
            sizeLineHeightBody12 = value
        }
    private var sizeLineHeightBody12 = 24.dp

    override var sizeLineHeightTitle: Dp
        get() = sizeLineHeightTitle8
        set(value) {
            sizeLineHeightTitle8 = value
        }

    private var sizeLineHeightTitle8 = 24.dp

    override var sizePromotionalImageHeight: Dp
        get() = sizePromotionalImageHeight5
        set(value) {
            sizePromotionalImageHeight5 = value
        }

    /**
     * The promotional image defaults to a 64.dp square. Width and height are set independently, so
     * keeping it square is up to the caller.
     */
    private var sizePromotionalImageHeight5 = 64.dp

    override var sizePromotionalImageWidth: Dp
        get() = sizePromotionalImageWidth5
        set(value) {
            sizePromotionalImageWidth5 = value
        }

    private var sizePromotionalImageWidth5 = 64.dp

    override var sizeSpacingComponentPromotionalActionLeft: Dp
        get() = sizeSpacingComponentPromotionalActionLeft5
        set(value) {
            sizeSpacingComponentPromotionalActionLeft5 = value
        }

    /**
     * Promotional action spacing defaults to 0.dp on the left and 16.dp on the right and top.
     */
    private var sizeSpacingComponentPromotionalActionLeft5 = 0.dp

    override var sizeSpacingComponentPromotionalActionRight: Dp
        get() = sizeSpacingComponentPromotionalActionRight5
        set(value) {
            sizeSpacingComponentPromotionalActionRight5 = value
        }

    private var sizeSpacingComponentPromotionalActionRight5 = 16.dp

    override var sizeSpacingComponentPromotionalActionTop: Dp
        get() = sizeSpacingComponentPromotionalActionTop5
        set(value) {
            sizeSpacingComponentPromotionalActionTop5 = value
        }

    override var sizeSpacingComponentPromotionalImage: Dp
        get() = sizeSpacingComponentPromotionalImage5
        set(value) {
            sizeSpacingComponentPromotionalImage5 = value
        }

    /**
     * Both backing fields sit below the properties that read them. Initializers run in declaration
     * order during construction, so the order matters only to code that reads these tokens while
     * the instance is still being constructed.
     */
    private var sizeSpacingComponentPromotionalActionTop5 = 16.dp
    private var sizeSpacingComponentPromotionalImage5 = 16.dp


    }
