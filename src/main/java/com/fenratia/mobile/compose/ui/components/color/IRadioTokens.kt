/*
 * Declares four mutable colors and six Dp sizes, with separate height and width for the form
 * control and for its selected state.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface IRadioTokens {
    var colorTextLabelBase: Color

    var colorTextBase: Color

    var colorBorderSelected: Color

    var colorBorderBase: Color

    var sizeBorderRadiusFormControl: Dp

    var sizeFormControlHeight: Dp

    var sizeFormControlWidth: Dp

    var sizeFormControlSelectedHeight: Dp

    var sizeFormControlSelectedWidth: Dp

    var sizeSpacingComponentControlRight: Dp
}
