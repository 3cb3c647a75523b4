/*
 * Supplies fixed checkbox styling values by overriding ICheckboxTokensParent properties with
 * literals. Each value is a mutable var set at construction, so a new instance always starts from
 * these numbers.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightNormalCheckboxTokens : ICheckboxTokensParent() {
    override var colorBackgroundFormControl: Color = Color(4278190080)
    override var colorBorderFormBase: Color = Color(4283390564)
    override var colorIconTermsConditionsBase: Color = Color(4284114802)
    /**
     * Uses the same color literal as the card's colorBorderSelected, but the two are separate
     * fields, so changing one does not update the other.
     */
    override var colorIconTermsConditionsSelected: Color = Color(4278218393)
    override var colorTextFormLabelBase: Color = Color(4278190080)
    override var sizeBorderRadiusFormControl: Dp = 0.dp
    override var sizeBorderRadiusTermsConditionsContainer: Dp = 2.dp
    override var sizeFontTermsConditions: TextUnit = 16.0.sp
    override var sizeFormControlHeight: Dp = 20.dp
    override var sizeFormControlWidth: Dp = 20.dp
    /**
     * The selected mark measures 4.dp wide by 10.dp tall, against the 20.dp by 20.dp size of the
     * control.
     */
    override var sizeFormControlSelectedHeight: Dp = 10.dp
    override var sizeFormControlSelectedWidth: Dp = 4.dp
    override var sizeLineHeightTermsConditions: Dp = 24.dp
    override var sizeSpacingComponentRight: Dp = 8.dp
    override var sizeSpacingComponentControlRight: Dp = 12.dp
    override var sizeSpacingComponentTermsConditionsContainer: Dp = 16.dp
    override var sizeSpacingComponentTermsConditionsLabelLeft: Dp = 21.dp
}
