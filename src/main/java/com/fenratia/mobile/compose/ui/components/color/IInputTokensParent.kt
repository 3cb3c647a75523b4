/*
 * Gives every property of IInputTokens a starting value, so a concrete token set only overrides
 * the colors and sizes it needs. The class is abstract but declares no abstract members, so it
 * exists only to be subclassed. All properties stay mutable vars held per instance, and nothing
 * ties one property to another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * # IInputTokensParent
 *
 * Base implementation of [IInputTokens]: every color starts as opaque white and every
 * size starts at zero.
 *
 */
abstract class IInputTokensParent: IInputTokens {
    /**
     * Every state color starts at the same value, so base, hover, error, disabled and read-only
     * borders look identical until a subclass sets them to distinct colors.
     */
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundDisabled: Color = Color(0xFFFFFFFF)
    override var colorBorderBase: Color = Color(0xFFFFFFFF)
    override var colorBorderDisabled: Color = Color(0xFFFFFFFF)
    override var colorBorderHover: Color = Color(0xFFFFFFFF)
    override var colorBorderError: Color = Color(0xFFFFFFFF)
    override var colorBorderReadOnly: Color = Color(0xFFFFFFFF)
    override var colorIcon: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextPlaceholder: Color = Color(0xFFFFFFFF)
    override var colorTextReadOnly: Color = Color(0xFFFFFFFF)
    override var colorTint: Color = Color(0xFFFFFFFF)
    /**
     * Each size is an independent var, so setting one, such as sizeFormHeight, leaves related ones
     * like sizeFormMediumHeight or the phone dropdown min and max widths unchanged; keeping such
     * values consistent is up to the subclass.
     */
    override var sizeBorderFormBase: Dp = 0.0.dp
    override var sizeBorderFormNeverEdit:Dp = 0.0.dp
    override var sizeBorderRadiusForm: Dp = 0.0.dp
    override var sizeFormXSmallHeight: Dp = 0.0.dp
    override var sizeFormSmallHeight:Dp = 0.0.dp
    override var sizeFormMediumHeight:Dp = 0.0.dp
    override var sizeFormLargeHeight:Dp = 0.0.dp
    override var sizeFormHeight:Dp = 0.0.dp
    override var sizeFormWidth: Dp = 0.0.dp
    override var sizeButtonIconHeight: Dp = 0.0.dp
    override var sizeButtonIconWidth: Dp = 0.0.dp
    override var sizePhoneDropdownMobileWidth: Dp = 0.0.dp
    override var sizePhoneDropdownDesktopMinWidth:Dp = 0.0.dp
    override var sizePhoneDropdownDesktopMaxWidth:Dp = 0.0.dp
    override var sizePhoneInputMinWidth:Dp = 0.0.dp
    override var sizePaddingFormInsetLargeHorizontal: Dp = 0.0.dp
    override var sizePaddingFormInsetMediumHorizontal: Dp = 0.0.dp
    override var sizePaddingFormInsetSmallHorizontal: Dp = 0.0.dp
    override var sizePaddingFormInsetXSmallHorizontal: Dp = 0.0.dp
    override var sizeSpacingComponentFormElementRightIcon: Dp = 0.0.dp
    override var sizeSpacingComponentFormElementRightText: Dp = 0.0.dp
    override var sizeSpacingComponentTop:Dp = 0.0.dp
    override var sizeSpacingComponentBottom:Dp = 0.0.dp
    override var sizeSpacingComponentLeft:Dp = 0.0.dp
    override var sizeSpacingComponentRight:Dp = 0.0.dp
    override var sizeSpacingComponentSmallLeft:Dp = 0.0.dp
    override var sizeSpacingComponentSmallRight:Dp = 0.0.dp
    override var sizeSpacingComponentXSmallLeft:Dp = 0.0.dp
    override var sizeSpacingComponentXSmallRight: Dp = 0.0.dp}
