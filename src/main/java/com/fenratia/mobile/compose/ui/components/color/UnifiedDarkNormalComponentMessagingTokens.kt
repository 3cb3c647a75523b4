/*
 * Holds one fixed set of colours and sizes for a messaging component, with one value per severity
 * (error, warning, informational, confirmational) plus promotional variants, and exposes them
 * through the properties that IMessagingTokensParent declares. Every value lives in a numbered
 * backing var, and each override below is a plain pass-through getter and setter onto one of those
 * vars, so reading or writing either name touches the same storage. Nothing is computed or
 * checked, so any Color, Dp or TextUnit written is kept as given and is seen through both names
 * from then on. A fresh instance always starts from the literals below.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The constructor takes no arguments, so each instance gets its own fields set to the defaults
 * below, and changing a value on one instance leaves other instances unchanged.
 */
class UnifiedDarkNormalComponentMessagingTokens() : IMessagingTokensParent() {

    /**
     * Colours use Compose's ARGB long form, where the leading byte is alpha, so 0xFF here means
     * fully opaque.
     */
    var colorBackgroundError13: Color = Color(0xFF300305)

    var colorBackgroundWarning7: Color = Color(0xFF332300)

    var colorBackgroundInformational7: Color = Color(0xFF002533)

    var colorBackgroundConfirmational7: Color = Color(0xFF0D260D)

    var colorBackgroundPromotionalPrimary7: Color = Color(0xFF040506)

    /**
     * Its alpha byte is 0x2E rather than 0xFF, so unlike the other backgrounds this colour is
     * partly transparent and blends with whatever is drawn beneath it.
     */
    var colorBackgroundPromotionalSecondary7: Color = Color(0x2E70818F)

    /**
     * Border and icon colours for the same severity can start equal (for example, the error border
     * and error icon are both 0xFFF43E47). They are still separate vars, so reassigning one does
     * not change the other.
     */
    var colorBorderError19: Color = Color(0xFFF43E47)

    var colorBorderWarning7: Color = Color(0xFFFFBE33)

    var colorBorderInformational7: Color = Color(0xFF00B7FF)

    var colorBorderConfirmational7: Color = Color(0xFF40BF40)

    var colorBorderPromotional7: Color = Color(0xFF5A6772)

    var colorIconError7: Color = Color(0xFFF43E47)

    var colorIconWarning7: Color = Color(0xFFFFBE33)

    var colorIconInformational7: Color = Color(0xFF00B7FF)

    var colorIconConfirmational7: Color = Color(0xFF40BF40)

    /**
     * The base and hover close-icon colours start with the same value, so the hover state shows no
     * colour change until one of them is reassigned.
     */
    var colorIconCloseBase12: Color = Color(0xFF000000)

    var colorIconCloseHover7: Color = Color(0xFF000000)

    var colorTextTitle25: Color = Color(0xFF000000)

    var colorTextBody23: Color = Color(0xFF000000)

    var colorTextInformationalTitle7: Color = Color(0xFFFFFFFF)

    var colorTextInformationalBody7: Color = Color(0xFFFFFFFF)

    var colorTextWarningTitle7: Color = Color(0xFFFFFFFF)

    var colorTextWarningBody7: Color = Color(0xFFFFFFFF)

    var colorTextConfirmationalTitle7: Color = Color(0xFFFFFFFF)

    var colorTextConfirmationalBody7: Color = Color(0xFFFFFFFF)

    var colorTextErrorTitle7: Color = Color(0xFFFFFFFF)

    var colorTextErrorBody7: Color = Color(0xFFFFFFFF)

    /**
     * Sizes here are in Dp, which does not follow the user's font scale; only the two font sizes
     * below are in sp and scale with it.
     */
    var sizeBorder21: Dp = Dp(1.0f)

    var sizeBorderRadius21: Dp = Dp(2.0f)

    var sizeBorderRadiusPromotionalImage7: Dp = Dp(6.0f)

    var sizeFontTitle12: TextUnit = 16.0.sp

    var sizeFontBody12: TextUnit = 16.0.sp

    var sizePromotionalImageHeight7: Dp = Dp(64.0f)

    var sizePromotionalImageWidth7: Dp = Dp(64.0f)

    /**
     * Line heights are typed as Dp while the font sizes are in sp. A 16sp font with a 24dp line
     * height therefore keeps its 8-unit gap only at a font scale of 1, and at scale 1.5 the font
     * reaches 24 while the line height stays 24dp.
     */
    var sizeLineHeightTitle12: Dp = Dp(24.0f)

    var sizeLineHeightBody18: Dp = Dp(24.0f)

    var sizeSpacingComponentPromotionalImage7: Dp = Dp(16.0f)

    var sizeSpacingComponentPromotionalActionTop7: Dp = Dp(16.0f)

    var sizeSpacingComponentPromotionalActionRight7: Dp = Dp(16.0f)

    /**
     * This starts at 0dp while the top and right action spacings start at 16dp, and a zero value
     * is kept as is because nothing here enforces a minimum.
     */
    var sizeSpacingComponentPromotionalActionLeft7: Dp = Dp(0.0f)

    /**
     * The overrides from here down only rename: each getter returns its numbered var and each
     * setter writes it, so the unnumbered name and the numbered name can never hold different
     * values.
     */
    override var colorBackgroundConfirmational: Color
        get() = colorBackgroundConfirmational7
        set(value) { colorBackgroundConfirmational7 = value }

    /**
     * Suffixes vary from property to property (the error background maps to 13 and the error
     * border to 19), so the getter decides which var a property returns, and it should be checked
     * when renaming.
     */
    override var colorBackgroundError: Color
        get() = colorBackgroundError13
        set(value) { colorBackgroundError13 = value }

    override var colorBackgroundInformational: Color
        get() = colorBackgroundInformational7
        set(value) { colorBackgroundInformational7 = value }

    override var colorBackgroundPromotionalPrimary: Color
        get() = colorBackgroundPromotionalPrimary7
        set(value) { colorBackgroundPromotionalPrimary7 = value }

    override var colorBackgroundPromotionalSecondary: Color
        get() = colorBackgroundPromotionalSecondary7
        set(value) { colorBackgroundPromotionalSecondary7 = value }

    override var colorBackgroundWarning: Color
        get() = colorBackgroundWarning7
        set(value) { colorBackgroundWarning7 = value }

    override var colorBorderConfirmational: Color
        get() = colorBorderConfirmational7
        set(value) { colorBorderConfirmational7 = value }

    override var colorBorderError: Color
        get() = colorBorderError19
        set(value) { colorBorderError19 = value }

    override var colorBorderInformational: Color
        get() = colorBorderInformational7
        set(value) { colorBorderInformational7 = value }

    override var colorBorderPromotional: Color
        get() = colorBorderPromotional7
        set(value) { colorBorderPromotional7 = value }

    override var colorBorderWarning: Color
        get() = colorBorderWarning7
        set(value) { colorBorderWarning7 = value }

    override var colorIconCloseBase: Color
        get() = colorIconCloseBase12
        set(value) { colorIconCloseBase12 = value }

    override var colorIconCloseHover: Color
        get() = colorIconCloseHover7
        set(value) { colorIconCloseHover7 = value }

    override var colorIconConfirmational: Color
        get() = colorIconConfirmational7
        set(value) { colorIconConfirmational7 = value }

    override var colorIconError: Color
        get() = colorIconError7
        set(value) { colorIconError7 = value }

    override var colorIconInformational: Color
        get() = colorIconInformational7
        set(value) { colorIconInformational7 = value }

    override var colorIconWarning: Color
        get() = colorIconWarning7
        set(value) { colorIconWarning7 = value }

    override var colorTextBody: Color
        get() = colorTextBody23
        set(value) { colorTextBody23 = value }

    override var colorTextConfirmationalBody: Color
        get() = colorTextConfirmationalBody7
        set(value) { colorTextConfirmationalBody7 = value }

    override var colorTextConfirmationalTitle: Color
        get() = colorTextConfirmationalTitle7
        set(value) { colorTextConfirmationalTitle7 = value }

    override var colorTextErrorBody: Color
        get() = colorTextErrorBody7
        set(value) { colorTextErrorBody7 = value }

    override var colorTextErrorTitle: Color
        get() = colorTextErrorTitle7
        set(value) { colorTextErrorTitle7 = value }

    override var colorTextInformationalBody: Color
        get() = colorTextInformationalBody7
        set(value) { colorTextInformationalBody7 = value }

    override var colorTextInformationalTitle: Color
        get() = colorTextInformationalTitle7
        set(value) { colorTextInformationalTitle7 = value }

    override var colorTextTitle: Color
        get() = colorTextTitle25
        set(value) { colorTextTitle25 = value }

    override var colorTextWarningBody: Color
        get() = colorTextWarningBody7
        set(value) { colorTextWarningBody7 = value }

    override var colorTextWarningTitle: Color
        get() = colorTextWarningTitle7
        set(value) { colorTextWarningTitle7 = value }

    /**
     * The size overrides follow the same pass-through pattern, and Kotlin requires an overriding
     * var to match the parent's declared type exactly, so a Dp property cannot be backed by a
     * TextUnit var or the other way round.
     */
    override var sizeBorder: Dp
        get() = sizeBorder21
        set(value) { sizeBorder21 = value }

    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius21
        set(value) { sizeBorderRadius21 = value }

    override var sizeBorderRadiusPromotionalImage: Dp
        get() = sizeBorderRadiusPromotionalImage7
        set(value) { sizeBorderRadiusPromotionalImage7 = value }

    override var sizeFontBody: TextUnit
        get() = sizeFontBody12
        set(value) { sizeFontBody12 = value }

    override var sizeFontTitle: TextUnit
        get() = sizeFontTitle12
        set(value) { sizeFontTitle12 = value }

    override var sizeLineHeightBody: Dp
        get() = sizeLineHeightBody18
        set(value) { sizeLineHeightBody18 = value }

    override var sizeLineHeightTitle: Dp
        get() = sizeLineHeightTitle12
        set(value) { sizeLineHeightTitle12 = value }

    override var sizePromotionalImageHeight: Dp
        get() = sizePromotionalImageHeight7
        set(value) { sizePromotionalImageHeight7 = value }

    override var sizePromotionalImageWidth: Dp
        get() = sizePromotionalImageWidth7
        set(value) { sizePromotionalImageWidth7 = value }

    override var sizeSpacingComponentPromotionalActionLeft: Dp
        get() = sizeSpacingComponentPromotionalActionLeft7
        set(value) { sizeSpacingComponentPromotionalActionLeft7 = value }

    override var sizeSpacingComponentPromotionalActionRight: Dp
        get() = sizeSpacingComponentPromotionalActionRight7
        set(value) { sizeSpacingComponentPromotionalActionRight7 = value }

    override var sizeSpacingComponentPromotionalActionTop: Dp
        get() = sizeSpacingComponentPromotionalActionTop7
        set(value) { sizeSpacingComponentPromotionalActionTop7 = value }

    override var sizeSpacingComponentPromotionalImage: Dp
        get() = sizeSpacingComponentPromotionalImage7
        set(value) { sizeSpacingComponentPromotionalImage7 = value }
}
