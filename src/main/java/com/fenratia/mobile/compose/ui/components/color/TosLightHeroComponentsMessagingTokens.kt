/*
 * Holds one editable set of design values for messages: background, border, icon and text colours
 * for each status, a promotional style, and border, font, line-height, image and spacing sizes.
 * Each value sits in a private backing field with a default, and an overriding property of
 * IMessagingTokensParent reads and writes it. No value is derived from another, so each write
 * touches only one field on one instance. The fields are plain vars that Compose does not observe
 * as state, and no order of calls is needed.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Extends IMessagingTokensParent through its no-argument constructor, and all the public
 * properties are overrides, so the parent declares them; a new instance holds the defaults below.
 */
class TosLightHeroComponentsMessagingTokens : IMessagingTokensParent() {
    /**
     * The status backgrounds use low channel values, and each is led by one channel: the error
     * background (51, 4, 0) is mostly red, and the informational one (0, 37, 51) is mostly blue.
     */
    private var _colorBackgroundConfirmational: Color = Color(11, 48, 3, 255)
    private var _colorBackgroundError: Color = Color(51, 4, 0, 255)
    private var _colorBackgroundInformational: Color = Color(0, 37, 51, 255)
    private var _colorBackgroundPromotionalPrimary: Color = Color(26, 26, 26, 255)
    /**
     * Alpha 46 out of 255 is about 18 percent opacity, so what lies behind shows through. This is
     * the only colour in the class with alpha below 255.
     */
    private var _colorBackgroundPromotionalSecondary: Color = Color(128, 128, 128, 46)
    private var _colorBackgroundWarning: Color = Color(48, 33, 3, 255)
    /**
     * Each status border starts with the same colour as its icon below, for example error is (255,
     * 68, 51) for both. They are separate fields, so a write to one does not reach the other.
     */
    private var _colorBorderConfirmational: Color = Color(57, 238, 17, 255)
    private var _colorBorderError: Color = Color(255, 68, 51, 255)
    /**
     * The informational border and icon start at (0, 183, 255), the same value as the tint in the
     * input tokens, but nothing ties the two classes together.
     */
    private var _colorBorderInformational: Color = Color(0, 183, 255, 255)
    private var _colorBorderPromotional: Color = Color(102, 102, 102, 255)
    private var _colorBorderWarning: Color = Color(243, 183, 63, 255)
    /**
     * The close icon starts at grey 153 and becomes a lighter grey, 204, in its hover field.
     */
    private var _colorIconCloseBase: Color = Color(153, 153, 153, 255)
    private var _colorIconCloseHover: Color = Color(204, 204, 204, 255)
    private var _colorIconConfirmational: Color = Color(57, 238, 17, 255)
    private var _colorIconError: Color = Color(255, 68, 51, 255)
    private var _colorIconInformational: Color = Color(0, 183, 255, 255)
    private var _colorIconWarning: Color = Color(243, 183, 63, 255)
    /**
     * All ten text colours start as opaque white. Each status has its own title and body field, so
     * one can be changed without the others.
     */
    private var _colorTextBody: Color = Color(255, 255, 255, 255)
    private var _colorTextConfirmationalBody: Color = Color(255, 255, 255, 255)
    private var _colorTextConfirmationalTitle: Color = Color(255, 255, 255, 255)
    private var _colorTextErrorBody: Color = Color(255, 255, 255, 255)
    private var _colorTextErrorTitle: Color = Color(255, 255, 255, 255)
    private var _colorTextInformationalBody: Color = Color(255, 255, 255, 255)
    private var _colorTextInformationalTitle: Color = Color(255, 255, 255, 255)
    private var _colorTextTitle: Color = Color(255, 255, 255, 255)
    private var _colorTextWarningBody: Color = Color(255, 255, 255, 255)
    private var _colorTextWarningTitle: Color = Color(255, 255, 255, 255)
    /**
     * The message border starts 1 dp wide with a 2 dp corner radius, and the promotional image has
     * a separate 6 dp radius.
     */
    private var _sizeBorder: Dp = 1.dp
    private var _sizeBorderRadius: Dp = 2.dp
    private var _sizeBorderRadiusPromotionalImage: Dp = 6.dp
    /**
     * Font sizes are TextUnit in sp, while the line heights below are Dp. At a font scale of 1, a
     * 16 sp font on a 24 dp line height gives a ratio of 1.5, but a larger user font scale
     * enlarges only the sp value and not the dp one.
     */
    private var _sizeFontBody: TextUnit = 16.sp
    private var _sizeFontTitle: TextUnit = 16.sp
    private var _sizeLineHeightBody: Dp = 24.dp
    private var _sizeLineHeightTitle: Dp = 24.dp
    /**
     * The promotional image starts as a 64 by 64 dp square.
     */
    private var _sizePromotionalImageHeight: Dp = 64.dp
    private var _sizePromotionalImageWidth: Dp = 64.dp
    /**
     * The promotional action starts with 0 dp on the left and 16 dp on the right and top. The
     * image spacing is also 16 dp.
     */
    private var _sizeSpacingComponentPromotionalActionLeft: Dp = 0.dp
    private var _sizeSpacingComponentPromotionalActionRight: Dp = 16.dp
    private var _sizeSpacingComponentPromotionalActionTop: Dp = 16.dp
    private var _sizeSpacingComponentPromotionalImage: Dp = 16.dp

    /**
     * From here on, each getter returns its backing field and each setter stores the value
     * unchecked, the same pattern as in the input tokens.
     */
    public override var colorBackgroundConfirmational: Color
        get() = _colorBackgroundConfirmational
        set(value) {
            _colorBackgroundConfirmational = value
        }

    public override var colorBackgroundError: Color
        get() = _colorBackgroundError
        set(value) {
            _colorBackgroundError = value
        }

    public override var colorBackgroundInformational: Color
        get() = _colorBackgroundInformational
        set(value) {
            _colorBackgroundInformational = value
        }

    public override var colorBackgroundPromotionalPrimary: Color
        get() = _colorBackgroundPromotionalPrimary
        set(value) {
            _colorBackgroundPromotionalPrimary = value
        }

    /**
     * A write here keeps whatever alpha the new Color has, so the default's translucency is lost
     * if an opaque colour is set.
     */
    public override var colorBackgroundPromotionalSecondary: Color
        get() = _colorBackgroundPromotionalSecondary
        set(value) {
            _colorBackgroundPromotionalSecondary = value
        }

    public override var colorBackgroundWarning: Color
        get() = _colorBackgroundWarning
        set(value) {
            _colorBackgroundWarning = value
        }

    public override var colorBorderConfirmational: Color
        get() = _colorBorderConfirmational
        set(value) {
            _colorBorderConfirmational = value
        }

    public override var colorBorderError: Color
        get() = _colorBorderError
        set(value) {
            _colorBorderError = value
        }

    public override var colorBorderInformational: Color
        get() = _colorBorderInformational
        set(value) {
            _colorBorderInformational = value
        }

    public override var colorBorderPromotional: Color
        get() = _colorBorderPromotional
        set(value) {
            _colorBorderPromotional = value
        }

    public override var colorBorderWarning: Color
        get() = _colorBorderWarning
        set(value) {
            _colorBorderWarning = value
        }

    public override var colorIconCloseBase: Color
        get() = _colorIconCloseBase
        set(value) {
            _colorIconCloseBase = value
        }

    public override var colorIconCloseHover: Color
        get() = _colorIconCloseHover
        set(value) {
            _colorIconCloseHover = value
        }

    public override var colorIconConfirmational: Color
        get() = _colorIconConfirmational
        set(value) {
            _colorIconConfirmational = value
        }

    public override var colorIconError: Color
        get() = _colorIconError
        set(value) {
            _colorIconError = value
        }

    public override var colorIconInformational: Color
        get() = _colorIconInformational
        set(value) {
            _colorIconInformational = value
        }

    public override var colorIconWarning: Color
        get() = _colorIconWarning
        set(value) {
            _colorIconWarning = value
        }

    public override var colorTextBody: Color
        get() = _colorTextBody
        set(value) {
            _colorTextBody = value
        }

    public override var colorTextConfirmationalBody: Color
        get() = _colorTextConfirmationalBody
        set(value) {
            _colorTextConfirmationalBody = value
        }

    public override var colorTextConfirmationalTitle: Color
        get() = _colorTextConfirmationalTitle
        set(value) {
            _colorTextConfirmationalTitle = value
        }

    public override var colorTextErrorBody: Color
        get() = _colorTextErrorBody
        set(value) {
            _colorTextErrorBody = value
        }

    public override var colorTextErrorTitle: Color
        get() = _colorTextErrorTitle
        set(value) {
            _colorTextErrorTitle = value
        }

    public override var colorTextInformationalBody: Color
        get() = _colorTextInformationalBody
        set(value) {
            _colorTextInformationalBody = value
        }

    public override var colorTextInformationalTitle: Color
        get() = _colorTextInformationalTitle
        set(value) {
            _colorTextInformationalTitle = value
        }

    public override var colorTextTitle: Color
        get() = _colorTextTitle
        set(value) {
            _colorTextTitle = value
        }

    public override var colorTextWarningBody: Color
        get() = _colorTextWarningBody
        set(value) {
            _colorTextWarningBody = value
        }

    public override var colorTextWarningTitle: Color
        get() = _colorTextWarningTitle
        set(value) {
            _colorTextWarningTitle = value
        }

    public override var sizeBorder: Dp
        get() = _sizeBorder
        set(value) {
            _sizeBorder = value
        }

    public override var sizeBorderRadius: Dp
        get() = _sizeBorderRadius
        set(value) {
            _sizeBorderRadius = value
        }

    public override var sizeBorderRadiusPromotionalImage: Dp
        get() = _sizeBorderRadiusPromotionalImage
        set(value) {
            _sizeBorderRadiusPromotionalImage = value
        }

    /**
     * The stored value is any TextUnit, so an em or unspecified unit is kept as given and not
     * turned into sp.
     */
    public override var sizeFontBody: TextUnit
        get() = _sizeFontBody
        set(value) {
            _sizeFontBody = value
        }

    public override var sizeFontTitle: TextUnit
        get() = _sizeFontTitle
        set(value) {
            _sizeFontTitle = value
        }

    /**
     * This setter takes a Dp, not a TextUnit, so the line height stays the same when the font
     * scale changes.
     */
    public override var sizeLineHeightBody: Dp
        get() = _sizeLineHeightBody
        set(value) {
            _sizeLineHeightBody = value
        }

    public override var sizeLineHeightTitle: Dp
        get() = _sizeLineHeightTitle
        set(value) {
            _sizeLineHeightTitle = value
        }

    /**
     * Height and width are set separately; setting only one leaves the other at 64 dp and makes
     * the image non-square.
     */
    public override var sizePromotionalImageHeight: Dp
        get() = _sizePromotionalImageHeight
        set(value) {
            _sizePromotionalImageHeight = value
        }

    public override var sizePromotionalImageWidth: Dp
        get() = _sizePromotionalImageWidth
        set(value) {
            _sizePromotionalImageWidth = value
        }

    public override var sizeSpacingComponentPromotionalActionLeft: Dp
        get() = _sizeSpacingComponentPromotionalActionLeft
        set(value) {
            _sizeSpacingComponentPromotionalActionLeft = value
        }

    public override var sizeSpacingComponentPromotionalActionRight: Dp
        get() = _sizeSpacingComponentPromotionalActionRight
        set(value) {
            _sizeSpacingComponentPromotionalActionRight = value
        }

    public override var sizeSpacingComponentPromotionalActionTop: Dp
        get() = _sizeSpacingComponentPromotionalActionTop
        set(value) {
            _sizeSpacingComponentPromotionalActionTop = value
        }

    public override var sizeSpacingComponentPromotionalImage: Dp
        get() = _sizeSpacingComponentPromotionalImage
        set(value) {
            // Like every setter in this class, this stores a negative or zero Dp unchanged.
            _sizeSpacingComponentPromotionalImage = value
        }
}
