/*
 * Dark-theme checkbox styling, set by overriding ICheckboxTokensParent's properties with constant
 * colors and dp/sp sizes. These are a black control fill, a gray border, white label and
 * unselected icon, and a blue selected icon.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalCheckboxTokens : ICheckboxTokensParent () {
    override var colorBackgroundFormControl = Color(0xFF000000)
    override var colorBorderFormBase= Color(0xFF999999)
    override var colorIconTermsConditionsBase= Color(0xFFFFFFFF)
    override var colorIconTermsConditionsSelected= Color(0xFF009DDB)
    override var colorTextFormLabelBase = Color(0xFFFFFFFF)
    override var sizeBorderRadiusFormControl=0.dp
    override var sizeBorderRadiusTermsConditionsContainer=0.dp
    override var sizeFontTermsConditions=16.sp
    override var sizeFormControlHeight=20.dp
    override var sizeFormControlWidth=20.dp
    /**
     * The selected mark is 4.dp wide by 10.dp high, inside the 20.dp by 20.dp control.
     */
    override var sizeFormControlSelectedHeight=10.dp
    override var sizeFormControlSelectedWidth=4.dp
    /**
     * The 24.dp line height is fixed in dp, while the 16.sp font scales with user settings.
     */
    override var sizeLineHeightTermsConditions=24.dp
    override var sizeSpacingComponentRight=8.dp
    override var sizeSpacingComponentControlRight=12.dp
    override var sizeSpacingComponentTermsConditionsContainer=10.dp
    override var sizeSpacingComponentTermsConditionsLabelLeft=25.dp


}
