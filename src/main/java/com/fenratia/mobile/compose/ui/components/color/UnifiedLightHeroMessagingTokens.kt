/*
 * Supplies a default set of messaging colors and sizes as a subclass of IMessagingTokensParent.
 * Each value lives in a mutable property whose name ends in a number, and a matching override
 * without the number reads and writes that same property through its getter and setter. Code
 * holding the object as IMessagingTokensParent therefore sees the values declared at the top, and
 * an assignment made through either name is visible through the other. Each numbered property has
 * exactly one override, the overrides store nothing of their own, and every backing property has
 * an initializer, so no call order has to be kept.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each instance runs the initializers below afresh, so changing a value on one instance leaves
 * every other instance at the declared defaults.
 */
class UnifiedLightHeroMessagingTokens : IMessagingTokensParent() {

    // Color - Background
    var colorBackgroundConfirmational8: Color = Color(0xFF0D260DL)  // rgba(13, 38, 13, 1)
    /**
     * The status backgrounds are dark, opaque tints, and the status title and body text colors
     * further down are all white, so status text is light on a dark fill.
     */
    var colorBackgroundError15: Color = Color(0xFF300305L)  // rgba(48, 3, 5, 1)
    var colorBackgroundInformational8: Color = Color(0xFF002533L)  // rgba(0, 37, 51, 1)
    var colorBackgroundPromotionalPrimary8: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)
    /**
     * Color(Long) reads the value as ARGB, so the leading 0x2E is the alpha byte: 46 / 255 is
     * about 0.18, the opacity in the trailing comment. It is the only background here that is not
     * fully opaque.
     */
    var colorBackgroundPromotionalSecondary8: Color = Color(0x2E70818FL)  // rgba(112, 129, 143, 0.18)
    var colorBackgroundWarning8: Color = Color(0xFF332300L)  // rgba(51, 35, 0, 1)

    // Color - Border
    var colorBorderConfirmational8: Color = Color(0xFF40BF40L)  // rgba(64, 191, 64, 1)
    var colorBorderError22: Color = Color(0xFFF43E47L)  // rgba(244, 62, 71, 1)
    var colorBorderInformational8: Color = Color(0xFF00B7FFL)  // rgba(0, 183, 255, 1)
    /**
     * The promotional border is the only border color without a matching status icon color below.
     */
    var colorBorderPromotional8: Color = Color(0xFF5A6772L)  // rgba(90, 103, 114, 1)
    var colorBorderWarning8: Color = Color(0xFFFFBE33L)  // rgba(255, 190, 51, 1)

    // Color - Icon
    var colorIconCloseBase14: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)
    /**
     * Hover holds the same opaque black as the base close icon, so with these defaults the close
     * icon shows no color change on hover until one of the two is reassigned.
     */
    var colorIconCloseHover8: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)
    /**
     * Each status icon color equals the border color of the same status (40BF40, F43E47, 00B7FF,
     * FFBE33), but they are separate properties, so reassigning one leaves the other unchanged.
     */
    var colorIconConfirmational8: Color = Color(0xFF40BF40L)  // rgba(64, 191, 64, 1)
    var colorIconError8: Color = Color(0xFFF43E47L)  // rgba(244, 62, 71, 1)
    var colorIconInformational8: Color = Color(0xFF00B7FFL)  // rgba(0, 183, 255, 1)
    var colorIconWarning8: Color = Color(0xFFFFBE33L)  // rgba(255, 190, 51, 1)

    // Color - Text
    var colorTextBody27: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)
    /**
     * Every status title and body is white here, while the generic colorTextTitle30 and
     * colorTextBody27 are black.
     */
    var colorTextConfirmationalTitle8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextConfirmationalBody8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextErrorTitle8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextErrorBody8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextInformationalTitle8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextInformationalBody8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextTitle30: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)
    var colorTextWarningTitle8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextWarningBody8: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)

    // Size
    var sizeBorder26: Dp = 1.0.dp
    /**
     * The general corner radius is kept apart from sizeBorderRadiusPromotionalImage8, which has
     * its own 6 dp value.
     */
    var sizeBorderRadius26: Dp = 2.0.dp
    var sizeBorderRadiusPromotionalImage8: Dp = 6.0.dp
    /**
     * Font sizes are TextUnit values in sp, whereas the line heights below are typed Dp; with the
     * defaults, 16 sp text over a 24 dp line height gives a 1.5 ratio.
     */
    var sizeFontBody14: TextUnit = 16.sp
    var sizeFontTitle14: TextUnit = 16.sp
    var sizeLineHeightBody21: Dp = 24.0.dp
    var sizeLineHeightTitle14: Dp = 24.0.dp
    /**
     * Height and width are both 64 dp, so the promotional image area is square until either value
     * is reassigned.
     */
    var sizePromotionalImageHeight8: Dp = 64.0.dp
    var sizePromotionalImageWidth8: Dp = 64.0.dp
    /**
     * With left at 0 dp and right and top at 16 dp, only the left side of the promotional action
     * gets no spacing from these tokens.
     */
    var sizeSpacingComponentPromotionalActionLeft8: Dp = 0.0.dp
    var sizeSpacingComponentPromotionalActionRight8: Dp = 16.0.dp
    var sizeSpacingComponentPromotionalActionTop8: Dp = 16.0.dp
    var sizeSpacingComponentPromotionalImage8: Dp = 16.0.dp

    // Color - Background overrides
    override var colorBackgroundError: Color
        get() = colorBackgroundError15
        set(value) { colorBackgroundError15 = value }
    /**
     * None of these overrides has a backing field: the getter returns the numbered property and
     * the setter assigns it. For example, assigning colorBackgroundError changes
     * colorBackgroundError15, and reading either name afterwards gives the new color.
     */
    override var colorBackgroundInformational: Color
        get() = colorBackgroundInformational8
        set(value) { colorBackgroundInformational8 = value }
    override var colorBackgroundWarning: Color
        get() = colorBackgroundWarning8
        set(value) { colorBackgroundWarning8 = value }
    override var colorBackgroundConfirmational: Color
        get() = colorBackgroundConfirmational8
        set(value) { colorBackgroundConfirmational8 = value }
    override var colorBackgroundPromotionalPrimary: Color
        get() = colorBackgroundPromotionalPrimary8
        set(value) { colorBackgroundPromotionalPrimary8 = value }
    override var colorBackgroundPromotionalSecondary: Color
        get() = colorBackgroundPromotionalSecondary8
        set(value) { colorBackgroundPromotionalSecondary8 = value }

    // Color - Border overrides
    override var colorBorderError: Color
        get() = colorBorderError22
        set(value) { colorBorderError22 = value }
    /**
     * colorBorderError above maps to colorBorderError22 while the others map to names ending in 8;
     * because the suffixes vary, renaming a backing property means changing both the getter and
     * the setter of its override.
     */
    override var colorBorderWarning: Color
        get() = colorBorderWarning8
        set(value) { colorBorderWarning8 = value }
    override var colorBorderInformational: Color
        get() = colorBorderInformational8
        set(value) { colorBorderInformational8 = value }
    override var colorBorderConfirmational: Color
        get() = colorBorderConfirmational8
        set(value) { colorBorderConfirmational8 = value }
    override var colorBorderPromotional: Color
        get() = colorBorderPromotional8
        set(value) { colorBorderPromotional8 = value }

    // Color - Icon overrides
    override var colorIconError: Color
        get() = colorIconError8
        set(value) { colorIconError8 = value }
    /**
     * Every icon override only forwards, so nothing here enforces that a status border and icon
     * keep the same color.
     */
    override var colorIconWarning: Color
        get() = colorIconWarning8
        set(value) { colorIconWarning8 = value }
    override var colorIconInformational: Color
        get() = colorIconInformational8
        set(value) { colorIconInformational8 = value }
    override var colorIconConfirmational: Color
        get() = colorIconConfirmational8
        set(value) { colorIconConfirmational8 = value }
    /**
     * The close icon pair maps to colorIconCloseBase14 and colorIconCloseHover8, two separate
     * properties, so base and hover can be given different colors independently.
     */
    override var colorIconCloseBase: Color
        get() = colorIconCloseBase14
        set(value) { colorIconCloseBase14 = value }
    override var colorIconCloseHover: Color
        get() = colorIconCloseHover8
        set(value) { colorIconCloseHover8 = value }

    // Color - Text overrides
    override var colorTextTitle: Color
        get() = colorTextTitle30
        set(value) { colorTextTitle30 = value }
    /**
     * colorTextTitle and colorTextBody return the black generic colors, distinct from the white
     * per-status titles and bodies that follow.
     */
    override var colorTextBody: Color
        get() = colorTextBody27
        set(value) { colorTextBody27 = value }
    override var colorTextInformationalTitle: Color
        get() = colorTextInformationalTitle8
        set(value) { colorTextInformationalTitle8 = value }
    override var colorTextInformationalBody: Color
        get() = colorTextInformationalBody8
        set(value) { colorTextInformationalBody8 = value }
    override var colorTextWarningTitle: Color
        get() = colorTextWarningTitle8
        set(value) { colorTextWarningTitle8 = value }
    override var colorTextWarningBody: Color
        get() = colorTextWarningBody8
        set(value) { colorTextWarningBody8 = value }
    override var colorTextConfirmationalTitle: Color
        get() = colorTextConfirmationalTitle8
        set(value) { colorTextConfirmationalTitle8 = value }
    override var colorTextConfirmationalBody: Color
        get() = colorTextConfirmationalBody8
        set(value) { colorTextConfirmationalBody8 = value }
    override var colorTextErrorTitle: Color
        get() = colorTextErrorTitle8
        set(value) { colorTextErrorTitle8 = value }
    override var colorTextErrorBody: Color
        get() = colorTextErrorBody8
        set(value) { colorTextErrorBody8 = value }

    // Size overrides
    override var sizeBorder: Dp
        get() = sizeBorder26
        set(value) { sizeBorder26 = value }
    /**
     * sizeBorderRadius and sizeBorderRadiusPromotionalImage forward to different properties, so
     * changing the general radius leaves the image at 6 dp.
     */
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius26
        set(value) { sizeBorderRadius26 = value }
    override var sizeBorderRadiusPromotionalImage: Dp
        get() = sizeBorderRadiusPromotionalImage8
        set(value) { sizeBorderRadiusPromotionalImage8 = value }
    /**
     * Both font overrides return 16 sp by default, but from two separate backing properties, so
     * they can diverge.
     */
    override var sizeFontBody: TextUnit
        get() = sizeFontBody14
        set(value) { sizeFontBody14 = value }
    override var sizeFontTitle: TextUnit
        get() = sizeFontTitle14
        set(value) { sizeFontTitle14 = value }
    override var sizeLineHeightBody: Dp
        get() = sizeLineHeightBody21
        set(value) { sizeLineHeightBody21 = value }
    override var sizeLineHeightTitle: Dp
        get() = sizeLineHeightTitle14
        set(value) { sizeLineHeightTitle14 = value }
    override var sizePromotionalImageHeight: Dp
        get() = sizePromotionalImageHeight8
        set(value) { sizePromotionalImageHeight8 = value }
    override var sizePromotionalImageWidth: Dp
        get() = sizePromotionalImageWidth8
        set(value) { sizePromotionalImageWidth8 = value }
    /**
     * The three promotional action spacings are independent; setting one override writes only its
     * own numbered property, and any Dp, including zero, is stored as given.
     */
    override var sizeSpacingComponentPromotionalActionLeft: Dp
        get() = sizeSpacingComponentPromotionalActionLeft8
        set(value) { sizeSpacingComponentPromotionalActionLeft8 = value }
    override var sizeSpacingComponentPromotionalActionRight: Dp
        get() = sizeSpacingComponentPromotionalActionRight8
        set(value) { sizeSpacingComponentPromotionalActionRight8 = value }
    override var sizeSpacingComponentPromotionalActionTop: Dp
        get() = sizeSpacingComponentPromotionalActionTop8
        set(value) { sizeSpacingComponentPromotionalActionTop8 = value }
    /**
     * The setter assigns without checks, so a value set here is exactly what
     * sizeSpacingComponentPromotionalImage8 reports afterwards.
     */
    override var sizeSpacingComponentPromotionalImage: Dp
        get() = sizeSpacingComponentPromotionalImage8
        set(value) { sizeSpacingComponentPromotionalImage8 = value }
}
