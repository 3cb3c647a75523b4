/*
 * Holds the messaging component's token values for one theme as mutable properties. Each override
 * of a parent property reads and writes its own private backing field, which starts with a fixed
 * colour, dp or sp value. No value is derived from another, so assigning one property changes only
 * that value and only on this instance. The backing fields are plain vars, not Compose state, so
 * an assignment made after composition is not observed by itself. Code sees the new value the next
 * time it reads the property, and no call order is required.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This class stores the 'Messaging' token values of the 'UnifiedDarkHero' theme.
 */
class UnifiedDarkHeroMessagingTokens: IMessagingTokensParent()  {

    /**
     * Color(Long) takes an ARGB value, and a leading ff byte means fully opaque. Every colour in
     * this class is opaque except the promotional secondary background.
     */
    private var colorBackgroundError10 = Color(0xff300305)
    /**
     * The getter and setter only forward to the private field, and every property below follows
     * the same pattern. Adding a token therefore means adding a backing field plus an override of
     * a property the parent declares, or the class will not compile.
     */
    override var colorBackgroundError: Color
        get() = colorBackgroundError10
        set(value) {colorBackgroundError10 = value}

    private var colorBackgroundWarning6 = Color(0xff332300)
    override var colorBackgroundWarning: Color
        get() = colorBackgroundWarning6
        set(value) {colorBackgroundWarning6 = value}

    private var colorBackgroundInformational5 = Color(0xff002533)
    override var colorBackgroundInformational: Color
        get() = colorBackgroundInformational5
        set(value) {colorBackgroundInformational5 = value}

    private var colorBackgroundConfirmational5 = Color(0xff0d260d)
    override var colorBackgroundConfirmational: Color
        get() = colorBackgroundConfirmational5
        set(value) {colorBackgroundConfirmational5 = value}

    private var colorBackgroundPromotionalPrimary5 = Color(0xff040506)
    override var colorBackgroundPromotionalPrimary: Color
        get() = colorBackgroundPromotionalPrimary5
        set(value) {colorBackgroundPromotionalPrimary5 = value}

    /**
     * The 0x2e alpha byte is 46 of 255, about 18 percent opacity, so whatever lies beneath this
     * fill shows through it.
     */
    private var colorBackgroundPromotionalSecondary5 = Color(0x2e70818f)
    override var colorBackgroundPromotionalSecondary: Color
        get() = colorBackgroundPromotionalSecondary5
        set(value) {colorBackgroundPromotionalSecondary5 = value}

    /**
     * Border and icon error colours start equal at 0xfff43e47 but live in separate fields, so
     * setting colorBorderError leaves colorIconError unchanged. The warning, informational and
     * confirmational border and icon pairs behave the same way.
     */
    private var colorBorderError15 = Color(0xfff43e47)
    override var colorBorderError: Color
        get() = colorBorderError15
        set(value) {colorBorderError15 = value}

    private var colorBorderWarning5 = Color(0xffffbe33)
    override var colorBorderWarning: Color
        get() = colorBorderWarning5
        set(value) {colorBorderWarning5 = value}

    private var colorBorderInformational5 = Color(0xff00b7ff)
    override var colorBorderInformational: Color
        get() = colorBorderInformational5
        set(value) {colorBorderInformational5 = value}

    private var colorBorderConfirmational5 = Color(0xff40bf40)
    override var colorBorderConfirmational: Color
        get() = colorBorderConfirmational5
        set(value) {colorBorderConfirmational5 = value}

    private var colorBorderPromotional5 = Color(0xff5a6772)
    override var colorBorderPromotional: Color
        get() = colorBorderPromotional5
        set(value) {colorBorderPromotional5 = value}

    private var colorIconError5 = Color(0xfff43e47)
    override var colorIconError: Color
        get() = colorIconError5
        set(value) {colorIconError5 = value}

    private var colorIconWarning5 = Color(0xffffbe33)
    override var colorIconWarning: Color
        get() = colorIconWarning5
        set(value) {colorIconWarning5 = value}

    private var colorIconInformational5 = Color(0xff00b7ff)
    override var colorIconInformational: Color
        get() = colorIconInformational5
        set(value) {colorIconInformational5 = value}

    private var colorIconConfirmational5 = Color(0xff40bf40)
    override var colorIconConfirmational: Color
        get() = colorIconConfirmational5
        set(value) {colorIconConfirmational5 = value}

    /**
     * Color(0xff000000) and Color.Black are the same opaque black, and Color(0xffffffff) equals
     * Color.White. Mixing literal and named constants in this class changes no value.
     */
    private var colorIconCloseBase9 = Color(0xff000000)
    override var colorIconCloseBase: Color
        get() = colorIconCloseBase9
        set(value) {colorIconCloseBase9 = value}

    private var colorIconCloseHover5 = Color.Black
    override var colorIconCloseHover: Color
        get() = colorIconCloseHover5
        set(value) {
            colorIconCloseHover5 = value
        }

    private var colorTextTitle10 = Color(0xff000000)
    override var colorTextTitle: Color
        get() = colorTextTitle10
        set(value) {colorTextTitle10 = value}

    private var colorTextBody9 = Color.Black
    override var colorTextBody: Color
        get() = colorTextBody9
        set(value) {colorTextBody9 = value}

    /**
     * Each status kind has its own title and body colour pair. All eight start as opaque white,
     * but each can be reassigned on its own.
     */
    private var colorTextInformationalTitle5 = Color(0xffffffff)
    override var colorTextInformationalTitle: Color
        get() = colorTextInformationalTitle5
        set(value) {colorTextInformationalTitle5 = value}

    private var colorTextInformationalBody5 = Color.White
    override var colorTextInformationalBody: Color
        get() = colorTextInformationalBody5
        set(value) {colorTextInformationalBody5 =value}

    private var colorTextWarningTitle5 = Color(0xffffffff)
    override var colorTextWarningTitle: Color
        get() = colorTextWarningTitle5
        set(value) {colorTextWarningTitle5 = value}

    private var colorTextWarningBody5 = Color.White
    override var colorTextWarningBody: Color
        get() = colorTextWarningBody5
        set(value) {colorTextWarningBody5 = value}

    private var colorTextConfirmationalTitle5 = Color(0xffffffff)
    override var colorTextConfirmationalTitle: Color
        get() = colorTextConfirmationalTitle5
        set(value) {colorTextConfirmationalTitle5 = value}

    private var colorTextConfirmationalBody5 = Color.White
    override var colorTextConfirmationalBody: Color
        get() = colorTextConfirmationalBody5
        set(value) {colorTextConfirmationalBody5 = value}

    private var colorTextErrorTitle5 = Color(0xffffffff)
    override var colorTextErrorTitle: Color
        get() = colorTextErrorTitle5
        set(value) {colorTextErrorTitle5 = value}

    private var colorTextErrorBody5 = Color.White
    override var colorTextErrorBody: Color
        get() = colorTextErrorBody5
        set(value) {colorTextErrorBody5 = value}

    /**
     * Dp is density-independent, so a 1 dp border is 1 pixel at density 1.0 and 3 pixels at
     * density 3.0.
     */
    private var sizeBorder15 = 1.0.dp
    override var sizeBorder: Dp
        get() = sizeBorder15
        set(value) {sizeBorder15 = value}

    private var sizeBorderRadius15 = 2.0.dp
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius15
        set(value) {sizeBorderRadius15 = value}

    /**
     * With the 64 by 64 dp promotional image below, a 6 dp corner radius rounds each corner by
     * under a tenth of the side (6 / 64 ≈ 0.094).
     */
    private var sizeBorderRadiusPromotionalImage5 = 6.0.dp
    override var sizeBorderRadiusPromotionalImage: Dp
        get() = sizeBorderRadiusPromotionalImage5
        set(value) {sizeBorderRadiusPromotionalImage5 = value}

    /**
     * Title and body fonts both start at 16 sp, which scales with the user's font-size setting.
     * These are TextUnit values, while the matching line heights below are typed Dp.
     */
    private var sizeFontTitle9 = 16.0.sp
    override var sizeFontTitle: TextUnit
        get() = sizeFontTitle9
        set(value) {sizeFontTitle9 = value}

    private var sizeFontBody9 = 16.0.sp
    override var sizeFontBody: TextUnit
        get() = sizeFontBody9
        set(value) {sizeFontBody9 = value}

    private var sizePromotionalImageHeight5 = 64.0.dp
    override var sizePromotionalImageHeight: Dp
        get() = sizePromotionalImageHeight5
        set(value) {sizePromotionalImageHeight5 = value}

    private var sizePromotionalImageWidth5 = 64.0.dp
    override var sizePromotionalImageWidth: Dp
        get() = sizePromotionalImageWidth5
        set(value) {sizePromotionalImageWidth5 = value}

    /**
     * At font scale 1.0, 16 sp equals 16 dp, so 16 sp text on a 24 dp line leaves 8 dp of extra
     * line height.
     */
    private var sizeLineHeightTitle9 = 24.0.dp
    override var sizeLineHeightTitle: Dp
        get() = sizeLineHeightTitle9
        set(value) {sizeLineHeightTitle9 = value}

    private var sizeLineHeightBody14 = 24.0.dp
    override var sizeLineHeightBody: Dp
        get() = sizeLineHeightBody14
        set(value) {sizeLineHeightBody14 = value}

    private var sizeSpacingComponentPromotionalImage5 = 16.0.dp
    override var sizeSpacingComponentPromotionalImage: Dp
        get() = sizeSpacingComponentPromotionalImage5
        set(value) {sizeSpacingComponentPromotionalImage5 = value}

    private var sizeSpacingComponentPromotionalActionTop5 = 16.0.dp
    override var sizeSpacingComponentPromotionalActionTop: Dp
        get() = sizeSpacingComponentPromotionalActionTop5
        set(value) {sizeSpacingComponentPromotionalActionTop5 = value}

    private var sizeSpacingComponentPromotionalActionRight5 = 16.0.dp
    override var sizeSpacingComponentPromotionalActionRight: Dp
        get() = sizeSpacingComponentPromotionalActionRight5
        set(value) {sizeSpacingComponentPromotionalActionRight5 = value}

    /**
     * The left action spacing starts at 0 dp, against 16 dp for top and right, so by default only
     * the left side gets no spacing.
     */
    private var sizeSpacingComponentPromotionalActionLeft5 = 0.0.dp
    override var sizeSpacingComponentPromotionalActionLeft: Dp
        get() = sizeSpacingComponentPromotionalActionLeft5
        set(value) {sizeSpacingComponentPromotionalActionLeft5 = value}

}
