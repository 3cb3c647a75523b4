package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * # IInputTokens
 * 
 * This describes the color and size appearance token interface for an input component.
 */
interface IInputTokens {
    /**
     * The unselected/unfocused background color of the input.
     */
    var colorBackgroundBase: Color 
    /**
     * Background color of the input when disabled.
     */
    var colorBackgroundDisabled: Color
    /**
     * Default border color of the input.
     */
    var colorBorderBase: Color
    /**
     * Color of the input's border when the mouse hovers over the component.
     */
    var colorBorderHover: Color
    /**
     * Color of the input's border when the component is disabled.
     */
    var colorBorderDisabled:Color
    /**
     * Color of the input's border to indicate the input has a data validation error.
     */
    var colorBorderError:Color
    /**
     * Color of input's border when the data in the input is read only.
     */
    var colorBorderReadOnly:Color
    /**
     * Color of the icon that is in an input.
     */
    var colorIcon:Color
    /**
     * Color of text entered into the input.
     */
    var colorTextBase:Color
    /**
     * Color of placeholder text that does not indicate valid data.
     */
    var colorTextPlaceholder:Color
    /**
     * Color of text when the data in the input is read only.
     */
    var colorTextReadOnly:Color
    /**
     * Color of the input to indicate that it is a selection.
     */
    var colorTint:Color
    /**
     * Sizes in this interface have no stated range or relationship to one another; any ordering
     * between them, such as the small, medium and large heights, is up to each implementation to
     * keep.
     */
    var sizeBorderFormBase: Dp
    var sizeBorderFormNeverEdit:Dp
    var sizeBorderRadiusForm: Dp
    var sizeFormXSmallHeight: Dp
    var sizeFormSmallHeight:Dp
    var sizeFormMediumHeight:Dp
    var sizeFormLargeHeight:Dp
    /**
     * This unqualified height sits beside the four sized variants with no stated link to them, so
     * setting one does not change the others.
     */
    var sizeFormHeight:Dp
    var sizeFormWidth: Dp
    var sizeButtonIconHeight: Dp
    var sizeButtonIconWidth: Dp
    var sizePhoneDropdownMobileWidth: Dp
    /**
     * The desktop minimum and maximum widths are separate properties, and nothing here checks that
     * the minimum stays at or below the maximum.
     */
    var sizePhoneDropdownDesktopMinWidth:Dp
    var sizePhoneDropdownDesktopMaxWidth:Dp
    var sizePhoneInputMinWidth:Dp
    var sizePaddingFormInsetLargeHorizontal: Dp
    var sizePaddingFormInsetMediumHorizontal: Dp
    var sizePaddingFormInsetSmallHorizontal: Dp
    var sizePaddingFormInsetXSmallHorizontal: Dp
    var sizeSpacingComponentFormElementRightIcon: Dp
    var sizeSpacingComponentFormElementRightText: Dp
    var sizeSpacingComponentTop:Dp
    var sizeSpacingComponentBottom:Dp
    var sizeSpacingComponentLeft:Dp
    var sizeSpacingComponentRight:Dp
    var sizeSpacingComponentSmallLeft:Dp
    var sizeSpacingComponentSmallRight:Dp
    var sizeSpacingComponentXSmallLeft:Dp
    var sizeSpacingComponentXSmallRight: Dp
}
