/*
 * Gives IInputTokensParent concrete light hero colors and sizes. Each override forwards get and
 * set to a public var with a numeric suffix, most often 8, so reading or writing either name
 * touches one shared field. The size defaults follow fixed steps, worked through at the height and
 * inset fields below. Nothing keeps those relations once values are reassigned.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedLightHeroInputTokens: IInputTokensParent()
{
    /**
     * Assigning colorBackgroundBase writes colorBackgroundBase101, and reads return that var, so
     * callers may use either name.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase101
        set(value) {
            colorBackgroundBase101 = value
        }

    /**
     * As with the other literals above Int.MAX_VALUE (2147483647), Kotlin types this as Long, and
     * Color(Long) unpacks its low 32 bits as ARGB.
     */
    var colorBackgroundBase101: Color = Color(4278190080)

    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled42
        set(value) {
            colorBackgroundDisabled42 = value
        }
    var colorBackgroundDisabled42: Color = Color(4278190080)

    override var colorBorderBase: Color
        get() = colorBorderBase8
        set(value) {
            colorBorderBase8 = value
        }
    /**
     * The base border default is a different literal from the disabled, error, hover and read-only
     * borders, which all share one default value.
     */
    var colorBorderBase8: Color = Color(4288391088)

    override var colorBorderDisabled: Color
        get() = colorBorderDisabled41
        set(value) {
            colorBorderDisabled41 = value
        }
    var colorBorderDisabled41: Color = Color(4278190080)

    override var colorBorderError: Color
        get() = colorBorderError21
        set(value) {
            colorBorderError21 = value
        }
    var colorBorderError21: Color = Color(4278190080)

    override var colorBorderHover: Color
        get() = colorBorderHover38
        set(value) {
            colorBorderHover38 = value
        }
    var colorBorderHover38: Color = Color(4278190080)

    override var colorBorderReadOnly: Color
        get() = colorBorderReadOnly8
        set(value) {
            colorBorderReadOnly8 = value
        }
    var colorBorderReadOnly8: Color = Color(4278190080)

    override var colorIcon: Color
        get() = colorIcon19
        set(value) {
            colorIcon19 = value
        }
    /**
     * Same literal as the empty-state body text default, held in a separate field.
     */
    var colorIcon19: Color = Color(4287470245)

    override var colorTextBase: Color
        get() = colorTextBase85
        set(value) {
            colorTextBase85 = value
        }
    /**
     * Text base uses a different default from the placeholder and read-only text, which both share
     * the literal used by most colors here.
     */
    var colorTextBase85: Color = Color(4294967295)

    override var colorTextPlaceholder: Color
        get() = colorTextPlaceholder8
        set(value) {
            colorTextPlaceholder8 = value
        }
    var colorTextPlaceholder8: Color = Color(4278190080)

    override var colorTextReadOnly: Color
        get() = colorTextReadOnly8
        set(value) {
            colorTextReadOnly8 = value
        }
    var colorTextReadOnly8: Color = Color(4278190080)

    override var colorTint: Color
        get() = colorTint14
        set(value) {
            colorTint14 = value
        }
    var colorTint14: Color = Color(4278237183)

    override var sizeBorderFormBase: Dp
        get() = sizeBorderFormBase8
        set(value) {
            sizeBorderFormBase8 = value
        }
    var sizeBorderFormBase8:Dp = 1.0.dp

    override var sizeBorderFormNeverEdit: Dp
        get() = sizeBorderFormNeverEdit8
        set(value) {
            sizeBorderFormNeverEdit8 = value
        }
    /**
     * Defaults to 0 dp, against 1 dp for sizeBorderFormBase above.
     */
    var sizeBorderFormNeverEdit8:Dp = 0.0.dp

    override var sizeBorderRadiusForm: Dp
        get() = sizeBorderRadiusForm8
        set(value) {
            sizeBorderRadiusForm8 = value
        }
    var sizeBorderRadiusForm8:Dp = 6.0.dp

    override var sizeFormXSmallHeight: Dp
        get() = sizeFormXSmallHeight8
        set(value) {
            sizeFormXSmallHeight8 = value
        }
    /**
     * The four sized heights step by 8 dp: 24, 32, 40 and 48 for XSmall, Small, Medium and Large.
     */
    var sizeFormXSmallHeight8:Dp = 24.0.dp

    override var sizeFormSmallHeight: Dp
        get() = sizeFormSmallHeight8
        set(value) {
            sizeFormSmallHeight8 = value
        }
    var sizeFormSmallHeight8:Dp = 32.0.dp

    override var sizeFormMediumHeight: Dp
        get() = sizeFormMediumHeight8
        set(value) {
            sizeFormMediumHeight8 = value
        }
    var sizeFormMediumHeight8:Dp = 40.0.dp

    override var sizeFormLargeHeight: Dp
        get() = sizeFormLargeHeight8
        set(value) {
            sizeFormLargeHeight8 = value
        }
    var sizeFormLargeHeight8:Dp = 48.0.dp

    override var sizeFormHeight: Dp
        get() = sizeFormHeight8
        set(value) {
            sizeFormHeight8 = value
        }
    /**
     * sizeFormHeight starts at 48 dp, equal to sizeFormLargeHeight8. It is a separate field, so
     * changing the large height does not move it.
     */
    var sizeFormHeight8:Dp = 48.0.dp

    override var sizeFormWidth: Dp
        get() = sizeFormWidth8
        set(value) {
            sizeFormWidth8 = value
        }
    var sizeFormWidth8:Dp = 100.0.dp

    override var sizeButtonIconHeight: Dp
        get() = sizeButtonIconHeight8
        set(value) {
            sizeButtonIconHeight8 = value
        }
    /**
     * Icon height and width both default to 24 dp, giving a square until one of them is
     * reassigned.
     */
    var sizeButtonIconHeight8:Dp = 24.0.dp

    override var sizeButtonIconWidth: Dp
        get() = sizeButtonIconWidth8
        set(value) {
            sizeButtonIconWidth8 = value
        }
    var sizeButtonIconWidth8:Dp = 24.0.dp

    override var sizePhoneDropdownMobileWidth: Dp
        get() = sizePhoneDropdownMobileWidth8
        set(value) {
            sizePhoneDropdownMobileWidth8 = value
        }
    /**
     * The mobile dropdown width equals the desktop minimum of 160 dp. The desktop range runs from
     * 160 to 284 dp, a span of 124 dp, and no code here keeps min below max after reassignment.
     */
    var sizePhoneDropdownMobileWidth8:Dp = 160.0.dp

    override var sizePhoneDropdownDesktopMinWidth: Dp
        get() = sizePhoneDropdownDesktopMinWidth8
        set(value) {
            sizePhoneDropdownDesktopMinWidth8 = value
        }
    var sizePhoneDropdownDesktopMinWidth8:Dp = 160.0.dp

    override var sizePhoneDropdownDesktopMaxWidth: Dp
        get() = sizePhoneDropdownDesktopMaxWidth8
        set(value) {
            sizePhoneDropdownDesktopMaxWidth8 = value
        }
    var sizePhoneDropdownDesktopMaxWidth8:Dp = 284.0.dp

    override var sizePhoneInputMinWidth: Dp
        get() = sizePhoneInputMinWidth8
        set(value) {
            sizePhoneInputMinWidth8 = value
        }
    /**
     * The phone input minimum of 168 dp is 8 dp wider than the 160 dp dropdown widths above.
     */
    var sizePhoneInputMinWidth8:Dp = 168.0.dp

    override var sizePaddingFormInsetLargeHorizontal: Dp
        get() = sizePaddingFormInsetLargeHorizontal8
        set(value) {
            sizePaddingFormInsetLargeHorizontal8 = value
        }
    /**
     * Each horizontal inset is the matching form height plus 8 dp: Large 48 + 8 = 56, Medium 40 +
     * 8 = 48, Small 32 + 8 = 40, XSmall 24 + 8 = 32.
     */
    var sizePaddingFormInsetLargeHorizontal8:Dp = 56.0.dp

    override var sizePaddingFormInsetMediumHorizontal: Dp
        get() = sizePaddingFormInsetMediumHorizontal8
        set(value) {
            sizePaddingFormInsetMediumHorizontal8 = value
        }
    var sizePaddingFormInsetMediumHorizontal8:Dp = 48.0.dp

    override var sizePaddingFormInsetSmallHorizontal: Dp
        get() = sizePaddingFormInsetSmallHorizontal8
        set(value) {
            sizePaddingFormInsetSmallHorizontal8 = value
        }
    var sizePaddingFormInsetSmallHorizontal8:Dp = 40.0.dp

    override var sizePaddingFormInsetXSmallHorizontal: Dp
        get() = sizePaddingFormInsetXSmallHorizontal8
        set(value) {
            sizePaddingFormInsetXSmallHorizontal8 = value
        }
    var sizePaddingFormInsetXSmallHorizontal8:Dp = 32.0.dp

    override var sizeSpacingComponentFormElementRightIcon: Dp
        get() = sizeSpacingComponentFormElementRightIcon8
        set(value) {
            sizeSpacingComponentFormElementRightIcon8 = value
        }
    /**
     * Right-side spacing is 18 dp beside an icon and 38 dp beside text, a 20 dp difference.
     */
    var sizeSpacingComponentFormElementRightIcon8:Dp = 18.0.dp

    override var sizeSpacingComponentFormElementRightText: Dp
        get() = sizeSpacingComponentFormElementRightText8
        set(value) {
            sizeSpacingComponentFormElementRightText8 = value
        }
    var sizeSpacingComponentFormElementRightText8:Dp = 38.0.dp

    override var sizeSpacingComponentTop: Dp
        get() = sizeSpacingComponentTop15
        set(value) {
            sizeSpacingComponentTop15 = value
        }
    /**
     * Top and bottom component spacing both default to 0 dp, so by default only the left and right
     * values add space.
     */
    var sizeSpacingComponentTop15:Dp = 0.0.dp

    override var sizeSpacingComponentBottom: Dp
        get() = sizeSpacingComponentBottom8
        set(value) {
            sizeSpacingComponentBottom8 = value
        }
    var sizeSpacingComponentBottom8:Dp = 0.0.dp

    override var sizeSpacingComponentLeft: Dp
        get() = sizeSpacingComponentLeft8
        set(value) {
            sizeSpacingComponentLeft8 = value
        }
    var sizeSpacingComponentLeft8:Dp = 16.0.dp

    override var sizeSpacingComponentRight: Dp
        get() = sizeSpacingComponentRight14
        set(value) {
            sizeSpacingComponentRight14 = value
        }
    /**
     * The right spacing var uses suffix 14 while the left uses 8. Both default to 16 dp, and each
     * override must name its exact var to stay paired.
     */
    var sizeSpacingComponentRight14:Dp = 16.0.dp

    override var sizeSpacingComponentSmallLeft: Dp
        get() = sizeSpacingComponentSmallLeft8
        set(value) {
            sizeSpacingComponentSmallLeft8 = value
        }
    /**
     * Small and XSmall spacing all default to 8 dp on both sides, so the two size steps are equal
     * until one is reassigned.
     */
    var sizeSpacingComponentSmallLeft8:Dp = 8.0.dp

    override var sizeSpacingComponentSmallRight: Dp
        get() = sizeSpacingComponentSmallRight8
        set(value) {
            sizeSpacingComponentSmallRight8 = value
        }
    var sizeSpacingComponentSmallRight8:Dp = 8.0.dp

    override var sizeSpacingComponentXSmallLeft: Dp
        get() = sizeSpacingComponentXSmallLeft8
        set(value) {
            sizeSpacingComponentXSmallLeft8 = value
        }
    var sizeSpacingComponentXSmallLeft8:Dp = 8.0.dp

    override var sizeSpacingComponentXSmallRight: Dp
        get() = sizeSpacingComponentXSmallRight8
        set(value) {
            sizeSpacingComponentXSmallRight8 = value
        }
    var sizeSpacingComponentXSmallRight8:Dp = 8.0.dp




}
