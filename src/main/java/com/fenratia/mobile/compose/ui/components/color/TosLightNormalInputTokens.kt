/*
 * Holds a mutable set of default colors and dimensions for an input field, each exposed as an
 * overriding var property of IInputTokensParent. Nearly every property is a pass-through: its
 * getter returns a private backing var named after it with a numeric suffix, and its setter
 * replaces that var, so a later read returns whatever was last assigned. Defaults come from the
 * private initializers, which Kotlin runs top to bottom when an instance is built. Nothing here
 * validates, derives or links values, so changing one token never moves another. Because the
 * properties are var, every holder of the same instance sees an assignment made by any other
 * holder.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each new instance starts from the same defaults, so two screens that need different values need
 * separate instances rather than edits to one shared object.
 */
class TosLightNormalInputTokens : IInputTokensParent() {

    /**
     * Color takes an ARGB long, so the leading 0xFF is full opacity; 0xFF000000 seeds every color
     * token in this class except colorBorderBase and colorTint.
     */
    private var colorBackgroundBase52 = Color(0xFF000000)

    override var colorBackgroundBase: Color
        get() = colorBackgroundBase52
        set(value) {
            colorBackgroundBase52 = value
        }

    private var colorBackgroundDisabled24 = Color(0xFF000000)

    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled24
        set(value) {
            colorBackgroundDisabled24 = value
        }


    /**
     * Unlike its neighbours, colorBorderBase stores its value in its own backing field instead of
     * a private var, but reads and writes behave the same; its 0xFF666666 default differs from the
     * 0xFF000000 used by the other border tokens.
     */
    override var colorBorderBase: Color = Color(0xFF666666)
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled23
        set(value) {
            colorBorderDisabled23 = value
        }

    /**
     * This backing field sits below the property that reads it; initializers run in declaration
     * order during construction, so the order matters only to code that reads the token while the
     * instance is still being constructed.
     */
    private var colorBorderDisabled23 = Color(0xFF000000)

    override var colorBorderError: Color
        get() = colorBorderError12
        set(value) {
            colorBorderError12 = value
        }


    private var colorBorderError12 = Color(0xFF000000)



    override var colorBorderHover: Color
        get() = colorBorderHover20
        set(value) {
            colorBorderHover20 = value
        }

    private var colorBorderHover20 = Color(0xFF000000)



    override var colorBorderReadOnly: Color
        get() = colorBorderReadOnly5
        set(value) {
            colorBorderReadOnly5 = value
        }

    private var colorBorderReadOnly5 = Color(0xFF000000)



    override var colorIcon: Color
        get() = colorIcon11
        set(value) {
            colorIcon11 = value
        }

    private var colorIcon11 = Color(0xFF000000)

    override var colorTextBase: Color
        get() = colorTextBase47
        set(value) {
            colorTextBase47 = value
        }

    private var colorTextBase47 = Color(0xFF000000)

    override var colorTextPlaceholder: Color
        get() = colorTextPlaceholder5
        set(value) {
            colorTextPlaceholder5 = value
        }

    private var colorTextPlaceholder5 = Color(0xFF000000)

    override var colorTextReadOnly: Color
        get() = colorTextReadOnly5
        set(value) {
            colorTextReadOnly5 = value
        }

    private var colorTextReadOnly5 = Color(0xFF000000)

    override var colorTint: Color
        get() = colorTint8
        set(value) {
            colorTint8 = value
        }

    /**
     * colorTint is seeded with 0xFF006E99, the same literal the messaging tokens use for their
     * informational border and icon, but those are separate fields, so assigning one leaves the
     * others unchanged.
     */
    private var colorTint8 = Color(0xFF006E99)

    override var sizeBorderFormBase: Dp
        get() = sizeBorderFormBase5
        set(value) {
            sizeBorderFormBase5 = value
        }

    private var sizeBorderFormBase5 = 1.dp

    override var sizeBorderFormNeverEdit: Dp
        get() = sizeBorderFormNeverEdit5
        set(value) {
            sizeBorderFormNeverEdit5 = value
        }

    /**
     * Defaults to 0.dp; the setter stores any Dp it is given, including negative values or
     * Dp.Unspecified, since no range check exists here.
     */
    private var sizeBorderFormNeverEdit5 = 0.dp

    override var sizeBorderRadiusForm: Dp
        get() = sizeBorderRadiusForm5
        set(value) {
            sizeBorderRadiusForm5 = value
        }

    private var sizeBorderRadiusForm5 = 6.dp

    override var sizeButtonIconHeight: Dp
        get() = sizeButtonIconHeight5
        set(value) {
            sizeButtonIconHeight5 = value
        }

    private var sizeButtonIconHeight5 = 24.dp

    override var sizeButtonIconWidth: Dp
        get() = sizeButtonIconWidth5
        set(value) {
            sizeButtonIconWidth5 = value
        }

    private var sizeButtonIconWidth5 = 24.dp

    override var sizeFormHeight: Dp
        get() = sizeFormHeight5
        set(value) {
            sizeFormHeight5 = value
        }

    /**
     * sizeFormHeight and sizeFormLargeHeight both default to 48.dp but are independent fields, so
     * assigning one does not update the other.
     */
    private var sizeFormHeight5 = 48.dp

    override var sizeFormLargeHeight: Dp
        get() = sizeFormLargeHeight5
        set(value) {
            sizeFormLargeHeight5 = value
        }

    private var sizeFormLargeHeight5 = 48.dp

    override var sizeFormMediumHeight: Dp
        get() = sizeFormMediumHeight5
        set(value) {
            sizeFormMediumHeight5 = value
        }

    private var sizeFormMediumHeight5 = 40.dp

    override var sizeFormSmallHeight: Dp
        get() = sizeFormSmallHeight5
        set(value) {
            sizeFormSmallHeight5 = value
        }

    private var sizeFormSmallHeight5 = 32.dp

    override var sizeFormWidth: Dp
        get() = sizeFormWidth5
        set(value) {
            sizeFormWidth5 = value
        }

    private var sizeFormWidth5 = 100.dp

    override var sizeFormXSmallHeight: Dp
        get() = sizeFormXSmallHeight5
        set(value) {
            sizeFormXSmallHeight5 = value
        }

    private var sizeFormXSmallHeight5 = 24.dp

    override var sizePaddingFormInsetLargeHorizontal: Dp
        get() = sizePaddingFormInsetLargeHorizontal5
        set(value) {
            sizePaddingFormInsetLargeHorizontal5 = value
        }

    /**
     * Each horizontal inset default is 8.dp above the height default of the same size step: large
     * 48+8=56, medium 40+8=48, small 32+8=40, xsmall 24+8=32. The code does not keep that
     * relation, so changing a height leaves its inset as it was.
     */
    private var sizePaddingFormInsetLargeHorizontal5 = 56.dp

    override var sizePaddingFormInsetMediumHorizontal: Dp
        get() = sizePaddingFormInsetMediumHorizontal5
        set(value) {
            sizePaddingFormInsetMediumHorizontal5 = value
        }

    private var sizePaddingFormInsetMediumHorizontal5 = 48.dp

    override var sizePaddingFormInsetSmallHorizontal: Dp
        get() = sizePaddingFormInsetSmallHorizontal5
        set(value) {
            sizePaddingFormInsetSmallHorizontal5 = value
        }

    private var sizePaddingFormInsetSmallHorizontal5 = 40.dp

    override var sizePaddingFormInsetXSmallHorizontal: Dp
        get() = sizePaddingFormInsetXSmallHorizontal5
        set(value) {
            sizePaddingFormInsetXSmallHorizontal5 = value
        }

    private var sizePaddingFormInsetXSmallHorizontal5 = 32.dp

    override var sizePhoneDropdownDesktopMaxWidth: Dp
        get() = sizePhoneDropdownDesktopMaxWidth5
        set(value) {
            sizePhoneDropdownDesktopMaxWidth5 = value
        }

    /**
     * The desktop dropdown defaults span 160.dp to 284.dp; nothing keeps the min at or below the
     * max, so a min set above the max is stored unchanged.
     */
    private var sizePhoneDropdownDesktopMaxWidth5 = 284.dp

    override var sizePhoneDropdownDesktopMinWidth: Dp
        get() = sizePhoneDropdownDesktopMinWidth5
        set(value) {
            sizePhoneDropdownDesktopMinWidth5 = value
        }

    private var sizePhoneDropdownDesktopMinWidth5 = 160.dp

    override var sizePhoneDropdownMobileWidth: Dp
        get() = sizePhoneDropdownMobileWidth5
        set(value) {
            sizePhoneDropdownMobileWidth5 = value
        }

    private var sizePhoneDropdownMobileWidth5 = 160.dp

    override var sizePhoneInputMinWidth: Dp
        get() = sizePhoneInputMinWidth5
        set(value) {
            sizePhoneInputMinWidth5 = value
        }



    /**
     * Defaults to 168.dp, which is 8.dp more than the 160.dp default of
     * sizePhoneDropdownMobileWidth.
     */
    private var sizePhoneInputMinWidth5 = 168.dp

    override var sizeSpacingComponentBottom: Dp
        get() = sizeSpacingComponentBottom5
        set(value) {
            sizeSpacingComponentBottom5 = value
        }

    /**
     * Top and bottom spacing both default to 0.dp while left and right default to 16.dp, so by
     * default only the horizontal spacing is non-zero.
     */
    private var sizeSpacingComponentBottom5 = 0.dp

    override var sizeSpacingComponentFormElementRightIcon: Dp
        get() = sizeSpacingComponentFormElementRightIcon5
        set(value) {
            sizeSpacingComponentFormElementRightIcon5 = value
        }

    private var sizeSpacingComponentFormElementRightIcon5 = 18.dp

    override var sizeSpacingComponentFormElementRightText: Dp
        get() = sizeSpacingComponentFormElementRightText5
        set(value) {
            sizeSpacingComponentFormElementRightText5 = value
        }

    private var sizeSpacingComponentFormElementRightText5 = 38.dp

    override var sizeSpacingComponentLeft: Dp
        get() = sizeSpacingComponentLeft5
        set(value) {
            sizeSpacingComponentLeft5 = value
        }

    private var sizeSpacingComponentLeft5 = 16.dp

    override var sizeSpacingComponentRight: Dp
        get() = sizeSpacingComponentRight8
        set(value) {
            sizeSpacingComponentRight8 = value
        }

    private var sizeSpacingComponentRight8 = 16.dp

    override var sizeSpacingComponentSmallLeft: Dp
        get() = sizeSpacingComponentSmallLeft5
        set(value) {
            sizeSpacingComponentSmallLeft5 = value
        }

    /**
     * The small and xsmall left and right spacings all default to 8.dp, half the 16.dp of the
     * plain left and right tokens.
     */
    private var sizeSpacingComponentSmallLeft5  = 8.dp

    override var sizeSpacingComponentSmallRight: Dp
        get() = sizeSpacingComponentSmallRight5
        set(value) {
            sizeSpacingComponentSmallRight5 = value
        }

    private var sizeSpacingComponentSmallRight5 = 8.dp

    override var sizeSpacingComponentTop: Dp
        get() = sizeSpacingComponentTop9
        set(value) {
            sizeSpacingComponentTop9 = value
        }

    private var sizeSpacingComponentTop9 = 0.dp

    override var sizeSpacingComponentXSmallLeft: Dp
        get() = sizeSpacingComponentXSmallLeft5
        set(value) {
            sizeSpacingComponentXSmallLeft5 = value
        }

    private var sizeSpacingComponentXSmallLeft5 = 8.dp

    override var sizeSpacingComponentXSmallRight: Dp
        get() = sizeSpacingComponentXSmallRight5
        set(value) {
            sizeSpacingComponentXSmallRight5 = value
        }

    private var sizeSpacingComponentXSmallRight5 = 8.dp
}
