/*
 * Supplies the dark-theme default colors and sizes for a checkbox and its terms-and-conditions
 * variant, each as a mutable override of an ICheckboxTokensParent property backed by its own
 * private field. Reads return the backing field and assignments replace it for that instance only,
 * with no range checks. Colors are ARGB Longs, sizes are dp and the font size is sp.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkNormalCheckboxTokens : ICheckboxTokensParent() {
    /**
     * The control background defaults to opaque black, while its border is the lighter gray
     * 0xFF9BA7B0.
     */
    private var colorBackgroundFormControl_: Color = Color(0xFF000000)
    override var colorBackgroundFormControl: Color
        get() = colorBackgroundFormControl_
        set(value) { colorBackgroundFormControl_ = value}
    private var colorBorderFormBase_: Color = Color(0xFF9BA7B0)
    override var colorBorderFormBase: Color
        get() = colorBorderFormBase_
        set(value) { colorBorderFormBase_ = value}
    private var colorIconTermsConditionsBase_: Color = Color(0xFF8D9AA5)
    override var colorIconTermsConditionsBase: Color
        get() = colorIconTermsConditionsBase_
        set(value) { colorIconTermsConditionsBase_ = value}
    /**
     * The selected terms-and-conditions icon uses 0xFF009DDB, the same value as the card's
     * selected border, but the two are held in separate classes and change independently.
     */
    private var colorIconTermsConditionsSelected_: Color = Color(0xFF009DDB)
    override var colorIconTermsConditionsSelected: Color
        get() = colorIconTermsConditionsSelected_
        set(value) { colorIconTermsConditionsSelected_ = value}
    private var colorTextFormLabelBase_: Color = Color(0xFFFFFFFF)
    override var colorTextFormLabelBase: Color
        get() = colorTextFormLabelBase_
        set(value) { colorTextFormLabelBase_ = value}
    /**
     * The form control has square 0dp corners by default, while the terms-and-conditions container
     * rounds by 2dp.
     */
    private var sizeBorderRadiusFormControl_: Dp = 0.0F.dp
    override var sizeBorderRadiusFormControl: Dp
        get() = sizeBorderRadiusFormControl_
        set(value) { sizeBorderRadiusFormControl_ = value}
    private var sizeBorderRadiusTermsConditionsContainer_: Dp = 2.0F.dp
    override var sizeBorderRadiusTermsConditionsContainer: Dp
        get() = sizeBorderRadiusTermsConditionsContainer_
        set(value) { sizeBorderRadiusTermsConditionsContainer_ = value}
    /**
     * A 16sp font with a 24dp line height gives a ratio of 1.5, though the two values use
     * different units.
     */
    private var sizeFontTermsConditions_ = 16.0.sp
    override var sizeFontTermsConditions: TextUnit
        get() = sizeFontTermsConditions_
        set(value) { sizeFontTermsConditions_ = value}
    /**
     * The control box defaults to 20dp by 20dp and its selected mark to 4dp wide by 10dp tall, so
     * the mark spans half the box height and a fifth of its width.
     */
    private var sizeFormControlHeight_: Dp = 20.0F.dp
    override var sizeFormControlHeight: Dp
        get() = sizeFormControlHeight_
        set(value) { sizeFormControlHeight_ = value}
    private var sizeFormControlWidth_: Dp = 20.0F.dp
    override var sizeFormControlWidth: Dp
        get() = sizeFormControlWidth_
        set(value) { sizeFormControlWidth_ = value}
    private var sizeFormControlSelectedHeight_: Dp = 10.0F.dp
    override var sizeFormControlSelectedHeight: Dp
        get() = sizeFormControlSelectedHeight_
        set(value) { sizeFormControlSelectedHeight_ = value}
    private var sizeFormControlSelectedWidth_: Dp = 4.0F.dp
    override var sizeFormControlSelectedWidth: Dp
        get() = sizeFormControlSelectedWidth_
        set(value) { sizeFormControlSelectedWidth_ = value}
    private var sizeLineHeightTermsConditions_: Dp = 24.0F.dp
    override var sizeLineHeightTermsConditions: Dp
        get() = sizeLineHeightTermsConditions_
        set(value) { sizeLineHeightTermsConditions_ = value}
    /**
     * Right spacing is 8dp for the component and 12dp for the control; the label's 21dp left
     * spacing and the 16dp container spacing are set separately.
     */
    private var sizeSpacingComponentRight_: Dp = 8.0F.dp
    override var sizeSpacingComponentRight: Dp
        get() = sizeSpacingComponentRight_
        set(value) { sizeSpacingComponentRight_ = value}
    private var sizeSpacingComponentControlRight_: Dp = 12.0F.dp
    override var sizeSpacingComponentControlRight: Dp
        get() = sizeSpacingComponentControlRight_
        set(value) { sizeSpacingComponentControlRight_ = value}
    private var sizeSpacingComponentTermsConditionsContainer_: Dp = 16.0F.dp
    override var sizeSpacingComponentTermsConditionsContainer: Dp
        get() = sizeSpacingComponentTermsConditionsContainer_
        set(value) { sizeSpacingComponentTermsConditionsContainer_ = value}
    private var sizeSpacingComponentTermsConditionsLabelLeft_: Dp = 21.0F.dp
    override var sizeSpacingComponentTermsConditionsLabelLeft: Dp
        get() = sizeSpacingComponentTermsConditionsLabelLeft_
        set(value) { sizeSpacingComponentTermsConditionsLabelLeft_ = value}
}
