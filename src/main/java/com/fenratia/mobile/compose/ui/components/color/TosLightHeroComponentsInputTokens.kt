/*
 * Holds one editable set of design values for an input field: colours, border widths and radius,
 * heights for four sizes, horizontal insets, phone dropdown widths and spacing. Each value lives
 * in a private backing field with a default, and an overriding property of IInputTokensParent
 * reads and writes it. Nothing links the values to each other, so a write changes only that one
 * value on that one instance. The fields are plain vars, not Compose snapshot state, so Compose
 * does not track writes to them and calls can come in any order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Calls the no-argument constructor of IInputTokensParent, and every public property here is
 * marked override, so the parent declares them all; an instance starts with the defaults below.
 */
class TosLightHeroComponentsInputTokens : IInputTokensParent() {
    /**
     * Each colour uses Color(red, green, blue, alpha) with ints from 0 to 255. Every colour in
     * this class has alpha 255 and is fully opaque, so Color(0, 0, 0, 255) is opaque black.
     */
    private var _colorBackgroundBase: Color = Color(0, 0, 0, 255)
    private var _colorBackgroundDisabled: Color = Color(0, 0, 0, 255)
    /**
     * The base border colour and the icon colour both start at the same mid grey, 153 on each
     * channel, but are separate fields, so changing one leaves the other as it is.
     */
    private var _colorBorderBase: Color = Color(153, 153, 153, 255)
    private var _colorBorderDisabled: Color = Color(0, 0, 0, 255)
    private var _colorBorderError: Color = Color(0, 0, 0, 255)
    private var _colorBorderHover: Color = Color(0, 0, 0, 255)
    private var _colorBorderReadOnly: Color = Color(0, 0, 0, 255)
    private var _colorIcon: Color = Color(153, 153, 153, 255)
    /**
     * Base text starts as opaque white, 255 on every channel.
     */
    private var _colorTextBase: Color = Color(255, 255, 255, 255)
    private var _colorTextPlaceholder: Color = Color(0, 0, 0, 255)
    private var _colorTextReadOnly: Color = Color(0, 0, 0, 255)
    /**
     * The tint has red 0, green 183 and blue 255, the only colour here with unequal channels.
     */
    private var _colorTint: Color = Color(0, 183, 255, 255)
    /**
     * The base form border is 1 dp wide. The never-edit form border starts at 0 dp.
     */
    private var _sizeBorderFormBase: Dp = 1.dp
    private var _sizeBorderFormNeverEdit: Dp = 0.dp
    private var _sizeBorderRadiusForm: Dp = 6.dp
    private var _sizeButtonIconHeight: Dp = 24.dp
    private var _sizeButtonIconWidth: Dp = 24.dp
    /**
     * The default form height of 48 dp equals the large height. The large, medium, small and
     * extra-small heights step down by 8 dp each: 48, 40, 32 and 24.
     */
    private var _sizeFormHeight: Dp = 48.dp
    private var _sizeFormLargeHeight: Dp = 48.dp
    private var _sizeFormMediumHeight: Dp = 40.dp
    private var _sizeFormSmallHeight: Dp = 32.dp
    private var _sizeFormWidth: Dp = 100.dp
    private var _sizeFormXSmallHeight: Dp = 24.dp
    /**
     * By default each horizontal inset is 8 dp more than the height of the matching size, for
     * example large 56 = 48 + 8 and extra-small 32 = 24 + 8.
     */
    private var _sizePaddingFormInsetLargeHorizontal: Dp = 56.dp
    private var _sizePaddingFormInsetMediumHorizontal: Dp = 48.dp
    private var _sizePaddingFormInsetSmallHorizontal: Dp = 40.dp
    private var _sizePaddingFormInsetXSmallHorizontal: Dp = 32.dp
    /**
     * The desktop dropdown widths start at 160 dp minimum and 284 dp maximum. The mobile width
     * starts equal to the desktop minimum, and the phone input minimum starts 8 dp wider, at 168.
     */
    private var _sizePhoneDropdownDesktopMaxWidth: Dp = 284.dp
    private var _sizePhoneDropdownDesktopMinWidth: Dp = 160.dp
    private var _sizePhoneDropdownMobileWidth: Dp = 160.dp
    private var _sizePhoneInputMinWidth: Dp = 168.dp
    /**
     * Top and bottom spacing start at 0 dp and left and right at 16 dp. The small and extra-small
     * sides use 8 dp, and the right text spacing (38) is 20 dp more than the right icon spacing
     * (18).
     */
    private var _sizeSpacingComponentBottom: Dp = 0.dp
    private var _sizeSpacingComponentFormElementRightIcon: Dp = 18.dp
    private var _sizeSpacingComponentFormElementRightText: Dp = 38.dp
    private var _sizeSpacingComponentLeft: Dp = 16.dp
    private var _sizeSpacingComponentRight: Dp = 16.dp
    private var _sizeSpacingComponentSmallLeft: Dp = 8.dp
    private var _sizeSpacingComponentSmallRight: Dp = 8.dp
    private var _sizeSpacingComponentTop: Dp = 0.dp
    private var _sizeSpacingComponentXSmallLeft: Dp = 8.dp
    private var _sizeSpacingComponentXSmallRight: Dp = 8.dp

    /**
     * Every property below follows one pattern: the getter returns its backing field and the
     * setter stores the given value without checking it.
     */
    public override var colorBackgroundBase: Color
        get() = _colorBackgroundBase
        set(value) {
            // Any Color is accepted here, including a translucent one, and later reads return it
            // as given.
            _colorBackgroundBase = value
        }

    public override var colorBackgroundDisabled: Color
        get() = _colorBackgroundDisabled
        set(value) {
            _colorBackgroundDisabled = value
        }

    public override var colorBorderBase: Color
        get() = _colorBorderBase
        set(value) {
            _colorBorderBase = value
        }

    public override var colorBorderDisabled: Color
        get() = _colorBorderDisabled
        set(value) {
            _colorBorderDisabled = value
        }

    public override var colorBorderError: Color
        get() = _colorBorderError
        set(value) {
            _colorBorderError = value
        }

    public override var colorBorderHover: Color
        get() = _colorBorderHover
        set(value) {
            _colorBorderHover = value
        }

    public override var colorBorderReadOnly: Color
        get() = _colorBorderReadOnly
        set(value) {
            _colorBorderReadOnly = value
        }

    public override var colorIcon: Color
        get() = _colorIcon
        set(value) {
            _colorIcon = value
        }

    public override var colorTextBase: Color
        get() = _colorTextBase
        set(value) {
            _colorTextBase = value
        }

    public override var colorTextPlaceholder: Color
        get() = _colorTextPlaceholder
        set(value) {
            _colorTextPlaceholder = value
        }

    public override var colorTextReadOnly: Color
        get() = _colorTextReadOnly
        set(value) {
            _colorTextReadOnly = value
        }

    public override var colorTint: Color
        get() = _colorTint
        set(value) {
            _colorTint = value
        }

    public override var sizeBorderFormBase: Dp
        get() = _sizeBorderFormBase
        set(value) {
            _sizeBorderFormBase = value
        }

    /**
     * A new value here is stored apart from the base border width, so the two widths can differ in
     * any way.
     */
    public override var sizeBorderFormNeverEdit: Dp
        get() = _sizeBorderFormNeverEdit
        set(value) {
            _sizeBorderFormNeverEdit = value
        }

    public override var sizeBorderRadiusForm: Dp
        get() = _sizeBorderRadiusForm
        set(value) {
            _sizeBorderRadiusForm = value
        }

    public override var sizeButtonIconHeight: Dp
        get() = _sizeButtonIconHeight
        set(value) {
            _sizeButtonIconHeight = value
        }

    public override var sizeButtonIconWidth: Dp
        get() = _sizeButtonIconWidth
        set(value) {
            _sizeButtonIconWidth = value
        }

    /**
     * Setting the default height does not change the large height, even though both start at 48
     * dp.
     */
    public override var sizeFormHeight: Dp
        get() = _sizeFormHeight
        set(value) {
            _sizeFormHeight = value
        }

    public override var sizeFormLargeHeight: Dp
        get() = _sizeFormLargeHeight
        set(value) {
            _sizeFormLargeHeight = value
        }

    public override var sizeFormMediumHeight: Dp
        get() = _sizeFormMediumHeight
        set(value) {
            _sizeFormMediumHeight = value
        }

    public override var sizeFormSmallHeight: Dp
        get() = _sizeFormSmallHeight
        set(value) {
            _sizeFormSmallHeight = value
        }

    public override var sizeFormWidth: Dp
        get() = _sizeFormWidth
        set(value) {
            _sizeFormWidth = value
        }

    public override var sizeFormXSmallHeight: Dp
        get() = _sizeFormXSmallHeight
        set(value) {
            _sizeFormXSmallHeight = value
        }

    /**
     * The insets do not follow the heights. After a height is set, the 8 dp gap seen in the
     * defaults holds only if the matching inset is set to match.
     */
    public override var sizePaddingFormInsetLargeHorizontal: Dp
        get() = _sizePaddingFormInsetLargeHorizontal
        set(value) {
            _sizePaddingFormInsetLargeHorizontal = value
        }

    public override var sizePaddingFormInsetMediumHorizontal: Dp
        get() = _sizePaddingFormInsetMediumHorizontal
        set(value) {
            _sizePaddingFormInsetMediumHorizontal = value
        }

    public override var sizePaddingFormInsetSmallHorizontal: Dp
        get() = _sizePaddingFormInsetSmallHorizontal
        set(value) {
            _sizePaddingFormInsetSmallHorizontal = value
        }

    public override var sizePaddingFormInsetXSmallHorizontal: Dp
        get() = _sizePaddingFormInsetXSmallHorizontal
        set(value) {
            _sizePaddingFormInsetXSmallHorizontal = value
        }

    /**
     * The maximum and minimum are set apart, and nothing keeps the minimum at or below the maximum
     * after a write.
     */
    public override var sizePhoneDropdownDesktopMaxWidth: Dp
        get() = _sizePhoneDropdownDesktopMaxWidth
        set(value) {
            _sizePhoneDropdownDesktopMaxWidth = value
        }

    public override var sizePhoneDropdownDesktopMinWidth: Dp
        get() = _sizePhoneDropdownDesktopMinWidth
        set(value) {
            _sizePhoneDropdownDesktopMinWidth = value
        }

    public override var sizePhoneDropdownMobileWidth: Dp
        get() = _sizePhoneDropdownMobileWidth
        set(value) {
            _sizePhoneDropdownMobileWidth = value
        }

    /**
     * A write here is not compared with the dropdown widths, which start at 160 dp against this
     * property's 168.
     */
    public override var sizePhoneInputMinWidth: Dp
        get() = _sizePhoneInputMinWidth
        set(value) {
            _sizePhoneInputMinWidth = value
        }

    public override var sizeSpacingComponentBottom: Dp
        get() = _sizeSpacingComponentBottom
        set(value) {
            _sizeSpacingComponentBottom = value
        }

    public override var sizeSpacingComponentFormElementRightIcon: Dp
        get() = _sizeSpacingComponentFormElementRightIcon
        set(value) {
            _sizeSpacingComponentFormElementRightIcon = value
        }

    public override var sizeSpacingComponentFormElementRightText: Dp
        get() = _sizeSpacingComponentFormElementRightText
        set(value) {
            _sizeSpacingComponentFormElementRightText = value
        }

    public override var sizeSpacingComponentLeft: Dp
        get() = _sizeSpacingComponentLeft
        set(value) {
            _sizeSpacingComponentLeft = value
        }

    public override var sizeSpacingComponentRight: Dp
        get() = _sizeSpacingComponentRight
        set(value) {
            _sizeSpacingComponentRight = value
        }

    public override var sizeSpacingComponentSmallLeft: Dp
        get() = _sizeSpacingComponentSmallLeft
        set(value) {
            _sizeSpacingComponentSmallLeft = value
        }

    public override var sizeSpacingComponentSmallRight: Dp
        get() = _sizeSpacingComponentSmallRight
        set(value) {
            _sizeSpacingComponentSmallRight = value
        }

    public override var sizeSpacingComponentTop: Dp
        get() = _sizeSpacingComponentTop
        set(value) {
            _sizeSpacingComponentTop = value
        }

    public override var sizeSpacingComponentXSmallLeft: Dp
        get() = _sizeSpacingComponentXSmallLeft
        set(value) {
            _sizeSpacingComponentXSmallLeft = value
        }

    public override var sizeSpacingComponentXSmallRight: Dp
        get() = _sizeSpacingComponentXSmallRight
        set(value) {
            // As with every setter in this class, a negative or zero Dp is stored as it is.
            _sizeSpacingComponentXSmallRight = value
        }
}
